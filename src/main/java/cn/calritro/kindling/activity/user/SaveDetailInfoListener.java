/*
 * Saves the detailed profile form. It builds the description and a "province city" location,
 * compares them and the selected profession, salary and relationship values with the cached
 * profile, and asks the presenter to update only when something differs. Otherwise it closes the
 * screen.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.util.DialogUtil;

final class SaveDetailInfoListener implements View.OnClickListener {
    final UserDetailInfoEditActivity activity;

    SaveDetailInfoListener(UserDetailInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Appending "" turns the Editable into a String, so the description can be compared with
        // equals.
        String description = activity.descriptionEdit.getText() + "";
        String location = null;

        // The location joins province and city with one space. For example "A" and "B" give "A B",
        // which is compared with the cached address.
        if (activity.provinceText.getText() != null && activity.cityText.getText() != null) {
            location = activity.provinceText.getText() + " " + activity.cityText.getText();
        }

        // Any single difference sends all five values together. The profession, salary and
        // relationship values are the ones the picker listeners left on the activity.
        if (!description.equals(AppConfig.myInfo.getDescription())
                || activity.salaryValue != AppConfig.myInfo.getSalary()
                || activity.professionValue != AppConfig.myInfo.getProfession()
                || activity.loveValue != AppConfig.myInfo.getLove()
                || !location.equals(AppConfig.myInfo.getAddress())) {
            DialogUtil.showLoading(activity.context);
            activity.presenter.updateDetailInfo(description, activity.professionValue, activity.salaryValue, activity.loveValue, location);
        } else {
            activity.onBackPressed();
        }
    }
}
