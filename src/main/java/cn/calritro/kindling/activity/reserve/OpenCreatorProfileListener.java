/*
 * Opens the profile screen of the reserve's creator. It does so only when the reserve details are
 * loaded and the creator is not the current user held in AppConfig.myInfo.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.activity.user.UserInfoActivity;

// 打开创建者的个人资料页
final class OpenCreatorProfileListener implements View.OnClickListener {
    final ReserveInfoActivity activity;

    OpenCreatorProfileListener(ReserveInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // 不能查看自己的个人信息
        if (activity.reserveInfo == null
                || activity.reserveInfo.getCreateUser().equals(
                        AppConfig.myInfo.getUserId())) {
        } else {
            Intent intent = new Intent(activity.context,
                    UserInfoActivity.class);
            // The creator's id goes under the "id" extra, the same key the other profile listeners
            // use.
            intent.putExtra("id", activity.reserveInfo.getCreateUser());
            activity.startActivity(intent);
        }
    }
}
