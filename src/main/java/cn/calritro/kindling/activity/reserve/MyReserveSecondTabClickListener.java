/*
 * When the attached view is clicked, switches the activity's pager to its second tab, index 1.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

final class MyReserveSecondTabClickListener implements View.OnClickListener {
      MyReserveSecondTabClickListener(MyReserveAcitivty activity) {
		this.activity=activity;
	}

	final MyReserveAcitivty activity;
    public final void onClick(View view)
    {
      this.activity.pager.switchTab(1);
    }
  }
