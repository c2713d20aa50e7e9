/*
 * Updates the third badge, index 2, from control.counts[2]: hidden at 0, otherwise shown with the
 * count, which reads "99+" from 100 up. It touches views, so it must run on the UI thread.
 */
package cn.calritro.kindling.view;

import android.view.View;

/** 第三个菜单项的角标更新器 */
final class ThirdBadgeSyncTask implements Runnable {

  final MenuControl control;

  ThirdBadgeSyncTask(MenuControl control) {
    this.control = control;
  }

  @Override
  public final void run() {
    if (control.counts[2] == 0) {//不显示角标
      control.badgeViews[2].setVisibility(View.GONE);
    } else {
      if (control.counts[2] >= 100) {//显示99+
        control.badgeViews[2].setText("99+");
      } else {//显示未读数
        // Any other nonzero count, negative included, shows as its decimal text.
        control.badgeViews[2].setText(control.counts[2] + "");
      }
      //显示角标
      control.badgeViews[2].setVisibility(View.VISIBLE);
    }
  }

}
