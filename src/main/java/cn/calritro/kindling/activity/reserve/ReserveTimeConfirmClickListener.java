/*
 * Confirms the time blocks chosen on the schedule screen and rejects a selection the schedule
 * presenter reports as not continuous. Otherwise it copies the blocks, total price, dates and
 * field names into the shared AppConfig.reserveParams. In start mode 1 it returns to the caller.
 * In any other mode it fills fixed defaults and submits through reserveInfoPresenter.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.reserve.ReserveBlockBean;
import cn.calritro.kindling.util.DialogUtil;

import java.util.Date;
import java.util.List;

final class ReserveTimeConfirmClickListener implements View.OnClickListener {
      ReserveTimeConfirmClickListener(ReserveAddChooseTimeActivity activity) {
		this.activity=activity;
	}

	final ReserveAddChooseTimeActivity activity;
	public final void onClick(View view)
      {
        if (!this.activity.schedulePresenter.isContinuous())
          DialogUtil.showMessage(this.activity.context, "只能选择同一天连续时间段的场次");
        else
        {
          // Clearing start, end and amount first keeps a time from an earlier selection from
          // surviving when the new selection is empty.
          AppConfig.reserveParams.setStartTime(null);
          AppConfig.reserveParams.setEndTime(null);
          AppConfig.reserveParams.setAmount(0);
          List<ReserveBlockBean> list = this.activity.schedulePresenter.getSelectedBlocks();
          AppConfig.reserveParams.setAmount(this.activity.schedulePresenter.getTotalPrice());
          AppConfig.reserveParams.setBlocks(list);
          // Dates are set only when at least one block is chosen; with an empty list, start and
          // end stay null.
          if (list.size() > 0)
          {
            Date startDate = this.activity.schedulePresenter.getStartDate();
            Date endDate = this.activity.schedulePresenter.getEndDate();
            AppConfig.reserveParams.setStartTime(startDate);
            AppConfig.reserveParams.setEndTime(endDate);
          }
          AppConfig.reserveParams.setStadiumBlock(this.activity.schedulePresenter.getFieldNames());
          // Start mode 1: opened from the add screen, so return there with the selection
          if (this.activity.startMode == 1)
            this.activity.onBackPressed();
          else{
           // The loading indicator is shown here but not closed in this method.
           DialogUtil.showLoading(this.activity.context);
           AppConfig.reserveParams.setCreateUser(AppConfig.myInfo.getUserId());
           AppConfig.reserveParams.setScope(9);
           AppConfig.reserveParams.setLimitUser(2);
           AppConfig.reserveParams.setSex(0);
           AppConfig.reserveParams.setPayment(1);
           AppConfig.reserveParams.setFmaleFree(0);
           this.activity.reserveInfoPresenter.submitReserve(AppConfig.reserveParams);
        }
       }
      }
    }
