/*
 * Shows invite and activity notices in a list. getView fills a recycled row through
 * InviteViewHolder with a message chosen by type, plus the title, avatar and time, and wires the
 * row's delete area to an InviteClickListener. That listener deletes the notice from the FinalDb
 * store opened under AppConfig.databaseName, removes it from the shared invites list and calls
 * notifyDataSetChanged. The invites field is therefore state that both classes use. Replacing the
 * list through setInvites does not redraw it by itself.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.reserve.InviteNotifyBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalDb;

public final class InviteNotifyAdapter extends BaseAdapter
{
Context context;
/**
 * Package-visible so InviteClickListener can remove a deleted row from it; getCount and getView
 * read it on every call.
 */
List<InviteNotifyBean> invites;
LayoutInflater inflater;

    public InviteNotifyAdapter(Context context, List<InviteNotifyBean> invites)
    { 
      this.context = context;
      this.inflater = LayoutInflater.from(context);
      this.invites = invites;
    }
    
    /**
     * Only swaps the reference; the caller must call notifyDataSetChanged for the list to show the
     * new data.
     */
    public final void setInvites(List<InviteNotifyBean> invites)
    {
      this.invites = invites;
    }

    public final int getCount()
    {
      int i = this.invites.size();
      return i;
    }

    public final Object getItem(int position)
    {
      return this.invites.get(position);
    }

    /**
     * The row's position doubles as its id, so ids shift when a row is removed.
     */
    public final long getItemId(int position)
    {
      return position;
    }

    public final View getView(int index, View convertView, ViewGroup parent)
    {
        final InviteNotifyBean invite = (InviteNotifyBean)invites.get(index);
        InviteViewHolder holder;
    	// A new row is inflated once and its views are cached in the tag; a recycled row reuses
    	// the cached holder.
    	if(convertView==null){
            holder = new InviteViewHolder();
            convertView = inflater.inflate(R.layout.item_invite_list, null);
            holder.title = (TextView)convertView.findViewById(R.id.inviteTitle);
            holder.avatar = (ImageView)convertView.findViewById(R.id.friendIcon);
            holder.time = (TextView)convertView.findViewById(R.id.inviteTime);
            holder.message = (TextView)convertView.findViewById(R.id.invite_message);
            holder.deleteArea = (ViewGroup)convertView.findViewById(R.id.deleteArea);
            holder.container = (ViewGroup)convertView.findViewById(R.id.operationContainer);
            convertView.setTag(holder);
    	}else{
    		holder = (InviteViewHolder)convertView.getTag();
    	}
        // The type code picks the message. 401 names the creator; the other codes name the user.
        // Any other code clears the message, so a recycled view does not keep its last text.
        switch(invite.getType()) {
            case 401://邀请
                    holder.message.setText(invite.getCreaterNickname()+"邀请你加入<"+invite.getTitle()+">活动");
                    break;
            case 407://申请
                    holder.message.setText(invite.getUserNickName()+"申请加入<"+invite.getTitle()+">活动");
                    break;
            case 408: //踢出
                    holder.message.setText(invite.getUserNickName()+"将你踢出<"+invite.getTitle()+">活动");
                    break;
            case 406: //同意
                    holder.message.setText(invite.getUserNickName()+"同意你加入<"+invite.getTitle()+">活动");
                    break;
            case 405://入场
                    holder.message.setText(invite.getUserNickName()+"已加入<"+invite.getTitle()+">活动");
                    break;
            case 409://离场
                    holder.message.setText(invite.getUserNickName()+"已退出<"+invite.getTitle()+">活动");
                    break;
            case 410: //活动评论
                    holder.message.setText(invite.getUserNickName()+"在<"+invite.getTitle()+">活动中回复了你的留言");                            	
                    break;
            default:
                    holder.message.setText("");
                    break;
                } 
        holder.title.setText(invite.getTitle());
        // A FinalBitmap is created on each bind, with the default avatar shown while loading and
        // on failure.
        FinalBitmap finalBitmap = FinalBitmap.create(context);
        finalBitmap.configLoadingImage(R.drawable.default_avatar);
        finalBitmap.configLoadfailImage(R.drawable.default_avatar);
        // An empty icon sets the default avatar directly, so a recycled row does not keep the
        // previous notice's picture.
        if(!StringUtils.isEmpty(invite.getUserIcon())){
        	finalBitmap.display(holder.avatar, invite.getUserIcon(),true);
        }else{
        	holder.avatar.setImageResource(R.drawable.default_avatar);
        }      
        // Shows the date and the hour-minute of the same time, two spaces apart.
        holder.time.setText(DateUtil.formatDateDots(invite.getTime())+"  "+DateUtil.formatHourMinute(invite.getTime()));
        final FinalDb db = FinalDb.create(context, AppConfig.databaseName);
        final int position = index;
        // The listener is replaced on every bind, so the delete area of a recycled row acts on the
        // notice and index bound last.
        holder.deleteArea.setOnClickListener(new InviteClickListener(this, invite, db, position));
        return convertView;
    }
}
