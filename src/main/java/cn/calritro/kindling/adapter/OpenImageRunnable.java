/*
 * Runs on the handler's thread after CollectImagesTask has collected the URLs. It starts
 * ImageActivity with the image URLs under "image" and the clicked image's index, read from the
 * adapter, under "location".
 */
package cn.calritro.kindling.adapter;

import android.content.Intent;

import cn.calritro.kindling.view.ImageActivity;

import java.util.ArrayList;
import java.util.List;

final class OpenImageRunnable implements Runnable
{
	private final List urls;
	final CollectImagesTask owner;

	OpenImageRunnable(CollectImagesTask owner, List urls)
	{
		this.owner = owner;
		this.urls = urls;
	}

	public final void run()
	{
		Intent intent = new Intent(owner.owner.adapter.context, ImageActivity.class);
		intent.putStringArrayListExtra("image", (ArrayList)this.urls);
		intent.putExtra("location", owner.owner.adapter.imageIndex);
		owner.owner.adapter.context.startActivity(intent);
	}
}
