/*
 * Routes a tap in the contact list to the screen for that row's kind. The contact is read from the
 * fragment's adapter and its type picks the target: 2 opens search, while 1, 3 and 4 open the
 * manage, notification and relation screens and tell the presenter which one was read. Any other
 * type opens a chat or the user's profile, and the adapter is then told to redraw so cleared
 * counters show.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import cn.calritro.kindling.activity.manage.ManageMainActivity;
import cn.calritro.kindling.activity.message.ChatActivity;
import cn.calritro.kindling.activity.reserve.NotificationListActivity;
import cn.calritro.kindling.activity.user.UserInfoActivity;
import cn.calritro.kindling.activity.user.UserRelationActivity;
import cn.calritro.kindling.bean.ContactItem;
import cn.calritro.kindling.event.MessageManager;

final class ContactItemClickListener implements AdapterView.OnItemClickListener {
    final MainContactFragment fragment;

    ContactItemClickListener(MainContactFragment a) {
        fragment = a;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Nothing happens until the fragment has an adapter.
        if (fragment.adapter != null) {
            // The list position is one ahead of the adapter index, so a tap at position 1 reads
            // contact 0.
            ContactItem item = fragment.adapter.getContact(i - 1);

            if (item.getType() == 2) {
                fragment.onSearchClick();
            } else if (item.getType() == 1) {
                Intent intent = new Intent(fragment.context, ManageMainActivity.class);
                fragment.startActivity(intent);
                // For the three system rows, the presenter gets the type code as a string and the
                // row's unread count is zeroed locally.
                fragment.presenter.sendMessage("1");
                item.setNewMessageCount(0);
            } else if (item.getType() == 3) {
                Intent intent = new Intent(fragment.context, NotificationListActivity.class);
                fragment.startActivity(intent);
                fragment.presenter.sendMessage("3");
                item.setNewMessageCount(0);
            } else if (item.getType() == 4) {
                Intent intent = new Intent(fragment.context, UserRelationActivity.class);
                fragment.startActivity(intent);
                fragment.presenter.sendMessage("4");
                item.setNewMessageCount(0);
            } else {
                // A person row with unread messages opens the chat, passing id, JID, nickname and
                // icon; with none it opens the profile, with the id passed as a string.
                if (item.getNewMessageCount() > 0) {
                    Intent intent = new Intent(fragment.context, ChatActivity.class);
                    intent.putExtra("userId", item.getId());
                    intent.putExtra("userJid", item.getUserJid());
                    intent.putExtra("nickname", item.getName());
                    intent.putExtra("icon", item.getIcon());

                    MessageManager mm = MessageManager.getInstance(fragment.context);
                    // MessageManager clears this JID's chat before the chat opens; request code 1
                    // routes the result back to the fragment.
                    mm.clearChat(item.getUserJid());
                    fragment.startActivityForResult(intent, 1);
                } else {
                    Intent intent = new Intent(fragment.context, UserInfoActivity.class);
                    intent.putExtra("id", item.getId() + "");
                    fragment.startActivity(intent);
                }
            }

            fragment.adapter.notifyDataSetChanged();
        }
    }
}
