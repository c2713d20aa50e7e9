/*
 * Callback the host Activity of MessageListPresenter implements to receive each loaded page.
 */
package cn.calritro.kindling.friend;

import cn.calritro.kindling.bean.message.BaseMessage;

import java.util.List;

public interface MessageListView
{
    public void onMessagesLoaded(List<BaseMessage> messages);
}
