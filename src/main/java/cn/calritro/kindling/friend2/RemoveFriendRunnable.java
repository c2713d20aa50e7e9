/*
 * Removes a friend in the background, then posts the outcome to the callback. Removal means
 * deleting the friend by user id and deleting the conversation by jid. On success, the removed
 * user is also sent a message.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.RemoveFriendMessage;
import cn.calritro.kindling.event.MessageManager;

final class RemoveFriendRunnable implements Runnable {
    private final String userId;
    private final String jid;
    final FriendPresenter presenter;

    RemoveFriendRunnable(FriendPresenter presenter, String userId, String jid) {
        this.presenter = presenter;
        this.userId = userId;
        this.jid = jid;
    }

    @Override
    public void run() {
        boolean result = this.presenter.repository.deleteFriend(this.userId);
        // This runs even when deleteFriend returned false.
        this.presenter.imRepository.deleteConversation(this.jid);
        // Only a successful deletion sends the notice. The notice carries the current nickname, so
        // AppConfig.myInfo must be set.
        if (result) {
            RemoveFriendMessage message = new RemoveFriendMessage();
            message.setRemark(AppConfig.myInfo.getNickname() + "将你移出了好友列表");
            message.setTargetJid(this.jid);
            MessageManager manager = MessageManager.getInstance(this.presenter.activity);
            manager.sendMessage(message);
        }
        this.presenter.post(new RemoveFriendDeliverRunnable(this, result));
    }
}
