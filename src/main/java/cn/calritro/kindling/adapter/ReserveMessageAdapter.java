/*
 * Shows reservation messages as rows with nickname, message text, creation time and avatar. It
 * builds on ItemListAdapter and uses that class's layoutResId and getItem. Row views are reused
 * through ReserveMessageViewHolder objects kept in view tags.
 */
package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.reserve.ReserveMessageBean;

import java.text.SimpleDateFormat;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class ReserveMessageAdapter extends ItemListAdapter<ReserveMessageBean> {
	Context context;
	private List<ReserveMessageBean> messages;
	LayoutInflater inflater;
	FinalBitmap imageLoader;

	public ReserveMessageAdapter(Context context, List<ReserveMessageBean> data) {
		super(context, R.layout.reserve_message_list, data);

		this.context = context;
		// messages refers to the same list passed to super, but getView reads items through
		// getItem.
		this.messages = data;
		this.inflater = LayoutInflater.from(context);
		this.imageLoader = FinalBitmap.create(this.context);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ReserveMessageViewHolder holder = null;
		if (convertView == null) {
			holder = new ReserveMessageViewHolder(this);
			convertView = inflater.inflate(layoutResId, null);

			holder.nicknameText = TextView.class.cast(convertView.findViewById(R.id.tvNickname));
			holder.messageText = TextView.class.cast(convertView.findViewById(R.id.tvMessage));
			holder.timeText = TextView.class.cast(convertView.findViewById(R.id.tvTime));
			holder.avatar = ImageView.class.cast(convertView.findViewById(R.id.ivAvatar));

			convertView.setTag(holder);
		} else {
			holder = ReserveMessageViewHolder.class.cast(convertView.getTag());
		}

		// The pattern gives year-month-day followed by 24-hour hour and minute, in the device's
		// default time zone.
		SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		ReserveMessageBean item = getItem(position);

		holder.nicknameText.setText(item.getNickname());
		// DateFormat.format accepts a Date or a Number of epoch milliseconds; any other type
		// throws IllegalArgumentException.
		holder.timeText.setText(f.format(item.getCreateTime()));
		holder.messageText.setText(item.getMessage());
		imageLoader.display(holder.avatar, item.getIcon(), true);
		
		return convertView;
	}

}
