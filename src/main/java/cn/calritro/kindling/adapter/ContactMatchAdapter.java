package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.user.ContactMatchItemBean;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * Each row's button reflects the item's status.
 */
public final class ContactMatchAdapter extends ItemListAdapter<ContactMatchItemBean>
{
  Context context;

  public ContactMatchAdapter(Context paramContext, List<ContactMatchItemBean> paramList)
  {
    super(paramContext, R.layout.listitem_friends, paramList);
    context = paramContext;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    ContactMatchItemBean localContactMatchItem = (ContactMatchItemBean)getItem(paramInt);
    ContactMatchViewHolder localContactMatchViewHolder;
    if (paramView == null) {
      paramView = ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(layoutResId, null);
      localContactMatchViewHolder = new ContactMatchViewHolder();
      localContactMatchViewHolder.name = ((TextView)paramView.findViewById(R.id.ItemText));
      localContactMatchViewHolder.phone = ((TextView)paramView.findViewById(R.id.tv_phone));
      localContactMatchViewHolder.avatar = ((ImageView)paramView.findViewById(R.id.iv_avatar));
      localContactMatchViewHolder.action = ((Button)paramView.findViewById(R.id.btn_action));
      paramView.setTag(localContactMatchViewHolder);
    }
    else {
      localContactMatchViewHolder = (ContactMatchViewHolder)paramView.getTag();
    }

    localContactMatchViewHolder.name.setText(localContactMatchItem.getName());
    localContactMatchViewHolder.phone.setText(localContactMatchItem.getPhone());

    FinalBitmap localFinalBitmap = FinalBitmap.create(getContext());
    localFinalBitmap.configLoadingImage(R.drawable.face_default);
    localFinalBitmap.configLoadfailImage(R.drawable.face_default);
    // With an empty icon, the avatar shows the default face.
    if (!StringUtils.isEmpty(localContactMatchItem.getIcon())) {
      localFinalBitmap.display(localContactMatchViewHolder.avatar, localContactMatchItem.getIcon(), true);
    } else {
      localContactMatchViewHolder.avatar.setImageResource(R.drawable.face_default);
    }
    // Statuses 1 and 4 disable the button, so a listener left from a recycled row cannot fire. Any
    // other status leaves the button exactly as it was recycled.
    switch (localContactMatchItem.getStatus())
   {
      case 1:
        localContactMatchViewHolder.action.setEnabled(false);
        localContactMatchViewHolder.action.setText("匹配中...");
        break;
      case 2:
        localContactMatchViewHolder.action.setEnabled(true);
        localContactMatchViewHolder.action.setText("加好友");
        localContactMatchViewHolder.action.setOnClickListener(new AddFriendClickListener2( this, localContactMatchItem));
        break;
      case 3:
        localContactMatchViewHolder.action.setEnabled(true);
        localContactMatchViewHolder.action.setText("邀请");
        localContactMatchViewHolder.action.setOnClickListener(new InviteClickListener2(this, localContactMatchItem));
        break;
      case 4:
        localContactMatchViewHolder.action.setEnabled(false);
        localContactMatchViewHolder.action.setText("已添加");
        break;
      default:
        break;
    }

    return paramView;
  }
}
