/*
 * Caches the views of one chat row, looked up once at inflation and filled on each bind by the
 * message's MessageItem. The fields are public so that MessageItem classes in another package can
 * set them.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class MessageViewHolder
{
  public TextView timeText;
  public RelativeLayout timeBar;
  public RelativeLayout bodyContainer;
  public LinearLayout avatarContainer;
  public LinearLayout contentContainer;
  public LinearLayout bubbleLayout;
  public TextView nameText;
  public ImageView avatarImage;
  public ViewGroup statusContainer;
  public ViewGroup clickArea;
  public ViewGroup extraContainer;
}
