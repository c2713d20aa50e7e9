/*
 * Base for chat rows: bindView resets a view holder, sets the time, lets the subclass fill its
 * content through fillView, and then sets the avatar.
 */
package cn.calritro.kindling.activity.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.MessageViewHolder;
import cn.calritro.kindling.bean.message.BaseMessage;

import java.text.SimpleDateFormat;

import net.tsz.afinal.FinalBitmap;

public abstract class MessageItem {

	protected BaseMessage message;
	protected Context context;
	protected LayoutInflater inflater;

	public MessageItem(BaseMessage message, Context context) {
		this.message = message;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	protected void fillView(MessageViewHolder holder) {

	}

	public final void bindView(MessageViewHolder holder) {
		//初始化View
		holder.clickArea.setVisibility(View.GONE);
		holder.statusContainer.setVisibility(View.GONE);
		holder.extraContainer.setVisibility(View.GONE);
		//设置时间
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");
		// The format gives month-day and 24-hour time, with no year.
		holder.timeText.setText(dateFormat.format(message.getTime()));
		// fillView runs after the three containers are hidden, so a subclass only makes visible
		// what it uses; the default shows nothing.
		fillView(holder);
		FinalBitmap fb = FinalBitmap.create(context);
		//设置头像
		fb.configLoadingImage(R.drawable.kl_default);
		fb.configLoadfailImage(R.drawable.kl_default);
		// Direction 0 shows the other party's icon; any other value shows the current user's own
		// icon from AppConfig.
		if(message.getDirection() == 0)
			fb.display(holder.avatarImage, message.getTargetInfo().getIcon(), true);
		else
			fb.display(holder.avatarImage, AppConfig.myInfo.getIcon(), true);
	}
	
}
