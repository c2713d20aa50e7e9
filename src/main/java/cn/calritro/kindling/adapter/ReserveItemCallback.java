/*
 * Receives a reserve row's selection changes: checked is true when the row is selected and false
 * when it is cleared.
 */
package cn.calritro.kindling.adapter;

import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

public interface ReserveItemCallback {

    public void onItemChecked(ReserveInfoBean bean, boolean checked);
}
