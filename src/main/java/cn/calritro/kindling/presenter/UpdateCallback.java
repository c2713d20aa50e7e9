/*
 * The activity side of update checks: new version info, errors and plain messages.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.UpdateInfoBean;

public interface UpdateCallback {
  void showUpdate(UpdateInfoBean update);

  void showError(String errorMessage);

  void showMessage(String message);
}
