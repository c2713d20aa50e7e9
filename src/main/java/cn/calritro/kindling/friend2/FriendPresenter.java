/*
 * Sends friend requests and removes friends for the current user. The activity must implement
 * BooleanCallback, because the constructor casts it, and that callback receives the removal
 * outcome. A request goes straight to MessageManager on the calling thread. Removal runs as a
 * background RemoveFriendRunnable, which reads this presenter's repository, imRepository and
 * callback.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.AddRequestMessage;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.MessageService;
import cn.calritro.kindling.service2.UserRepository;

public final class FriendPresenter extends BasePresenter {
    UserRepository repository;
    MessageService imRepository;
    BooleanCallback callback;

    public FriendPresenter(Activity activity) {
        super(activity);
        this.repository = new UserRepository(activity);
        this.imRepository = new MessageService(activity);
        this.callback = (BooleanCallback) activity;
    }

    public void sendFriendRequest(String targetJid) {
        AddRequestMessage message = new AddRequestMessage();
        message.setTargetJid(targetJid);
        // The remark is the current nickname followed by a fixed phrase, so AppConfig.myInfo must
        // already be set.
        message.setRemark(AppConfig.myInfo.getNickname() + "请求添加你为好友");
        MessageManager manager = MessageManager.getInstance(this.activity);
        manager.sendMessage(message);
    }

    public void removeFriend(String userId, String jid) {
        this.runInBackground(new RemoveFriendRunnable(this, userId, jid));
    }
}
