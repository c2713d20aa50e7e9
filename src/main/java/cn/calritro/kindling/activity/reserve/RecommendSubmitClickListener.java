/*
 * Handles the submit button on the recommend screen, with the Boolean tag on addButton choosing
 * the mode. When the tag is false, it opens ReserveAddActivity to create a reserve. When it is
 * true, it sends one ReserveInviteMessage per selected invitee to groupId through MessageManager
 * and then closes the screen.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.ReserveInviteMessage;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.event.MessageManager;

final class RecommendSubmitClickListener implements View.OnClickListener {
    final ReserveAddRecommendActivity activity;

    RecommendSubmitClickListener(ReserveAddRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // addButton's tag must already hold a Boolean before the first tap, since it is cast and
        // unboxed here.
        if (!((Boolean) activity.addButton.getTag())) {
            Intent intent = new Intent(activity.context, ReserveAddActivity.class);
            activity.startActivity(intent);
        } else {
            // With no selected invitees nothing is sent, but the screen still finishes.
            if (activity.selectedInvitees.size() > 0) {
                for (ReserveInfoBean info : activity.selectedInvitees) {
                    ReserveInviteMessage message = new ReserveInviteMessage();
                    message.setReserveId(info.getId());
                    message.setTargetJid(activity.groupId);
                    message.setStartTime(info.getStartTime());
                    message.setEndTime(info.getEndTime());
                    message.setTitle(info.getTitle());
                    message.setUserNickName(info.getCreaterNickname());
                    message.setUserIcon(info.getCreaterIcon());
                    message.setStadiumName(info.getStadiumName());
                    // The remark uses the sender's own nickname, while the nickname and icon
                    // fields above come from the reserve's creator.
                    message.setRemark(AppConfig.myInfo.getNickname() + "给您发了一个预约邀请");
                    MessageManager.getInstance(activity.context).sendMessage(message);
                }
            }
            activity.finish();
        }
    }
}
