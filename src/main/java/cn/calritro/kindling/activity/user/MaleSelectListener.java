/*
 * Records male as the chosen sex. It shows the male icon, hides the female one, and stores 1 in
 * both the global profile and selectedIndex; 0 there still means no choice.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.kindling.AppConfig;

final class MaleSelectListener implements OnClickListener {
	final UserInitActivity outer;

	MaleSelectListener(UserInitActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		outer.maleIcon.setVisibility(View.VISIBLE);
		outer.femaleIcon.setVisibility(View.GONE);
		AppConfig.myInfo.setSex(1);
		outer.selectedIndex = 1;
	}
}
