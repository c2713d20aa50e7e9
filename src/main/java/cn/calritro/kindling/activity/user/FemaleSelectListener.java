/*
 * Records female as the chosen sex. It shows the female icon, hides the male one, and stores 2
 * both in the global profile and in selectedIndex, which NextStepClickListener treats as unset
 * when it is 0.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.kindling.AppConfig;

final class FemaleSelectListener implements OnClickListener {
	final UserInitActivity outer;

	FemaleSelectListener(UserInitActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		outer.maleIcon.setVisibility(View.GONE);
		outer.femaleIcon.setVisibility(View.VISIBLE);
		AppConfig.myInfo.setSex(2);
		outer.selectedIndex = 2;
	}
}
