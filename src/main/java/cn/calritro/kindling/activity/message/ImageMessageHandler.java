package cn.calritro.kindling.activity.message;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;

import net.tsz.afinal.FinalBitmap;

/**
 * Message 0 builds and shows the animation, 1 polls upload progress every 100 ms, and 2 stops the
 * animation and loads the image.
 */
final class ImageMessageHandler extends Handler {
	final ImageMessageItem owner;
	ImageMessageHandler(ImageMessageItem owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what) {
		case 0: //开始传输动画
			owner.frameAnimation = new AnimationDrawable();
			owner.frameAnimation.addFrame(owner.createFrameDrawable(R.drawable.chatting_sending1), 300);
			owner.frameAnimation.addFrame(owner.createFrameDrawable(R.drawable.chatting_sending2), 300);
			owner.frameAnimation.addFrame(owner.createFrameDrawable(R.drawable.chatting_sending3), 300);
			owner.frameAnimation.addFrame(owner.createFrameDrawable(R.drawable.chatting_sending4), 300);
			owner.frameAnimation.setOneShot(false);
			owner.progressLayout.setVisibility(View.VISIBLE);
			owner.progressIcon.setVisibility(View.VISIBLE);
			owner.progressText.setVisibility(View.VISIBLE);
			owner.progressIcon.setImageDrawable(owner.frameAnimation);
			// Start is posted to run on a later loop pass rather than inline, after the drawable
			// has been set on the icon.
			owner.handler.post(new AnimationStarter(owner));
			owner.handler.sendEmptyMessage(1);
			break;
		case 1: //更新进度
			// Polling needs a non-null uploadTask. Each tick below 100 reschedules itself after
			// 100 ms, until the task has finished without a URL: that upload failed.
			if(owner.uploadTask.getStatus() == AsyncTask.Status.FINISHED && StringUtils.isEmpty(owner.imageMessage.getUrl())) {
				break;
			}
			if(owner.progress < 100) {
				owner.progress = owner.uploadTask.getProgress();
				owner.progressText.setText(owner.progress + "%");
				owner.handler.sendEmptyMessageDelayed(1, 100);
			}else {
				// At 100 the counter resets to 0. If the URL is still empty, the next tick reads
				// the task again, so polling goes on until a URL appears or the task finishes.
				owner.progress = 0;
				if(StringUtils.isEmpty(owner.imageMessage.getUrl())) {
					owner.handler.sendEmptyMessageDelayed(1, 100);
				}else {
					FinalBitmap fb = FinalBitmap.create(owner.context);
					// Shown with a null loading bitmap, then message 2 clears the progress views
					// and displays the URL again.
					fb.display(owner.avatarView, owner.imageMessage.getUrl(), (Bitmap) null);
					owner.handler.sendEmptyMessage(2);
				}
			}
			break;
		case 2: //上传完成, 加载图像
			if(owner.frameAnimation != null) {
				owner.frameAnimation.stop();
				owner.frameAnimation = null;
			}
			owner.progressLayout.setVisibility(View.GONE);
			owner.progressText.setVisibility(View.GONE);
			owner.avatarView.setVisibility(View.VISIBLE);
			FinalBitmap fb = FinalBitmap.create(owner.context);
			fb.display(owner.avatarView, owner.imageMessage.getUrl());
			break;
		}
	}
}
