/*
 * Saves the basic profile form. It rejects an empty nickname and reads age, height and weight as
 * integers, where an empty field counts as 0. It calls the presenter only when some value differs
 * from the cached profile in AppConfig.myInfo, and otherwise just leaves the screen.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.util.DialogUtil;

final class SaveBaseInfoListener implements View.OnClickListener {
    final UserBaseInfoEditActivity activity;

    SaveBaseInfoListener(UserBaseInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String nickname = activity.nicknameEdit.getText() + "";
        // An empty nickname shows a message and stops. None of the numeric fields are read in that
        // case.
        if (StringUtils.isEmpty(nickname)) {
            DialogUtil.showMessage(activity.context, "昵称不能为空");
        } else {
            // Integer.parseInt throws NumberFormatException on text that is not a plain integer,
            // so these fields must hold digits only.
            if (!StringUtils.isEmpty(activity.ageText.getText().toString())) {
                activity.ageValue = Integer.parseInt(activity.ageText.getText().toString());
            } else {
                activity.ageValue = 0;
            }
            if (!StringUtils.isEmpty(activity.heightText.getText().toString())) {
                activity.heightValue = Integer.parseInt(activity.heightText.getText().toString());
            } else {
                activity.heightValue = 0;
            }
            if (!StringUtils.isEmpty(activity.weightText.getText().toString())) {
                activity.weightValue = Integer.parseInt(activity.weightText.getText().toString());
            } else {
                activity.weightValue = 0;
            }
            // Example: the nickname and age match the cache, but the height field is empty, so
            // heightValue is 0 against a cached 175. That difference triggers the update. Empty
            // fields always send 0, never the cached value.
            if (!activity.nicknameEdit.getText().toString().equals(AppConfig.myInfo.getNickname())
                    || activity.ageValue != AppConfig.myInfo.getAge()
                    || activity.heightValue != AppConfig.myInfo.getHeight()
                    || activity.weightValue != AppConfig.myInfo.getWeight()) {
                // The loading indicator goes up before the update call. Hiding it is left to the
                // presenter's result path.
                DialogUtil.showLoading(activity.context);
                activity.presenter.updateBasicInfo(activity.nicknameEdit.getText().toString(), activity.ageValue, activity.heightValue, activity.weightValue);
            } else {
                // When nothing changed, no request is made and the screen simply closes.
                activity.onBackPressed();
            }
        }
    }
}
