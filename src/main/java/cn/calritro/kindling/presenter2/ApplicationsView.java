/*
 * Receives the application list that ApplyListPresenter loads for one status, forwarded without
 * checks.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;

import java.util.List;

public interface ApplicationsView {
    void showApplications(List<MyStadiumApplyBean> applications);
}
