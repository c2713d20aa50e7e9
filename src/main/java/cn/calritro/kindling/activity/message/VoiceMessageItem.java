/*
 * Chat row for a voice message that always copies the base message into a new VoiceMessage through
 * parse; it adds no fillView, so only the time and avatar are shown.
 */
package cn.calritro.kindling.activity.message;

import android.content.Context;

import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.VoiceMessage;

public final class VoiceMessageItem extends MessageItem {
	private VoiceMessage voiceMessage;

	public VoiceMessageItem(BaseMessage message, Context context) {
		super(message, context);
		voiceMessage = new VoiceMessage();
		voiceMessage.parse(message);
	}
}
