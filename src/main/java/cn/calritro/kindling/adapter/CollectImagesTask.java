/*
 * Background step of opening the image viewer: it walks the chat's messages and collects the URL
 * of every image message (type 201) in list order. It records the clicked message's index on the
 * adapter and then posts OpenImageRunnable through the handler to start the viewer.
 */
package cn.calritro.kindling.adapter;

import android.os.Handler;

import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.ImageMessage;

import java.util.List;

final class CollectImagesTask implements Runnable
{
	private final List urls;
	private final BaseMessage message;
	private final Handler handler;
	final MessageImageClickListener owner;

	CollectImagesTask(MessageImageClickListener listener, List urls, BaseMessage message, Handler handler)
	{
		this.owner = listener;
		this.urls = urls;
		this.message = message;
		this.handler = handler;
	}

	public final void run()
	{
		ImageMessage imageMessage = new ImageMessage();
		for(BaseMessage m: owner.adapter.messages)
		{
			if (m.getType() == 201){
				imageMessage.parse(m);
				this.urls.add(imageMessage.getUrl());
				// Messages are matched by body, so if several images share the clicked message's
				// body, the last one sets the index.
				if (this.message.getBody().equals(m.getBody()))
					owner.adapter.imageIndex = (this.urls.size() - 1);
			}
		}
		this.handler.post(new OpenImageRunnable(this,urls));
	}
}
