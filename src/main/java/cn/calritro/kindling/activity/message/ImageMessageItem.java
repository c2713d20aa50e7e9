/*
 * Chat row for an image message: it shows the picture when the message has a URL, and otherwise
 * drives an upload progress animation. Its package-private view and state fields are shared with
 * ImageMessageHandler and AnimationStarter, which read and change them on the item's handler.
 * fillView must run first, because it assigns the views that the handler touches.
 */
package cn.calritro.kindling.activity.message;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.calritro.aframework.network.FileUploadTask;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.MessageViewHolder;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.ImageMessage;
import cn.calritro.kindling.view.RoundImageView;

import net.tsz.afinal.FinalBitmap;

public final class ImageMessageItem extends MessageItem implements View.OnClickListener, View.OnLongClickListener {
	ImageMessage imageMessage;
	RoundImageView avatarView;
	LinearLayout progressLayout;
	ImageView progressIcon;
	TextView progressText;
	AnimationDrawable frameAnimation;
	int progress;
	FileUploadTask uploadTask;
	Handler handler = new ImageMessageHandler(this);

	public ImageMessageItem(BaseMessage message, Context context) {
		super(message, context);
		// A plain BaseMessage is copied into a new ImageMessage through parse, so the item always
		// works on an ImageMessage.
		if(message instanceof ImageMessage)
			imageMessage = (ImageMessage)message;
		else {
			imageMessage = new ImageMessage();
			imageMessage.parse(message);
		}
		// The message tag must be null or a FileUploadTask; null means there is no upload to
		// track.
		this.uploadTask = (FileUploadTask)imageMessage.getTag();
	}

	@Override
	protected final void fillView(MessageViewHolder holder) {
		holder.clickArea.setVisibility(View.VISIBLE);
		avatarView = (RoundImageView)holder.clickArea.findViewById(R.id.chat_item_image);
		progressLayout = (LinearLayout)holder.clickArea.findViewById(R.id.layout_progress);
		progressIcon = (ImageView)holder.clickArea.findViewById(R.id.chat_item_progress_icon);
		progressText = (TextView)holder.clickArea.findViewById(R.id.chat_item_progress_text);

		avatarView.setImageResource(R.drawable.defaultpic);

		//加载图像
		if(!StringUtils.isEmpty(imageMessage.getUrl())) {
			// With a URL the picture loads straight away, with a placeholder while loading and on
			// failure, and the progress layout stays hidden.
			progressLayout.setVisibility(View.GONE);
			FinalBitmap fb = FinalBitmap.create(context);
			fb.configLoadingImage(R.drawable.kl_default);
			fb.configLoadfailImage(R.drawable.kl_default);
			fb.display(avatarView, imageMessage.getUrl());
		} else if(uploadTask != null) {
			//显示正在传输进度动画
			handler.sendEmptyMessage(0);
		}
	}

	/**
	 * Decodes a drawable resource into a bitmap drawable; each frame of the sending animation is
	 * built this way.
	 */
	Drawable createFrameDrawable(int resId) {
		BitmapDrawable drawable = new BitmapDrawable(BitmapFactory.decodeResource(context.getResources(), resId));
		return drawable;
	}

	@Override
	public final void onClick(View v) {

	}

	@Override
	public final boolean onLongClick(View v) {
		// Returning false leaves the long press unconsumed.
		return false;
	}
	
}
