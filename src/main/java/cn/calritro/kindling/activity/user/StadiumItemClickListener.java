package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.activity.stadium.StadiumInfoActivity;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

/**
 * Opens the tapped stadium of the favourites list.
 */
final class StadiumItemClickListener implements AdapterView.OnItemClickListener {
	final UserFavoritesStadiumActivity activity;

	StadiumItemClickListener(UserFavoritesStadiumActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		StadiumInfoBean stadium = (StadiumInfoBean) parent.getItemAtPosition(position);
		if (stadium == null) return;
		Intent intent = new Intent(activity.context, StadiumInfoActivity.class);
		intent.putExtra("id", stadium.getId());
		intent.putExtra("name", stadium.getName());
		intent.putExtra("icon", stadium.getIcon());
		intent.putExtra("phone", stadium.getPhone());
		intent.putExtra("address", stadium.getAddress());
		intent.putExtra("favorite", stadium.getFavorite());
		intent.putExtra("latitude", stadium.getLatitude());
		intent.putExtra("longitude", stadium.getLongitude());
		activity.startActivity(intent);
	}
}
