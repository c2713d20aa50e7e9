/*
 * Runs the init screen's three-step setup from a single button, choosing its action by
 * currentStep. Step 1 advances at once when selectedType is "1" and otherwise asks avatarPresenter
 * to validate the type. Step 2 checks the nickname and sex, copies them and the age into the
 * global profile, and uploads them through loginPresenter. Step 3 sends the avatar URL if one is
 * set and otherwise only checks state. On the upload paths this method leaves currentStep
 * unchanged.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.view.View.OnClickListener;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.util.DialogUtil;

final class NextStepClickListener implements OnClickListener {
	final UserInitActivity outer;

	NextStepClickListener(UserInitActivity activity) {
		outer = activity;
	}

	@Override
	public final void onClick(View v) {
		if (outer.currentStep == 1) {
			// selectedType must be non-null here, because equals is called on it.
			// ItemSelectListener fills it with the 1-based position as a string.
			if (!outer.selectedType.equals("1")) {
				DialogUtil.showLoading(outer.context);
				// 上传
				outer.avatarPresenter.validate(outer.selectedType);
			} else {
				outer.currentStep++;
				outer.showStep();
			}
		} else if (outer.currentStep == 2) {
			if (StringUtils.isEmpty(outer.nicknameInput.getText().toString())) {
				DialogUtil.showToast(outer.context, "昵称不能为空");
			} else if (outer.selectedIndex == 0) {
				DialogUtil.showToast(outer.context, "请选择性别");
			} else {
				outer.nickname = outer.nicknameInput.getText().toString();
				AppConfig.myInfo.setNickname(outer.nickname);
				AppConfig.myInfo.setAge(outer.age);
				if (outer.nickname == null && outer.selectedIndex == 1
						&& outer.age == 0) {
					outer.currentStep++;
					outer.showStep();
				} else {
					DialogUtil.showLoading(outer.context);
					// 上传
					outer.loginPresenter.updateUserRecord(outer.nickname, outer.selectedIndex,
							outer.age);
				}
			}
		} else if (outer.currentStep == 3) {
			// Both branches change the button text before their request, so the label reads as
			// entering whichever path is taken.
			if (!StringUtils.isEmpty(outer.avatarUrl)) {
				outer.nextButton.setText("正在进入...");
				outer.loginPresenter.updateIcon(outer.userId, outer.avatarUrl);
			} else {
				outer.nextButton.setText("正在进入...");
				outer.loginPresenter.checkState();
			}
		}
	}
}
