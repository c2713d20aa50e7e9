/*
 * Adds a friend through UserRepository. Only when that succeeds does it send an AddAcceptMessage
 * to the target. It then reports the outcome to the FriendPresenter3 view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.message.AddAcceptMessage;
import cn.calritro.kindling.event.MessageManager;

/**
 * 加好友
 * 
 *
 */
final class AddFriendTask2 implements Runnable {
	final FriendPresenter3 owner;
	private final String jid;
	private final String remark;
	private final String targetJid;

	/**
	 * FriendPresenter3.addFriend fills jid with its relationId and remark with its friendId.
	 */
	AddFriendTask2(FriendPresenter3 owner, String jid,
			String remark, String targetJid) {
		this.owner = owner;
		this.jid = jid;
		this.remark = remark;
		this.targetJid = targetJid;
	}

	public final void run() {
		
		boolean result = this.owner.dataModel.addFriend(this.jid);
		if (result) {
			AddAcceptMessage msg = new AddAcceptMessage();
			msg.setRemark(this.remark + "已添加你为好友,你们可以聊天啦！");
			msg.setTargetJid(this.targetJid);
			MessageManager.getInstance(this.owner.activity).sendMessage(msg);
		}

		// Each run posts one result, true or false, so onResult fires on failure as well.
		this.owner.post(new DeliverAddFriendResult(this, result));
	}
}
