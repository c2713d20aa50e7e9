/*
 * Opens a user profile when a row in the full player list is tapped. It takes the player at the
 * tapped position from the list's adapter and passes the player's id, nickname and icon, along
 * with a relation of -1.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.adapter.PlayerListAdapter;
import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

final class PlayerItemClickListener implements AdapterView.OnItemClickListener {
  final ReservePlayerListActivity activity;

  PlayerItemClickListener(ReservePlayerListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // The adapter is cast to PlayerListAdapter, so the list must be backed by that adapter, and
    // position is used as the adapter index without adjustment.
    ReservePlayerBean player = ((PlayerListAdapter) activity.playerList
        .getAdapter()).getItem(position);

    Intent intent = new Intent(activity.context, UserInfoActivity.class);
    intent.putExtra("id", player.getUserId() + "");
    // The nickname is sent under both "name" and "nickname". Unlike the other profile listeners,
    // there is no check here that skips the current user.
    intent.putExtra("name", player.getNickname());
    intent.putExtra("nickname", player.getNickname());
    intent.putExtra("icon", player.getIcon());
    intent.putExtra("relation", -1);
    activity.startActivity(intent);
  }
}
