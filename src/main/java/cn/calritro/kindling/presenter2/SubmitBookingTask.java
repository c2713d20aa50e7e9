/*
 * Books the current selection as one application: a record for the presenter's date, stadium and
 * sport, with one item per selected block, sent through addApply. The selection is cleared only if
 * the call succeeds, and the result is posted to the view either way.
 */
package cn.calritro.kindling.presenter2;

import cn.calritro.kindling.bean.manage.MyStadiumApplyBean;
import cn.calritro.kindling.bean.manage.MyStadiumApplyItemBean;

final class SubmitBookingTask implements Runnable {
    final SchedulePresenter presenter;
    private final float startTime;
    private final float endTime;
    private final String userName;
    private final String phone;

    SubmitBookingTask(SchedulePresenter presenter, float startTime, float endTime, String userName, String phone) {
        this.presenter = presenter;
        this.startTime = startTime;
        this.endTime = endTime;
        this.userName = userName;
        this.phone = phone;
    }

    @Override
    public final void run() {
        MyStadiumApplyBean application = new MyStadiumApplyBean();
        application.setDate(presenter.date);
        // Origin 2 and status 1 are set on every booking made here; fields is the comma list from
        // joinFields.
        application.setOrigin(2);
        application.setStadiumId(presenter.stadiumId);
        application.setStartTime(this.startTime);
        application.setEndTime(this.endTime);
        application.setUserName(this.userName);
        application.setPhone(this.phone);
        application.setFields(presenter.joinFields());
        application.setSportType(presenter.sportType);
        application.setStatus(1);

        for (StadiumApplyItem selection : presenter.selections) {
            MyStadiumApplyItemBean applyItem = new MyStadiumApplyItemBean();
            applyItem.setBlockId(selection.getTime());
            applyItem.setFieldId(selection.getRemark());
            applyItem.setStatus(1);
            // The first selected block starts at startTime, the last ends at endTime, and the
            // others keep their own span: with blocks 8-9, 9-10 and 10-11, startTime 8.5 and
            // endTime 10.5, the items are 8.5-9, 9-10 and 10-10.5. A block that is both first and
            // last takes both.
            if (selection.equals(presenter.firstSelected) && selection.equals(presenter.lastSelected)) {
                applyItem.setStartTime(this.startTime);
                applyItem.setEndTime(this.endTime);
            } else if (selection.equals(presenter.firstSelected)) {
                applyItem.setStartTime(this.startTime);
                applyItem.setEndTime(selection.getPrice());
            } else if (selection.equals(presenter.lastSelected)) {
                applyItem.setStartTime(selection.getDistance());
                applyItem.setEndTime(this.endTime);
            } else {
                applyItem.setStartTime(selection.getDistance());
                applyItem.setEndTime(selection.getPrice());
            }
            application.getItems().add(applyItem);
        }
        boolean success = presenter.repo.addApply(application);
        if (success) {
            presenter.selections.clear();
        }
        SchedulePresenter.postToUi(presenter, new DeliverSubmitTask(this, success));
    }
}
