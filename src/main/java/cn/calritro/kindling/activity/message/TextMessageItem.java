/*
 * Chat row for text: fills the status container with the message's remark text, on a bubble
 * background chosen by direction.
 */
package cn.calritro.kindling.activity.message;

import android.content.Context;
import android.view.View;

import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.MessageViewHolder;
import cn.calritro.kindling.bean.message.BaseMessage;

import com.rockerhieu.emojicon.EmojiconTextView;

public final class TextMessageItem extends MessageItem implements View.OnLongClickListener {
	
	private EmojiconTextView textView;

	public TextMessageItem(BaseMessage message, Context context) {
		super(message, context);
		
	}

	@Override
	protected final void fillView(MessageViewHolder holder) {
		holder.statusContainer.setVisibility(View.VISIBLE);
  		textView = (EmojiconTextView) holder.statusContainer
				.findViewById(R.id.chat_item_text);
		// Direction 1 gets the outgoing bubble; every other value gets the incoming one.
		if (message.getDirection() == 1)
			textView.setBackgroundResource(R.drawable.ic_chatto_bg);
		else
			textView.setBackgroundResource(R.drawable.ic_chatfrom_bg);
		
		textView.setText(message.getRemark());
		textView.setOnLongClickListener(this);
  		holder.contentContainer.setOnLongClickListener(this);
	}

	/**
	 * Returns true, which consumes the long press on the text or its container; the only action is
	 * printing a line to standard output.
	 */
	@Override
	public final boolean onLongClick(final View v) {
		System.out.println("长按");
		return true;
	}
}
