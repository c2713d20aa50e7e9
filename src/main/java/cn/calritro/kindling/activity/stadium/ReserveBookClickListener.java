/*
 * Starts booking from a stadium page. It fills the shared AppConfig.reserveParams with fixed
 * defaults (user limit 4, online apply on, scope 9). It adds the stadium's id, name, phone,
 * address, open and close times and day count. It then opens the time chooser in start mode 2 for
 * a result with request code 1.
 */
package cn.calritro.kindling.activity.stadium;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.activity.reserve.ReserveAddChooseTimeActivity;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;

final class ReserveBookClickListener
  implements View.OnClickListener
{
  final StadiumInfoActivity activity;

  ReserveBookClickListener(StadiumInfoActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    Intent intent = new Intent(this.activity.context, ReserveAddChooseTimeActivity.class);
    // Existing params are reused and overwritten; StadiumInfoActivity clears them on destroy only
    // when they were null as it was created.
    if (AppConfig.reserveParams == null)
      AppConfig.reserveParams = new ReserveInfoParams();
    AppConfig.reserveParams.setLimitUser(4);
    AppConfig.reserveParams.setOnlineApply(true);
    AppConfig.reserveParams.setScope(9);
    AppConfig.reserveParams.setStadiumId(this.activity.stadiumId);
    AppConfig.reserveParams.setStadiumName(this.activity.stadiumName);
    AppConfig.reserveParams.setStadiumPhone(this.activity.phone);
    AppConfig.reserveParams.setStadiumAddress(this.activity.address);
    AppConfig.reserveParams.setOpenTime(this.activity.openTime);
    AppConfig.reserveParams.setCloseTime(this.activity.closeTime);
    AppConfig.reserveParams.setStadiumDayCount(this.activity.dayCount);
    intent.putExtra("startMode", 2);
    // A RESULT_OK reply makes StadiumInfoActivity finish with the same result.
    this.activity.startActivityForResult(intent, 1);
  }
}
