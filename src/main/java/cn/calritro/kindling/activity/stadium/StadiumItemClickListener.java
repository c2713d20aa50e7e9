/*
 * Handles a tap on a stadium list row. It copies that stadium's details into the shared
 * AppConfig.reserveParams booking state, returns a result whose Intent carries only selected=true,
 * and closes the list activity. The stadium data itself travels only through reserveParams, not
 * through the Intent.
 */
package cn.calritro.kindling.activity.stadium;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.RequestCodes;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

final class StadiumItemClickListener implements AdapterView.OnItemClickListener
{
	/**
	 * Keeps the list activity so that a tap can set its result and finish it.
	 */
	StadiumItemClickListener(StadiumListActivity activity)
	{
		this.activity = activity;
	}
	
	final StadiumListActivity activity;
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View convertView, int position, long id)
	{
		// The row's bean is read from the adapter at the tapped position, so the adapter's items
		// must be StadiumInfoBean or this cast fails.
		StadiumInfoBean info = (StadiumInfoBean)((ListAdapter)parent.getAdapter()).getItem(position);
		// switching to another stadium clears the previous booking selection
		if (AppConfig.reserveParams.getStadiumId() != null && !AppConfig.reserveParams.getStadiumId().equals(info.getId()))
		{
			AppConfig.reserveParams.setAmount(0);
			AppConfig.reserveParams.setBlocks(null);
			AppConfig.reserveParams.setStartTime(null);
			AppConfig.reserveParams.setEndTime(null);
		}
		AppConfig.reserveParams.setStadiumAddress(info.getAddress());
		AppConfig.reserveParams.setStadiumId(info.getId());
		AppConfig.reserveParams.setStadiumName(info.getName());
		// The three flags are mapped differently: onlinePay and cardPay are true for any nonzero
		// value, but onlineApply is true only for exactly 1, so an onlineApply of 2 gives false.
		AppConfig.reserveParams.setOnlinePay(info.getOnlinePay() == 0 ? false : true);
		AppConfig.reserveParams.setStadiumPhone(info.getPhone());
		AppConfig.reserveParams.setOnlineApply(info.getOnlineApply() == 1 ? true : false);
		AppConfig.reserveParams.setCardPay(info.getVipCard() == 0 ? false : true);
		AppConfig.reserveParams.setOpenTime(info.getOpenTime());
		AppConfig.reserveParams.setCloseTime(info.getCloseTime());
		AppConfig.reserveParams.setStadiumDayCount(info.getDayCount());
		AppConfig.reserveParams.setIvIcon(info.getIcon());
		Intent resultData = new Intent();
		resultData.putExtra("selected", true);
		// The result code passed here is RequestCodes.requestPickLocation, not RESULT_OK, so the
		// caller must check for that value as the result code.
		this.activity.setResult(RequestCodes.requestPickLocation, resultData);
		this.activity.finish();
	}
}
