/*
 * On click, runs CollectImagesTask on a new thread with an empty URL list and a Handler created on
 * the clicking thread. The URLs are gathered off that thread, and the viewer is started back on
 * it.
 */
package cn.calritro.kindling.adapter;

import android.os.Handler;
import android.view.View;

import cn.calritro.kindling.bean.message.BaseMessage;

import java.util.ArrayList;

final class MessageImageClickListener implements View.OnClickListener
{
  private final BaseMessage message;
  final MessageAdapter adapter;

  MessageImageClickListener(MessageAdapter adapter, BaseMessage message)
  {
	  this.adapter = adapter;
	  this.message = message;
  }

  public final void onClick(View v)
  {
    ArrayList urls = new ArrayList();
    Handler handler = new Handler();
    new Thread(new CollectImagesTask( this, urls, message, handler)).start();
  }
}
