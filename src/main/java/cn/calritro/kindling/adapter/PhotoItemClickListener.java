package cn.calritro.kindling.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.activity.WebBrowserActivity;
import cn.calritro.kindling.bean.RecommendPhotoBean;

// 精选图片点击监听
final class PhotoItemClickListener implements AdapterView.OnItemClickListener {
	
	final RecommendListAdapter adapter;
	
	PhotoItemClickListener(RecommendListAdapter ava) {
		this.adapter = ava;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The photo comes from the tapped gallery's own adapter, so each photo row opens its own.
		RecommendPhotoBean photo = (RecommendPhotoBean) parent.getItemAtPosition(position);

		// type =1,跳转网页。
		if (photo != null && photo.getType() == 1) {
			Intent intent = new Intent(adapter.context, 
					WebBrowserActivity.class);
			intent.putExtra("url", photo.getTarget());
			adapter.context.startActivity(intent);
		}
	}
}
