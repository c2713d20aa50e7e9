/*
 * Starts paged message loads. Each loadMessages call builds its own MessageLoadTask holding the
 * friend JID and page index, then gives it to runInBackground. The host Activity must implement
 * MessageListView for the constructor's cast to succeed.
 */
package cn.calritro.kindling.friend;

import android.app.Activity;

import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.MessageService;

public final class MessageListPresenter extends BasePresenter
{
    MessageService messageService;
    MessageListView view;

    public MessageListPresenter(Activity activity)
    {
        super(activity);
        messageService = new MessageService(activity);
        view = (MessageListView)activity;
    }

    public final void loadMessages(String friendJid, int pageIndex)
    {
        runInBackground(new MessageLoadTask(this, friendJid, pageIndex));
    }
}
