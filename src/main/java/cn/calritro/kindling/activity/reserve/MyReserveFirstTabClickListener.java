/*
 * When the attached view is clicked, switches the activity's pager to its first tab, index 0.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

final class MyReserveFirstTabClickListener implements View.OnClickListener {
      MyReserveFirstTabClickListener(MyReserveAcitivty activity) {
		this.activity=activity;
	}

	final MyReserveAcitivty activity;
    public final void onClick(View view)
    {
      this.activity.pager.switchTab(0);
    }
  }
