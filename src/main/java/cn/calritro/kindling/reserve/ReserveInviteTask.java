/*
 * Updates a reserve with the given params. Only when that succeeds does it send one invite message
 * to each invitee whose origin is 1, through MessageManager. The message carries reserve id,
 * times, title, stadium, and the nickname and icon from AppConfig.myInfo. Afterwards it posts the
 * update result in a ReserveInviteDeliveryTask.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.ReserveInviteMessage;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.bean.reserve.ReserveInviteeBean;
import cn.calritro.kindling.event.MessageManager;

final class ReserveInviteTask implements Runnable
{
    private final ReserveInfoParams params;
    final ReserveInviteSender presenter;

    ReserveInviteTask(ReserveInviteSender presenter, ReserveInfoParams params)
    {
        this.presenter = presenter;
        this.params = params;
    }

    @Override
    public final void run()
    {
        boolean result = presenter.reserveService.updateReserve(params);
        // A failed update or a null invitee list skips all messages, but the false or true result
        // is still posted below.
        if (result && params.getInvitee() != null)
        {
            ReserveInviteMessage inviteMessage;
            for(ReserveInviteeBean invitee :  params.getInvitee())
            {
                // Invitees with any other origin are skipped: origins 1, 0, 1 send two messages.
                if (invitee.getOrigin() != 1)
                    continue;

                // A null title is replaced by a fixed default title.
                String title = params.getTitle() == null ? "一起玩" : params.getTitle();
                inviteMessage = new ReserveInviteMessage();
                inviteMessage.setReserveId(params.getId());
                inviteMessage.setTargetJid(invitee.getUserJid());
                inviteMessage.setStartTime(params.getStartTime());
                inviteMessage.setEndTime(params.getEndTime());
                inviteMessage.setTitle(title);
                inviteMessage.setUserNickName(AppConfig.myInfo.getNickname());
                inviteMessage.setUserIcon(AppConfig.myInfo.getIcon());
                inviteMessage.setStadiumName(params.getStadiumName());
                inviteMessage.setRemark(AppConfig.myInfo.getNickname() + "给您发了一个预约邀请");

                // Messages are sent before the delivery task is posted, so the view hears back
                // only after every send call has returned.
                MessageManager.getInstance(presenter.activity).sendMessage(inviteMessage);
            }
        }

        presenter.post(new ReserveInviteDeliveryTask(this, result));
    }
}
