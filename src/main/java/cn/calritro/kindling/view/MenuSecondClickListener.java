/*
 * Click listener that selects the second tab, index 1, through selectTab on its MenuControl
 * whenever clicked.
 */
package cn.calritro.kindling.view;

import android.view.View;

final class MenuSecondClickListener implements View.OnClickListener {

  final MenuControl control;

  MenuSecondClickListener(MenuControl control) {
    this.control = control;
  }

  @Override
  public final void onClick(View v) {
    //按钮点击时选中这一页
    control.selectTab(1);
  }

}
