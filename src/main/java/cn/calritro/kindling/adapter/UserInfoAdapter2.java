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
  public UserInfoAdapter2(Context paramContext, List<UserInfoBean> paramList)
  {
    super(paramContext, R.layout.list_dialog_lv_item, paramList);
  }

  /**
   * Uses the ItemText and iv_head views of layoutResId.
   */
  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    UserInfoBean localUserInfoBean = (UserInfoBean)getItem(paramInt);
    if (paramView == null) {
      paramView = ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(layoutResId, null);
      ((TextView)paramView.findViewById(R.id.ItemText)).setText(localUserInfoBean.getNickname());
    }
    ((TextView)paramView.findViewById(R.id.ItemText)).setText(localUserInfoBean.getNickname());
    ImageView localImageView = (ImageView)paramView.findViewById(R.id.iv_head);
    // A FinalBitmap is created on every bind, with face_default shown while loading and on
    // failure.
    FinalBitmap localFinalBitmap = FinalBitmap.create(getContext());
    localFinalBitmap.configLoadingImage(R.drawable.face_default);
    localFinalBitmap.configLoadfailImage(R.drawable.face_default);
    // An empty icon sets face_default directly, so a recycled row never keeps the previous user's
    // picture.
    if (!StringUtils.isEmpty(localUserInfoBean.getIcon()))
      localFinalBitmap.display(localImageView, localUserInfoBean.getIcon(), true);
    else {
      localImageView.setImageResource(R.drawable.face_default);
    }
    return paramView;
  }
}
