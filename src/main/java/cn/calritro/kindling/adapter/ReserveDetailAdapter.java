/*
 * Binds reserve detail rows from a list of ReserveInfoBean. getReserveItem casts the raw inherited
 * item. getView caches the row's views in a ReserveDetailViewHolder, then fills the title, creator
 * avatar, nickname, age and gender, venue, time range, counts and price text. It also fills the
 * distance that GeoDistance returns for LocationInfo's static coordinates and the reserve's own.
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

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * Extends the raw ItemListAdapter, so items come back as Object and are cast to ReserveInfoBean in
 * getReserveItem.
 */
public final class ReserveDetailAdapter extends ItemListAdapter{
	
	private Context context;
	
	public ReserveDetailAdapter(Context context, List<ReserveInfoBean> reserves) {
		super(context, R.layout.item_reserve_detail, reserves);
		this.context = context;
	}

    /**
     * An item in the list that is not a ReserveInfoBean throws ClassCastException here.
     */
    private ReserveInfoBean getReserveItem(int position)
    {
      return (ReserveInfoBean)super.getItem(position);
    }

    /**
     * Delegates to ItemListAdapter, so a null list counts as zero rows.
     */
    public final int getCount()
    {
      return super.getCount();
    }

    public final Object getItem(int position)
    {
      return getReserveItem(position);
    }

    public final long getItemId(int position)
    {
      return super.getItemId(position);
    }

    public final View getView(int position, View convertView, ViewGroup parent)
    {
        ReserveDetailViewHolder holder;
        // The inflater is fetched on every bind but used only when no recycled row is given.
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(convertView==null){
    		holder = new ReserveDetailViewHolder(this);
            convertView= inflater.inflate(R.layout.item_reserve_detail, null);  		
            holder.avatarView = (CircleImageViewA)convertView.findViewById(R.id.friendIcon);
            holder.titleView = (TextView)convertView.findViewById(R.id.reserveTitle);
            holder.nicknameView = (TextView)convertView.findViewById(R.id.reserveCaughtNick);
            holder.ageView = (TextView)convertView.findViewById(R.id.userAge);
            holder.genderIcon = (ImageView)convertView.findViewById(R.id.userSex);
            holder.genderBackground = (ViewGroup)convertView.findViewById(R.id.reserveCaughtSex);
            holder.stadiumView = (TextView)convertView.findViewById(R.id.reserveLocation);
            holder.distanceView = (TextView)convertView.findViewById(R.id.reserveDistance);
            holder.timeView = (TextView)convertView.findViewById(R.id.reserveTime);
            holder.applyView = (TextView)convertView.findViewById(R.id.reserveSignCount);
            holder.visitView = (TextView)convertView.findViewById(R.id.reserveVisitCount);
            holder.priceView = (TextView)convertView.findViewById(R.id.reservePrice);          
            holder.messageView = (TextView)convertView.findViewById(R.id.replyCount);
            convertView.setTag(holder);
    	}else{
    		holder = (ReserveDetailViewHolder)convertView.getTag();
    	}
        FinalBitmap finalBitmap = FinalBitmap.create(context);
        finalBitmap.configLoadingImage(R.drawable.activity_create_user_default_avatar);
        finalBitmap.configLoadfailImage(R.drawable.activity_create_user_default_avatar);
        ReserveInfoBean reserve = getReserveItem(position);
        // Only the title view is null-checked: a layout without reserveTitle skips the title,
        // while every other view must exist.
        if(holder.titleView!=null){
        	holder.titleView.setText(reserve.getTitle());
        }
        // There is no empty-icon check here; the icon URL is passed as it is.
        finalBitmap.display(holder.avatarView,reserve.getCreaterIcon(),true);
        holder.nicknameView.setText(reserve.getCreaterNickname());
        holder.ageView.setText(reserve.getCreaterAge()+"");
        // Sex 1 is male; every other value, including 0, gets the female icon and background.
        if(reserve.getCreaterSex()==1){
        	holder.genderIcon.setImageResource(R.drawable.ic_male);
        	holder.genderBackground.setBackgroundResource(R.drawable.icon_man);
        }else{
        	holder.genderIcon.setImageResource(R.drawable.ic_female);
        	holder.genderBackground.setBackgroundResource(R.drawable.icon_woman);
        }
        holder.stadiumView.setText(reserve.getStadiumName());
        // The coordinates are turned into strings before the distance call. An empty result shows
        // the 距离 label; otherwise "2.5", for example, becomes "<2.5km".
        String str = GeoDistance.distance(LocationInfo.latitude+"", 
        		LocationInfo.longitude+"", reserve.getLatitude(), reserve.getLongitude());
        if(StringUtils.isEmpty(str)){
        	holder.distanceView.setText("距离");
        }else{
        	holder.distanceView.setText("<"+str+"km");
        }
        // Only the hour is formatted for start and end, and each is followed by a literal ":00",
        // so the minutes always read 00.
        holder.timeView.setText(DateUtil.formatDate(reserve.getStartTime())+"   "
        		+DateUtil.formatHour(reserve.getStartTime())+":00"+"-"
        		+DateUtil.formatHour(reserve.getEndTime())+":00");
        holder.visitView.setText("浏览数  "+reserve.getVisitCount());
        holder.applyView.setText("报名  "+reserve.getApplyCount());
        holder.messageView.setText("留言  "+reserve.getMessageCount());        
        // Payment codes other than 2 and 3, unknown ones included, fall into the AA text.
        switch(reserve.getPayment()) {
            case 2://1:AA;2:发起人支付;3输者支付
            	holder.priceView.setText("共"+reserve.getAmount()+"元   发起人支付" );
            	break;
            case 3:
            	holder.priceView.setText("共"+reserve.getAmount()+"元   输者付" );
            	break;
            default:
            	holder.priceView.setText("AA制" );
            	// A female-free flag of 1 adds (女免): amount 100 gives "共100元(女免)   AA制", otherwise
            	// "共100元   AA制".
            	if(reserve.getFemaleFree()==1){
            		holder.priceView.setText("共"+reserve.getAmount()+"元(女免)   AA制" );
            	}else{
            		holder.priceView.setText("共"+reserve.getAmount()+"元   AA制" );
            	}            	
        }
        return convertView;
    }

}
