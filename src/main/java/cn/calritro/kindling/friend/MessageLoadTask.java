/*
 * Loads one page of messages for a friend from the presenter's messageService, then posts it in a
 * MessageDeliveryTask for the view.
 */
package cn.calritro.kindling.friend;

import cn.calritro.kindling.bean.message.BaseMessage;

import java.util.List;

final class MessageLoadTask implements Runnable
{
    private final String query;
    final MessageListPresenter presenter;
    private final int pageIndex;

    MessageLoadTask(MessageListPresenter presenter, String friendJid, int pageIndex)
    {
        this.presenter = presenter;
        // query keeps the friend JID; it and pageIndex go unchanged to
        // MessageService.loadMessages.
        query = friendJid;
        this.pageIndex = pageIndex;
    }

    @Override
    public final void run()
    {
        List<BaseMessage> messages = presenter.messageService.loadMessages(query, pageIndex);
        presenter.post(new MessageDeliveryTask(this, messages));
    }
}
