/*
 * Callback that receives a loaded list of StadiumInfoBean.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

import java.util.List;

public interface StadiumListListener {
    void onStadiumsLoaded(List<StadiumInfoBean> list);
}
