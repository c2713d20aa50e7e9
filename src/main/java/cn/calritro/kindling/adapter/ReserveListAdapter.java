/*
 * Binds the selectable reserve list. getView caches views in a ReserveListViewHolder, fills the
 * creator, venue, distance, time, price and counts, then restores the row's selected state from
 * selectedPositions. A tap on the row's select area goes to a ReserveSelectListener. That listener
 * toggles the state, edits selectedPositions and reports the change to the context through
 * ReserveItemCallback. Because recycled rows are re-marked from that list on each bind, selection
 * follows the position rather than the view.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.location.GeoDistance;
import cn.calritro.aframework.util.DateUtil;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.LocationInfo;
import cn.calritro.kindling.view.CircleImageViewA;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class ReserveListAdapter extends ItemListAdapter<ReserveInfoBean> {

	/**
	 * The hosting context, cast in the constructor; ReserveSelectListener calls it on every
	 * toggle.
	 */
	ReserveItemCallback listener;
	/**
	 * Selected row positions kept as strings, e.g. "3"; getView matches them by equals and
	 * ReserveSelectListener removes them by value.
	 */
	List<String> selectedPositions = new ArrayList<String>();

	public ReserveListAdapter(Context context, List<ReserveInfoBean> reserves) {
		super(context, R.layout.item_reserve_list, reserves);
        // The context must implement ReserveItemCallback, or this cast throws ClassCastException.
        listener = (ReserveItemCallback)context;
	}

	@Override
	public final View getView(int index, View convertView,
			ViewGroup parent) {
		ReserveInfoBean bean = getItem(index);
		ReserveListViewHolder holder;
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) getContext()
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater
					.inflate(this.layoutResId, null);		     
			holder = new ReserveListViewHolder();
			holder.nicknameView = (TextView) convertView.findViewById(R.id.reserveCaughtNick);
			holder.stadiumView = (TextView) convertView.findViewById(R.id.reserveLocation);
			holder.avatarView = (CircleImageViewA)convertView.findViewById(R.id.friendIcon);
            holder.ageView = (TextView) convertView.findViewById(R.id.userAge);
            holder.distanceView = (TextView) convertView.findViewById(R.id.reserveDistance);
            holder.timeView = (TextView) convertView.findViewById(R.id.reserveTime);
            holder.visitView = (TextView) convertView.findViewById(R.id.reserveVisitCount);
            holder.signupView = (TextView) convertView.findViewById(R.id.reserveSignCount);
            holder.priceView = (TextView) convertView.findViewById(R.id.reservePrice);
            holder.messageView = (TextView) convertView.findViewById(R.id.replyCount);
            holder.genderIcon = (ImageView) convertView.findViewById(R.id.userSex);
            holder.titleView = (TextView)convertView.findViewById(R.id.reserveTitle);
            holder.genderBackground = (ViewGroup)convertView.findViewById(R.id.reserveCaughtSex);
        	holder.selectLayout = (ViewGroup) convertView.findViewById(R.id.item_reserve_left);
			convertView.setTag(holder);
		} else {
			holder = (ReserveListViewHolder) convertView.getTag();
		}
		
        // A FinalBitmap is created on each bind, with the default avatar as the loading and
        // failure image.
        FinalBitmap finalBitmap = FinalBitmap.create(getContext());
        finalBitmap.configLoadingImage(R.drawable.default_avatar);
        finalBitmap.configLoadfailImage(R.drawable.default_avatar);

		// With an empty icon the avatar view shows the default avatar on this bind.
		if(!StringUtils.isEmpty(bean.getCreaterIcon())){
        	finalBitmap.display(holder.avatarView, bean.getCreaterIcon(),true);
        }else{
        	holder.avatarView.setBackgroundResource(R.drawable.default_avatar);
        }
		holder.nicknameView.setText(bean.getCreaterNickname());
		holder.visitView.setText("浏览数   "+bean.getVisitCount());
        // An empty distance string blanks the view, so a recycled row does not keep an old value;
        // otherwise "1.2" shows as "1.2km".
        String str = GeoDistance.distance(LocationInfo.latitude+"", 
        		LocationInfo.longitude+"", bean.getLatitude(), bean.getLongitude());
        if(StringUtils.isEmpty(str)){
        	holder.distanceView.setText("");
        }else{
        	holder.distanceView.setText(str+"km");
        }
        // Sex 1 is male; any other value shows the female icon and background.
        if(bean.getCreaterSex()==1){
        	holder.genderIcon.setImageResource(R.drawable.ic_male);
        	holder.genderBackground.setBackgroundResource(R.drawable.icon_man);
        }else{
        	holder.genderIcon.setImageResource(R.drawable.ic_female);
        	holder.genderBackground.setBackgroundResource(R.drawable.icon_woman);
        }
        holder.ageView.setText(bean.getCreaterAge()+"");
        holder.titleView.setText(bean.getTitle());
        holder.stadiumView.setText(bean.getStadiumName());
        // Shows the start date, then the start and end hour-minute joined by a dash.
        holder.timeView.setText(DateUtil.formatDate(bean.getStartTime())+"  "
        		+DateUtil.formatHourMinute(bean.getStartTime()) +"-"
        		+ DateUtil.formatHourMinute(bean.getEndTime()));
        // Amount 50 with payment 1 and female-free 1 reads "50元   AA制(女免)".
        switch(bean.getPayment()) {
            case 1://1:AA;2:发起人支付;3输者支付
            	if(bean.getFemaleFree()==1){
            		holder.priceView.setText(bean.getAmount()+"元   AA制(女免)");	
            	}else{
            		holder.priceView.setText(bean.getAmount()+"元   AA制");	
            	}            	
            	break;
            case 2:
            	holder.priceView.setText(bean.getAmount()+"元   发起人支付");
            	break;
            case 3:
            	holder.priceView.setText(bean.getAmount()+"元   输者付");
            	break;
        }
        // Shows one less than the current user count: 5 current users display 4.
        holder.signupView.setText("报名  "+(bean.getCurrentUser()-1));
        holder.messageView.setText("留言  "+bean.getMessageCount());
        
        // The state is cleared first and set again only if this index is in selectedPositions;
        // index 3 matches the entry "3".
        holder.selectLayout.setSelected(false);
        String position = index+"";
        for(String pos : selectedPositions){
        	if(pos.equals(position)){
        		holder.selectLayout.setSelected(true);
        		break;
        	}
        }       
        // A new listener on each bind carries this row's holder, index string and bean, so a
        // recycled view acts on the row it now shows.
        holder.selectLayout.setOnClickListener(new ReserveSelectListener(this, holder, position, bean));
        
        return convertView;    
	}

}
