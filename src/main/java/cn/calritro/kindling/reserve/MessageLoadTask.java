/*
 * Passes an id, stored in the field named keyword, and a count to getReserveMessages, then posts
 * the returned list to a MessageListNotifier for the presenter's view.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.ReserveMessageBean;

import java.util.List;

final class MessageLoadTask implements Runnable {
	final ReserveMessagePresenter owner;
	private final String keyword;
	private final int count;
	MessageLoadTask(final ReserveMessagePresenter presenter, final String id, final int count) {
		this.owner=presenter;
		this.keyword = id;
		this.count = count;
	}

	public final void run() {
		final List<ReserveMessageBean> messages = this.owner.helper.getReserveMessages(this.keyword, this.count);
		this.owner.post(new MessageListNotifier(this, messages));
	}

}
