package cn.calritro.kindling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.ContactItem;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * Row kinds by ContactItem type: 2 is a letter header, 1, 3 and 4 are fixed entries with their own
 * icons, and anything else is a person row.
 */
public final class ContactAdapter extends ItemListAdapter
{
  private List<ContactItem> contacts;

  public ContactAdapter(Context paramContext, List<ContactItem> paramList)
  {
    super(paramContext, R.layout.list_contact_item, paramList);
    contacts = paramList;
  }

  /**
   * Replaces only contacts; getCount, getItem and getView all read from that field.
   */
  @Override
  public final void setItems(List paramList)
  {
    contacts = paramList;
  }

  public final ContactItem getContact(int paramInt) {
    return (ContactItem)contacts.get(paramInt);
  }

  /**
   * A null list counts as empty.
   */
  public final int getCount() {
    return contacts == null ? 0 : contacts.size();
  }

  public final Object getItem(int paramInt) {
    return getContact(paramInt);
  }

  /**
   * Maps to 0 for person rows, 1 for types 1, 3 and 4, and 2 for headers. Each value must match
   * the layout getView inflates, since a recycled view's holder is read back from its tag.
   */
  public final int getItemViewType(int paramInt) {
    int i = 0;
    switch (contacts.get(paramInt).getType())
   {
    case 1:
    case 3:
    case 4:
      i = 1;
      break;
    case 2:
      i = 2;
      break;
    }return i;
  }

  public final int getViewTypeCount()
  {
    return 3;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
    ContactItem localContactItem = getContact(paramInt);
    Object localObject1;
    if (paramView == null) {
      localObject1 = new ContactViewHolder();
      Object localObject2;
      // A header's holder keeps every field null.
      if (localContactItem.getType() == 2)
        localObject2 = ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.list_header_letter, null);
      else if ((localContactItem.getType() == 1) || (localContactItem.getType() == 3) || (localContactItem.getType() == 4)) {
        localObject2 = ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.list_contact_item_other, null);
        ((ContactViewHolder)localObject1).name = ((TextView)((View)localObject2).findViewById(R.id.ItemText));
        ((ContactViewHolder)localObject1).avatar = ((ImageView)((View)localObject2).findViewById(R.id.iv_head));
        ((ContactViewHolder)localObject1).badge = ((TextView)((View)localObject2).findViewById(R.id.unreadLabel));
      }
      else {
        localObject2 = ((LayoutInflater)getContext().getSystemService("layout_inflater")).inflate(R.layout.list_contact_item, null);
        ((ContactViewHolder)localObject1).name = ((TextView)((View)localObject2).findViewById(R.id.ItemText));
        ((ContactViewHolder)localObject1).avatar = ((ImageView)((View)localObject2).findViewById(R.id.iv_head));
        ((ContactViewHolder)localObject1).background = ((ViewGroup)((View)localObject2).findViewById(R.id.rl_bg));
        ((ContactViewHolder)localObject1).sex = ((ImageView)((View)localObject2).findViewById(R.id.iv_sex));
        ((ContactViewHolder)localObject1).age = ((TextView)((View)localObject2).findViewById(R.id.tv_age));
        ((ContactViewHolder)localObject1).badge = ((TextView)((View)localObject2).findViewById(R.id.unreadLabel));
      }
      ((View)localObject2).setTag(localObject1);
      paramView = (View)localObject2;
    }
    else
    {
      localObject1 = (ContactViewHolder)paramView.getTag();
    }

    // The fixed entries get a drawable icon instead of a downloaded avatar.
    if ((localContactItem.getType() == 1) || (localContactItem.getType() == 3) || (localContactItem.getType() == 4)) {
      ((ContactViewHolder)localObject1).name.setText(localContactItem.getName());
      if (localContactItem.getType() == 1)
        ((ContactViewHolder)localObject1).avatar.setImageResource(R.drawable.ic_new_friends);
      if (localContactItem.getType() == 3)
        ((ContactViewHolder)localObject1).avatar.setImageResource(R.drawable.ic_system_msg);
      if (localContactItem.getType() == 4)
        ((ContactViewHolder)localObject1).avatar.setImageResource(R.drawable.ic_match);
    } else if (localContactItem.getType() != 2) {
      ((ContactViewHolder)localObject1).name.setText(localContactItem.getName());
      // Sex 2 gets the male style; any other value gets the female style.
      if (localContactItem.getSex() == 2) {
        ((ContactViewHolder)localObject1).background.setBackgroundResource(R.drawable.bg_male);
        ((ContactViewHolder)localObject1).sex.setImageResource(R.drawable.male);
      } else {
        ((ContactViewHolder)localObject1).background.setBackgroundResource(R.drawable.bg_female);
        ((ContactViewHolder)localObject1).sex.setImageResource(R.drawable.female);
      }
      ((ContactViewHolder)localObject1).age.setText(localContactItem.getAge()+"");
      FinalBitmap localFinalBitmap = FinalBitmap.create(getContext());
      localFinalBitmap.configLoadingImage(R.drawable.face_default);
      localFinalBitmap.configLoadfailImage(R.drawable.face_default);
      // An empty icon resets the avatar, so a recycled row does not show the previous contact's
      // face.
      if (!StringUtils.isEmpty(localContactItem.getIcon()))
        localFinalBitmap.display(((ContactViewHolder)localObject1).avatar, localContactItem.getIcon(), true);
      else
        ((ContactViewHolder)localObject1).avatar.setImageResource(R.drawable.face_default);
    }
    // badge is null on header rows, so they skip this block.
    if (((ContactViewHolder)localObject1).badge != null) {
      // Examples: 150 shows "99+", 7 shows "7", and 0 or below hides the badge.
      if (localContactItem.getNewMessageCount() >= 100) {
        ((ContactViewHolder)localObject1).badge.setVisibility(0);
        ((ContactViewHolder)localObject1).badge.setText("99+");
      }
      else if (localContactItem.getNewMessageCount() > 0) {
        ((ContactViewHolder)localObject1).badge.setVisibility(0);
        ((ContactViewHolder)localObject1).badge.setText(localContactItem.getNewMessageCount()+"");
      } else {
        ((ContactViewHolder)localObject1).badge.setVisibility(8);
      }
    }

    return paramView;
  }
}
