/*
 * Backs a chat list in which each BaseMessage is paired by index with a MessageItem renderer that
 * createMessageView picks by message type. getView inflates a left or right bubble by direction,
 * caches the row's views in a MessageViewHolder and lets the MessageItem bind them. It also wires
 * image and avatar clicks and shows the time bar after a gap. The two lists must keep the same
 * length and order, which addMessage and prependMessage maintain.
 */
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

public final class MessageAdapter extends BaseAdapter
{
  private List<MessageItem> messageViews = new ArrayList();
  private LayoutInflater inflater;
  Context context;
  List<BaseMessage> messages;
  /**
   * Index of the clicked image among the chat's images. CollectImagesTask writes it on a worker
   * thread, and OpenImageRunnable reads it when starting the viewer.
   */
  int imageIndex = 0;

  public MessageAdapter(Context context, List<BaseMessage> messageList)
  {
    this.context = context;
    messages = messageList;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Some cases rewrite the stored message's body in place: friend notices (102) get a fixed
   * sentence and unknown types get placeholder text. Contact cards (302) and reservation invites
   * (303) are parsed into their own classes and shown as text.
   */
  private static MessageItem createMessageView(BaseMessage message, Context context)
  {
    MessageItem item = null;
    switch (message.getType())
   {
      case 102:
        // Direction 0 puts the other user's nickname into the sentence, so getTargetInfo must be
        // set; other directions use a sentence without a name.
        if (message.getDirection() == 0)
          message.setBody("您和" + message.getTargetInfo().getNickname() + "已成为好友，现在可以对话啦!");
        else
          message.setBody("你们已成为好友，现在可以对话啦!");
          item = new TextMessageItem(message, context);
          break;
      case 0:
        item = new TextMessageItem(message, context);
        break;
      case 302:
        ConactMessage card = new ConactMessage();
        card.parse(message);
        item = new TextMessageItem(card, context);
        break;
      case 303:
        ReserveInviteMessage invite = new ReserveInviteMessage();
        invite.parse(message);
        item = new TextMessageItem(invite, context);
        break;
      case 201:
        item = new ImageMessageItem(message, context);
        break;
      case 202:
        item = new VoiceMessageItem(message, context);
        break;
      default:
        message.setBody("未知消息");
        item = new TextMessageItem(message, context);
        break;
    }
    return item;
  }

  private BaseMessage getMessage(int position)
  {
    return (BaseMessage)messages.get(position);
  }

  /**
   * Appends to both lists so their indices stay aligned. This method does not notify the list, so
   * the caller must trigger a redraw.
   */
  public final void addMessage(BaseMessage message)
  {
    messages.add(message);
    messageViews.add(createMessageView(message, context));
  }

  /**
   * Inserting at 0 shifts every index by one, so listeners built earlier with a position point at
   * a different message until their rows are rebound.
   */
  public final void prependMessage(BaseMessage message)
  {
    messages.add(0, message);
    messageViews.add(0, createMessageView(message, context));
  }

  public final int getCount()
  {
    return messages.size();
  }

  public final Object getItem(int position)
  {
    return getMessage(position);
  }

  public final long getItemId(int position)
  {
    return ((BaseMessage)messages.get(position)).getId();
  }

  /**
   * Direction 1 is view type 0 and anything else is type 1, matching the right and left layouts,
   * so a recycled row keeps its side.
   */
  public final int getItemViewType(int position)
  {
    return ((BaseMessage)messages.get(position)).getDirection() != 1 ? 1 : 0;
  }

  public final int getViewTypeCount()
  {
    return 2;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    Object current;
    // messageViews is built lazily from messages whenever a row is drawn and the two lists differ
    // in length.
    if (messageViews.size() != messages.size())
    {
      messageViews = new ArrayList();
      Iterator iterator = messages.iterator();
      while (iterator.hasNext()) {
        current = (BaseMessage)iterator.next();
        messageViews.add(createMessageView((BaseMessage)current, context));
      }
    }

    MessageViewHolder holder;
    BaseMessage message = getMessage(position);
    MessageItem messageItem = (MessageItem)messageViews.get(position);
    if (convertView == null)
    {
      holder = new MessageViewHolder();
      switch (message.getDirection())
     {
        case 0:
          convertView = inflater.inflate(R.layout.item_message_left, null);
          break;
        case 1:
          convertView = inflater.inflate(R.layout.item_message_right, null);
          break;
      }

      holder.timeBar = ((RelativeLayout)convertView.findViewById(R.id.time_bar));
      holder.timeText = ((TextView)convertView.findViewById(R.id.time_text));
      holder.bodyContainer = ((RelativeLayout)convertView.findViewById(R.id.rl_msg_body_container));
      holder.avatarContainer = ((LinearLayout)convertView.findViewById(R.id.avatar_container));
      holder.nameText = ((TextView)convertView.findViewById(R.id.tv_name));
      holder.contentContainer = ((LinearLayout)convertView.findViewById(R.id.content));
      holder.bubbleLayout = ((LinearLayout)convertView.findViewById(R.id.pp_bubble_layout));
      holder.avatarImage = ((ImageView)convertView.findViewById(R.id.iv_userhead));
      holder.statusContainer = ((ViewGroup)convertView.findViewById(R.id.rl_message_status));
      holder.clickArea = ((ViewGroup)convertView.findViewById(R.id.msg_click_area));
      holder.extraContainer = ((ViewGroup)convertView.findViewById(R.id.rl_extra));
      convertView.setTag(holder);
    }
    else {
      holder = (MessageViewHolder)convertView.getTag();
    }
    // The message item fills the shared holder fields in its own way for its message type.
    messageItem.bindView(holder);

    // New listeners are set on every bind so a recycled row drops the previous message's handlers.
    // The click area starts the image-viewer flow whatever the message type.
    holder.clickArea.setOnClickListener(new MessageImageClickListener(this, message));
    holder.avatarImage.setOnClickListener(new UserInfoClickListener(this, position));

    // Position 0 shows its time. A later row shows it when DateUtil.difference in minutes from the
    // previous message exceeds 3: a difference of 5 shows the bar and a difference of 2 hides it.
    if ((position == 0) || (DateUtil.difference(DateField.MINUTE, getMessage(position).getTime(), 
      getMessage(position - 1).getTime()) > 3L))
      holder.timeBar.setVisibility(View.VISIBLE);
    else {
      holder.timeBar.setVisibility(View.GONE);
    }
    return convertView;
  }
}
