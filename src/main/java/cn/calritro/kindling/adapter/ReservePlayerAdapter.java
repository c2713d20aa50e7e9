/*
 * Binds the player rows of one reserve, with an action button in each row. Each bind fills the
 * avatar, nickname, age, join time, message and gender from a ReservePlayerBean. It sets the
 * action button's label and enabled state from the player's status and the reserve's counts, and
 * attaches fresh click listeners that receive this adapter and the player. The context must
 * implement OnReserveActionListener, since the constructor casts it into host.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class ReservePlayerAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
    private List<ReservePlayerBean> players;
    /**
     * The reserve these players belong to; its current and limit user counts decide whether
     * accepting is allowed.
     */
    ReserveInfoBean reserve;
    OnReserveActionListener host;

	public ReservePlayerAdapter(Context context, List<ReservePlayerBean> playerList, ReserveInfoBean reserveInfo) {
		this.context = context; 
        this.inflater = LayoutInflater.from(context);
        players = playerList;
        reserve = reserveInfo;
        host = (OnReserveActionListener)context;
	}
	
    public final int getCount()
    {
      return this.players.size();
    }

    public final Object getItem(int position)
    {
      return this.players.get(position);
    }

    public final long getItemId(int position)
    {
      return position;
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        ReservePlayerBean player = (ReservePlayerBean)players.get(position);
        ReserveViewHolder holder;
    	if (convertView==null){
    		holder = new ReserveViewHolder(this);
            convertView = inflater.inflate(R.layout.item_reserve_check_list, null);
            holder.icon = (ImageView)convertView.findViewById(R.id.friendIcon);
            holder.nicknameView = (TextView)convertView.findViewById(R.id.friendNick);
            holder.detailView = (TextView)convertView.findViewById(R.id.userAge);
            holder.statusIcon = (ImageView)convertView.findViewById(R.id.userSex);
            holder.priceView = (TextView)convertView.findViewById(R.id.textJoinTime);
            holder.timeView = (TextView)convertView.findViewById(R.id.textTime);
            holder.stateView = (TextView)convertView.findViewById(R.id.textState);
            holder.actionBar = (ViewGroup)convertView.findViewById(R.id.reserveCaughtSex);
            holder.cancelButton = (Button)convertView.findViewById(R.id.reserveCancelBtn);
            holder.callButton = (Button)convertView.findViewById(R.id.reserveCallBtn);
            convertView.setTag(holder);
        	
    	}else {
    		holder = (ReserveViewHolder)convertView.getTag();
    	};
        // A FinalBitmap is created on each bind, and the icon is displayed without an empty check.
        FinalBitmap finalBitmap = FinalBitmap.create(this.context);
        finalBitmap.configLoadingImage(R.drawable.default_avatar);
        finalBitmap.configLoadfailImage(R.drawable.default_avatar);  
        
        finalBitmap.display(holder.icon, player.getIcon(),true);
        holder.nicknameView.setText(player.getNickname());
        holder.detailView.setText(player.getAge()+"");
        // Every ".0" in the join time is removed, not only a trailing one: "12:30:00.0" becomes
        // "12:30:00".
        holder.priceView.setText(player.getJoinTime().replace(".0", ""));
        String msg = "";
        int status = player.getStatus();
        msg = player.getMessage();
        holder.stateView.setText(msg);
        // Status 1 labels the button 踢出 and enables it; status 3 labels it 接受.
        if(player.getStatus()==1){
        	holder.callButton.setText("踢出");
        	holder.callButton.setEnabled(true);
        }else if(player.getStatus()==3){        	
        	holder.callButton.setText("接受");
        	// Accepting is disabled only when the two counts are equal: current 6 of limit 6
        	// disables, while 5 of 6 enables.
        	if(reserve.getCurrentUser()==reserve.getLimitUser()){
        		holder.callButton.setEnabled(false);
        	}
        	else {
        		holder.callButton.setEnabled(true);
        	}
        }
        // Sex 1 is male; every other value gets the female icon and background.
        if(player.getSex()==1){
        	holder.statusIcon.setImageResource(R.drawable.ic_male);
        	holder.actionBar.setBackgroundResource(R.drawable.icon_man);
        }else{
        	holder.statusIcon.setImageResource(R.drawable.ic_female);
        	holder.actionBar.setBackgroundResource(R.drawable.icon_woman);
        }
        
        // Both listeners are rebuilt on every bind, so a recycled row's buttons act on the player
        // it now shows; the action listener also gets the position.
        holder.cancelButton.setOnClickListener(new ReservePlayerClickListener(this, player));
        holder.callButton.setOnClickListener(new ReserveActionClickListener(this, player, position));
        return convertView;
    }
}
