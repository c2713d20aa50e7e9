/*
 * Bound to one comment on the reserve detail screen. A tap opens the commenter's profile, unless
 * the current user wrote the comment.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.bean.reserve.ReserveMessageBean;

// 跳转到留言的用户的个人页
final class OpenUserProfileListener implements View.OnClickListener {
    final ReserveInfoActivity activity;
    private final ReserveMessageBean message;

    OpenUserProfileListener(ReserveInfoActivity activity, ReserveMessageBean message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void onClick(View v) {
        // equals is called on the message's user id, so a comment must carry a non-null id.
        if (!message.getUserId().equals(AppConfig.myInfo.getUserId())) {
            Intent intent = new Intent(activity.context, UserInfoActivity.class);
            // Unlike OpenPlayerProfileListener, the id goes in as getUserId returns it, with no ""
            // appended, so the extra's type follows that getter.
            intent.putExtra("id", message.getUserId());
            activity.startActivity(intent);
        }
    }
}
