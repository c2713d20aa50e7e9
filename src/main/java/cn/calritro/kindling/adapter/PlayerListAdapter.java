/*
 * Binds the participant rows of a reserve. Each bind reads a ReservePlayerBean from the inherited
 * list and caches the row's views in a PlayerViewHolder on first inflation. It then sets the
 * nickname, age, gender icon, status label and avatar. Each of these is set on every bind, so a
 * recycled row never keeps another player's values.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class PlayerListAdapter extends ItemListAdapter<ReservePlayerBean> {

	public PlayerListAdapter(Context context, List<ReservePlayerBean> players) {
		super(context, R.layout.item_player_list, players);
	}

	public final View getView(int position, View convertView,
			ViewGroup parent) {
		ReservePlayerBean player = getItem(position);
		PlayerViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater
					.inflate(this.layoutResId, null);
			holder = new PlayerViewHolder(this);
			holder.nicknameView = (TextView) convertView.findViewById(R.id.friendNick);
			holder.avatarView = (ImageView)convertView.findViewById(R.id.friendIcon);
            holder.genderIcon = (ImageView) convertView.findViewById(R.id.userSex);
            holder.ageView = (TextView) convertView.findViewById(R.id.userAge);
            holder.statusView = (TextView) convertView.findViewById(R.id.textStatus);
			convertView.setTag(holder);
		} else {
			holder = (PlayerViewHolder) convertView.getTag();
		}
		holder.nicknameView.setText(player.getNickname());
        // Appending an empty string hands setText a String; an int alone would pick the
        // resource-id overload.
        holder.ageView.setText(player.getAge()+"");        
        FinalBitmap finalBitmap = FinalBitmap.create(getContext());
        finalBitmap.configLoadingImage(R.drawable.default_avatar);
        finalBitmap.configLoadfailImage(R.drawable.default_avatar);
        // Sex 2 shows the female icon; any other value, including 0, shows the male icon.
        if(player.getSex()==2){
        	holder.genderIcon.setImageResource(R.drawable.ic_female);
        }else{
           	holder.genderIcon.setImageResource(R.drawable.ic_male);
        }      
        // Status 3 is checked first, so a player with status 3 and special flag 9 still reads
        // 等待确认. Flag 9 alone gives 发起人, and anything else gives 已参与.
        if(player.getStatus()==3){
        	holder.statusView .setText("等待确认");
        }else if(player.getSpecialFlag()==9){
        	holder.statusView .setText("发起人");
        }else{
        	holder.statusView .setText("已参与");
        }
        // An empty icon sets the default avatar directly instead of loading an image.
        if(!StringUtils.isEmpty(player.getIcon())){
        	finalBitmap.display(holder.avatarView, player.getIcon(),true);
        }else{
           	holder.avatarView.setImageResource(R.drawable.default_avatar);
        }     
        return convertView;
    
	}

}
