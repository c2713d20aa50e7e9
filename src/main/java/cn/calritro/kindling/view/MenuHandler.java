/*
 * A Handler that keeps the MenuControl passed at construction.
 */
package cn.calritro.kindling.view;

import android.os.Handler;

final class MenuHandler extends Handler {
  
  final MenuControl control;

  MenuHandler(MenuControl control) {
    this.control = control;
  }

};
