/*
 * Carries one page of messages from MessageLoadTask and, when run, passes it to the view's
 * onMessagesLoaded, reached through task.presenter.
 */
package cn.calritro.kindling.friend;

import cn.calritro.kindling.bean.message.BaseMessage;

import java.util.List;

final class MessageDeliveryTask implements Runnable
{
    final MessageLoadTask task;
    private final List<BaseMessage> messages;

    MessageDeliveryTask(MessageLoadTask task, List<BaseMessage> messages)
    {
        this.task = task;
        this.messages = messages;
    }

    @Override
    public final void run()
    {
        task.presenter.view.onMessagesLoaded(messages);
    }
}
