/*
 * Shows users as rows of nickname and avatar in the base layout, inflating a row only when no
 * recycled view is given and looking up its views by id on each bind.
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
import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class UserInfoAdapter2 extends ItemListAdapter<UserInfoBean>
{
  public UserInfoAdapter2(Context context, List<UserInfoBean> users)
  {
    super(context, R.layout.list_dialog_lv_item, users);
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    UserInfoBean user = getItem(position);
    if (convertView == null) {
      convertView = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, null);
      ((TextView)convertView.findViewById(R.id.ItemText)).setText(user.getNickname());
    }
    ((TextView)convertView.findViewById(R.id.ItemText)).setText(user.getNickname());
    // No holder is cached in the tag, so the avatar view is found by id on every bind.
    ImageView avatarView = (ImageView)convertView.findViewById(R.id.iv_head);
    // A FinalBitmap is created per bind with the default face as loading and failure image. An
    // empty icon skips loading and sets the default face, which also replaces any avatar left from
    // a recycled row.
    FinalBitmap finalBitmap = FinalBitmap.create(getContext());
    finalBitmap.configLoadingImage(R.drawable.face_default);
    finalBitmap.configLoadfailImage(R.drawable.face_default);
    if (!StringUtils.isEmpty(user.getIcon()))
      finalBitmap.display(avatarView, user.getIcon(), true);
    else {
      avatarView.setImageResource(R.drawable.face_default);
    }
    return convertView;
  }
}
