/*
 * Implemented by the activity; receives autoLogin's MyInfoBean on the presenter's Handler thread.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.MyInfoBean;

public interface MyInfoView {
    /**
     * 登录信息加载回调方法
     *
     * @param myInfo
     */
    void onMyInfoLoaded(MyInfoBean myInfo);

}
