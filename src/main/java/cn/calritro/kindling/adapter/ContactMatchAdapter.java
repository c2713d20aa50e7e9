/*
 * Lists contact matches, each row showing name, phone, avatar and an action button driven by the
 * item's status: 1 is matching (disabled), 2 is add friend, 3 is invite by SMS and 4 is already
 * added (disabled). Holders are cached in view tags. The listeners for statuses 2 and 3 hold this
 * adapter and the row's item.
 */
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

public final class ContactMatchAdapter extends ItemListAdapter<ContactMatchItemBean>
{
  /**
   * InviteClickListener2 reads the invite string resource through this context.
   */
  Context context;

  public ContactMatchAdapter(Context context, List<ContactMatchItemBean> items)
  {
    super(context, R.layout.listitem_friends, items);
    this.context = context;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ContactMatchItemBean item = getItem(position);
    ContactMatchViewHolder holder;
    if (convertView == null) {
      convertView = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResId, null);
      holder = new ContactMatchViewHolder();
      holder.name = ((TextView)convertView.findViewById(R.id.ItemText));
      holder.phone = ((TextView)convertView.findViewById(R.id.tv_phone));
      holder.avatar = ((ImageView)convertView.findViewById(R.id.iv_avatar));
      holder.action = ((Button)convertView.findViewById(R.id.btn_action));
      convertView.setTag(holder);
    }
    else {
      holder = (ContactMatchViewHolder)convertView.getTag();
    }

    holder.name.setText(item.getName());
    holder.phone.setText(item.getPhone());

    FinalBitmap finalBitmap = FinalBitmap.create(getContext());
    finalBitmap.configLoadingImage(R.drawable.face_default);
    finalBitmap.configLoadfailImage(R.drawable.face_default);
    // With an empty icon, the avatar shows the default face.
    if (!StringUtils.isEmpty(item.getIcon())) {
      finalBitmap.display(holder.avatar, item.getIcon(), true);
    } else {
      holder.avatar.setImageResource(R.drawable.face_default);
    }
    // Each case sets enabled and text explicitly because the button may come from a recycled row.
    // An unknown status leaves the recycled button's state unchanged, and in cases 1 and 4 the
    // disabled button does not fire an earlier listener.
    switch (item.getStatus())
   {
      case 1:
        holder.action.setEnabled(false);
        holder.action.setText("匹配中...");
        break;
      case 2:
        holder.action.setEnabled(true);
        holder.action.setText("加好友");
        holder.action.setOnClickListener(new AddFriendClickListener2( this, item));
        break;
      case 3:
        holder.action.setEnabled(true);
        holder.action.setText("邀请");
        holder.action.setOnClickListener(new InviteClickListener2(this, item));
        break;
      case 4:
        holder.action.setEnabled(false);
        holder.action.setText("已添加");
        break;
      default:
        break;
    }

    return convertView;
  }
}
