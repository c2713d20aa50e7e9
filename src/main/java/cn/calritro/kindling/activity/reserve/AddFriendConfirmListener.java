/*
 * Handles the confirm tap on the add-friend screen. In mode 3 with a non-empty friend list, it
 * sends one reservation invite message per checked friend, built from the activity's reserveInfo.
 * It then drops those friends from the list, resets the count label to "0", refreshes the adapter
 * and shows a toast. In every mode it finally leaves the screen through onBackPressed.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.message.ReserveInviteMessage;
import cn.calritro.kindling.bean.user.UserInfoCheckBean;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.util.DialogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class AddFriendConfirmListener
  implements View.OnClickListener
{
  final ReserveAddFriendActivity activity;

  AddFriendConfirmListener(ReserveAddFriendActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view)
  {
    // Checked friends are only collected during iteration and removed afterwards with removeAll,
    // so the friends list is not modified while its iterator is still walking it.
    List sentList = new ArrayList();
    if ((this.activity.mode == 3) && (this.activity.friends.size() > 0))
    {
      Iterator iterator = this.activity.friends.iterator();
      while (iterator.hasNext())
      {
        UserInfoCheckBean friend = (UserInfoCheckBean)iterator.next();
        if (friend.isChecked())
        {
          sentList.add(friend);
          ReserveInviteMessage message = new ReserveInviteMessage();
          message.setReserveId(this.activity.reserveInfo.getId());
          message.setTargetJid(friend.getUserJid());
          message.setStartTime(this.activity.reserveInfo.getStartTime());
          message.setEndTime(this.activity.reserveInfo.getEndTime());
          message.setUserNickName(this.activity.reserveInfo.getCreaterNickname());
          message.setUserIcon(this.activity.reserveInfo.getCreaterIcon());
          message.setStadiumName(this.activity.reserveInfo.getStadiumName());
          message.setTitle(this.activity.reserveInfo.getTitle());
          // The remark is the current user's nickname followed by text saying they sent you a
          // reservation invite.
          message.setRemark(AppConfig.myInfo.getNickname() + "给您发了一个预约邀请");
          MessageManager.getInstance(this.activity.context).sendMessage(message);
        }
      }
      this.activity.countText.setText("0");
      // Sent friends leave the list, so the adapter shows only friends not invited in this pass.
      this.activity.friends.removeAll(sentList);
      sentList.clear();
      this.activity.adapter.setItems(this.activity.friends);
      this.activity.adapter.notifyDataSetChanged();
      DialogUtil.showToast(this.activity.context, "邀请已发送");
    }
    // Runs even when nothing was sent or the mode is not 3, so the confirm button always closes
    // the screen.
    this.activity.onBackPressed();
  }
}
