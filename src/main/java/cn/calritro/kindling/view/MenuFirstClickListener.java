/*
 * Click listener that selects the first tab, index 0, through selectTab on its MenuControl
 * whenever clicked.
 */
package cn.calritro.kindling.view;

import android.view.View;

/** 菜单第一项点击监听器 */
final class MenuFirstClickListener implements View.OnClickListener {

  final MenuControl control;

  MenuFirstClickListener(MenuControl control) {
    this.control = control;
  }

  @Override
  public final void onClick(View v) {
    //按钮点击时选中这一页
    control.selectTab(0);
  }

}
