/*
 * Opens the profile screen for a tapped search result, taking the user from the list's adapter and
 * passing its id, name, nickname, icon and jid as extras.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.adapter.UserInfoCheckAdapter;
import cn.calritro.kindling.bean.user.UserInfoBean;

final class SearchResultClickListener
  implements AdapterView.OnItemClickListener
{
  final ReserveAddFriendSearchActivity activity;

  SearchResultClickListener(ReserveAddFriendSearchActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // The adapter is cast directly, so this listener works only on a list backed by
    // UserInfoCheckAdapter; any other adapter type throws ClassCastException.
    UserInfoBean user = ((UserInfoCheckAdapter)parent.getAdapter()).getItem(position);
    // Rows whose user id is empty are ignored, and no profile opens for them.
    if (!StringUtils.isEmpty(user.getUserId()))
    {
      Intent intent = new Intent(this.activity.context, UserInfoActivity.class);
      intent.putExtra("id", user.getUserId());
      intent.putExtra("name", user.getUserName());
      intent.putExtra("nickname", user.getNickname());
      intent.putExtra("icon", user.getIcon());
      intent.putExtra("jid", user.getUserJid());
      this.activity.startActivity(intent);
    }
  }
}
