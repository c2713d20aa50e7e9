/*
 * Renders the contact list as three row kinds chosen by ContactItem type: type 2 is a letter
 * header, types 1, 3 and 4 are fixed entries with a set icon, and any other type is a person row
 * with avatar, sex-tinted background, age and name. getView builds a ContactViewHolder once per
 * inflated view and reuses it from the view tag. The view-type mapping keeps each kind in its own
 * recycle pool, so a reused holder has the fields its row needs.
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
import cn.calritro.kindling.bean.ContactItem;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public final class ContactAdapter extends ItemListAdapter
{
  private List<ContactItem> contacts;

  public ContactAdapter(Context context, List<ContactItem> contacts)
  {
    super(context, R.layout.list_contact_item, contacts);
    this.contacts = contacts;
  }

  /**
   * getCount, getItem and getView all read this field, so replacing it changes what is shown. This
   * method does not notify the list, so the caller must trigger a redraw.
   */
  @Override
  public final void setItems(List items)
  {
    contacts = items;
  }

  public final ContactItem getContact(int position) {
    return (ContactItem)contacts.get(position);
  }

  public final int getCount() {
    return contacts == null ? 0 : contacts.size();
  }

  public final Object getItem(int position) {
    return getContact(position);
  }

  /**
   * Person rows (any type not listed) map to view type 0, fixed entries to 1 and headers to 2,
   * which fits getViewTypeCount of 3. Example: a type-5 contact falls to the default case and is
   * view type 0.
   */
  public final int getItemViewType(int position) {
    int i = 0;
    switch (contacts.get(position).getType())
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

  public final View getView(int position, View convertView, ViewGroup parent) {
    ContactItem contact = getContact(position);
    Object holder;
    if (convertView == null) {
      holder = new ContactViewHolder();
      Object view;
      // Header rows get a holder with no fields set, so binding below does nothing to them beyond
      // the badge null check.
      if (contact.getType() == 2)
        view = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_header_letter, null);
      else if ((contact.getType() == 1) || (contact.getType() == 3) || (contact.getType() == 4)) {
        view = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_contact_item_other, null);
        ((ContactViewHolder)holder).name = ((TextView)((View)view).findViewById(R.id.ItemText));
        ((ContactViewHolder)holder).avatar = ((ImageView)((View)view).findViewById(R.id.iv_head));
        ((ContactViewHolder)holder).badge = ((TextView)((View)view).findViewById(R.id.unreadLabel));
      }
      else {
        view = ((LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_contact_item, null);
        ((ContactViewHolder)holder).name = ((TextView)((View)view).findViewById(R.id.ItemText));
        ((ContactViewHolder)holder).avatar = ((ImageView)((View)view).findViewById(R.id.iv_head));
        ((ContactViewHolder)holder).background = ((ViewGroup)((View)view).findViewById(R.id.rl_bg));
        ((ContactViewHolder)holder).sex = ((ImageView)((View)view).findViewById(R.id.iv_sex));
        ((ContactViewHolder)holder).age = ((TextView)((View)view).findViewById(R.id.tv_age));
        ((ContactViewHolder)holder).badge = ((TextView)((View)view).findViewById(R.id.unreadLabel));
      }
      ((View)view).setTag(holder);
      convertView = (View)view;
    }
    else
    {
      // The tagged holder matches this row's kind because getItemViewType gives each kind its own
      // recycle pool.
      holder = (ContactViewHolder)convertView.getTag();
    }

    if ((contact.getType() == 1) || (contact.getType() == 3) || (contact.getType() == 4)) {
      ((ContactViewHolder)holder).name.setText(contact.getName());
      if (contact.getType() == 1)
        ((ContactViewHolder)holder).avatar.setImageResource(R.drawable.ic_new_friends);
      if (contact.getType() == 3)
        ((ContactViewHolder)holder).avatar.setImageResource(R.drawable.ic_system_msg);
      if (contact.getType() == 4)
        ((ContactViewHolder)holder).avatar.setImageResource(R.drawable.ic_match);
    } else if (contact.getType() != 2) {
      ((ContactViewHolder)holder).name.setText(contact.getName());
      // Sex value 2 selects the male drawables, and every other value falls to the female ones.
      if (contact.getSex() == 2) {
        ((ContactViewHolder)holder).background.setBackgroundResource(R.drawable.bg_male);
        ((ContactViewHolder)holder).sex.setImageResource(R.drawable.male);
      } else {
        ((ContactViewHolder)holder).background.setBackgroundResource(R.drawable.bg_female);
        ((ContactViewHolder)holder).sex.setImageResource(R.drawable.female);
      }
      ((ContactViewHolder)holder).age.setText(contact.getAge()+"");
      // A FinalBitmap is created on each bind of a person row, with the default face as both
      // loading and failure image. An empty icon URL sets the default face directly and skips the
      // load.
      FinalBitmap finalBitmap = FinalBitmap.create(getContext());
      finalBitmap.configLoadingImage(R.drawable.face_default);
      finalBitmap.configLoadfailImage(R.drawable.face_default);
      if (!StringUtils.isEmpty(contact.getIcon()))
        finalBitmap.display(((ContactViewHolder)holder).avatar, contact.getIcon(), true);
      else
        ((ContactViewHolder)holder).avatar.setImageResource(R.drawable.face_default);
    }
    if (((ContactViewHolder)holder).badge != null) {
      // A count of 100 or more shows "99+", 1 to 99 shows the number, and zero or less hides the
      // badge. Example: 150 shows "99+" and 7 shows "7".
      if (contact.getNewMessageCount() >= 100) {
        ((ContactViewHolder)holder).badge.setVisibility(View.VISIBLE);
        ((ContactViewHolder)holder).badge.setText("99+");
      }
      else if (contact.getNewMessageCount() > 0) {
        ((ContactViewHolder)holder).badge.setVisibility(View.VISIBLE);
        ((ContactViewHolder)holder).badge.setText(contact.getNewMessageCount()+"");
      } else {
        ((ContactViewHolder)holder).badge.setVisibility(View.GONE);
      }
    }

    return convertView;
  }
}
