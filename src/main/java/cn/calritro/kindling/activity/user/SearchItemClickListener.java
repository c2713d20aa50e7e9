/*
 * Item click handler for the search results: it takes the clicked UserInfoBean from the list's
 * adapter and opens UserInfoActivity with that user's id, name, nickname, icon and jid as extras.
 */
package cn.calritro.kindling.activity.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.adapter.UserInfoAdapter;
import cn.calritro.kindling.bean.user.UserInfoBean;

// 搜索结果ListView的子项点击事件监听类
final class SearchItemClickListener implements AdapterView.OnItemClickListener {
    final UserAddSearchActivity activity;

    SearchItemClickListener(UserAddSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The cast requires the list's adapter to be a UserInfoAdapter, or a ClassCastException is
        // thrown.
        UserInfoBean info = ((UserInfoAdapter) parent.getAdapter()).getItem(position);
        Intent intent = new Intent(activity.context, UserInfoActivity.class);
        intent.putExtra("id", info.getUserId());
        intent.putExtra("name", info.getUserName());
        intent.putExtra("nickname", info.getNickname());
        intent.putExtra("icon", info.getIcon());
        intent.putExtra("jid", info.getUserJid());
        activity.startActivity(intent);
    }
}
