package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.calritro.aframework.util.DateField;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.message.ImageMessageItem;
import cn.calritro.kindling.activity.message.MessageItem;
import cn.calritro.kindling.activity.message.TextMessageItem;
import cn.calritro.kindling.activity.message.VoiceMessageItem;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.ConactMessage;
import cn.calritro.kindling.bean.message.ReserveInviteMessage;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * messages and messageViews are parallel lists, and index i of each must describe the same
 * message.
 */
public final class MessageAdapter extends BaseAdapter
{
  private List<MessageItem> messageViews = new ArrayList();
  private LayoutInflater inflater;
  Context context;
  List<BaseMessage> messages;
  int imageIndex = 0;

  public MessageAdapter(Context context, List<BaseMessage> paramList)
  {
    this.context = context;
    messages = paramList;
    inflater = LayoutInflater.from(context);
  }

  /**
   * This may overwrite the message body: type 102 gets a friend notice, and unknown types get a
   * placeholder.
   */
  private static MessageItem createMessageView(BaseMessage message, Context context)
  {
    MessageItem localObject = null;
    switch (message.getType())
   {
      case 102:
        // Both branches fall through to the same TextMessageItem.
        if (message.getDirection() == 0)
          message.setBody("您和" + message.getTargetInfo().getNickname() + "已成为好友，现在可以对话啦!");
        else
          message.setBody("你们已成为好友，现在可以对话啦!");
          localObject = new TextMessageItem(message, context);
          break;
      case 0:
        localObject = new TextMessageItem(message, context);
        break;
      case 302:
        ConactMessage card = new ConactMessage();
        card.parse(message);
        localObject = new TextMessageItem(card, context);
        break;
      case 303:
        ReserveInviteMessage invite = new ReserveInviteMessage();
        invite.parse(message);
        localObject = new TextMessageItem(invite, context);
        break;
      case 201:
        localObject = new ImageMessageItem(message, context);
        break;
      case 202:
        localObject = new VoiceMessageItem(message, context);
        break;
      default:
        message.setBody("未知消息");
        localObject = new TextMessageItem(message, context);
        break;
    }
    return localObject;
  }

  private BaseMessage getMessage(int paramInt)
  {
    return (BaseMessage)messages.get(paramInt);
  }

  /**
   * Appends to both lists so their indexes stay aligned.
   */
  public final void addMessage(BaseMessage paramBaseMessage)
  {
    messages.add(paramBaseMessage);
    messageViews.add(createMessageView(paramBaseMessage, context));
  }

  /**
   * Inserting at 0 shifts every index by one, including positions already captured by click
   * listeners.
   */
  public final void prependMessage(BaseMessage paramBaseMessage)
  {
    messages.add(0, paramBaseMessage);
    messageViews.add(0, createMessageView(paramBaseMessage, context));
  }

  public final int getCount()
  {
    return messages.size();
  }

  public final Object getItem(int paramInt)
  {
    return getMessage(paramInt);
  }

  public final long getItemId(int paramInt)
  {
    return ((BaseMessage)messages.get(paramInt)).getId();
  }

  /**
   * Direction 1 maps to view type 0 and every other direction to 1. This must stay consistent with
   * the layouts inflated in getView.
   */
  public final int getItemViewType(int paramInt)
  {
    return ((BaseMessage)messages.get(paramInt)).getDirection() != 1 ? 1 : 0;
  }

  public final int getViewTypeCount()
  {
    return 2;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    Object localObject1;
    // messageViews is built lazily from messages whenever a row is drawn and the two lists differ
    // in length.
    if (messageViews.size() != messages.size())
    {
      messageViews = new ArrayList();
      Iterator localIterator = messages.iterator();
      while (localIterator.hasNext()) {
        localObject1 = (BaseMessage)localIterator.next();
        messageViews.add(createMessageView((BaseMessage)localObject1, context));
      }
    }

    MessageViewHolder localMessageViewHolder;
    BaseMessage localBaseMessage = getMessage(paramInt);
    MessageItem localMessageItem = (MessageItem)messageViews.get(paramInt);
    if (paramView == null)
    {
      localMessageViewHolder = new MessageViewHolder();
      // Only directions 0 and 1 inflate a layout.
      switch (localBaseMessage.getDirection())
     {
        case 0:
          paramView = inflater.inflate(R.layout.item_message_left, null);
          break;
        case 1:
          paramView = inflater.inflate(R.layout.item_message_right, null);
          break;
      }

      localMessageViewHolder.timeBar = ((RelativeLayout)paramView.findViewById(R.id.time_bar));
      localMessageViewHolder.timeText = ((TextView)paramView.findViewById(R.id.time_text));
      localMessageViewHolder.bodyContainer = ((RelativeLayout)paramView.findViewById(R.id.rl_msg_body_container));
      localMessageViewHolder.avatarContainer = ((LinearLayout)paramView.findViewById(R.id.avatar_container));
      localMessageViewHolder.nameText = ((TextView)paramView.findViewById(R.id.tv_name));
      localMessageViewHolder.contentContainer = ((LinearLayout)paramView.findViewById(R.id.content));
      localMessageViewHolder.bubbleLayout = ((LinearLayout)paramView.findViewById(R.id.pp_bubble_layout));
      localMessageViewHolder.avatarImage = ((ImageView)paramView.findViewById(R.id.iv_userhead));
      localMessageViewHolder.statusContainer = ((ViewGroup)paramView.findViewById(R.id.rl_message_status));
      localMessageViewHolder.clickArea = ((ViewGroup)paramView.findViewById(R.id.msg_click_area));
      localMessageViewHolder.extraContainer = ((ViewGroup)paramView.findViewById(R.id.rl_extra));
      paramView.setTag(localMessageViewHolder);
    }
    else {
      localMessageViewHolder = (MessageViewHolder)paramView.getTag();
    }
    localMessageItem.bindView(localMessageViewHolder);

    // Listeners are replaced on every bind because the view may be recycled from another position.
    localMessageViewHolder.clickArea.setOnClickListener(new MessageImageClickListener(this, localBaseMessage));
    localMessageViewHolder.avatarImage.setOnClickListener(new UserInfoClickListener(this, paramInt));

    // The time bar shows on the first row, or when the gap to the previous message is more than 3
    // minutes. A gap of exactly 3 hides it. The position == 0 check also avoids reading index -1.
    if ((paramInt == 0) || (DateUtil.difference(DateField.MINUTE, getMessage(paramInt).getTime(), 
      getMessage(paramInt - 1).getTime()) > 3L))
      localMessageViewHolder.timeBar.setVisibility(0);
    else {
      localMessageViewHolder.timeBar.setVisibility(8);
    }
    return paramView;
  }
}
