package cn.calritro.kindling.service2;

import android.content.Context;

import cn.calritro.aframework.network.ApiClient;
import cn.calritro.aframework.network.NetManager;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.MessageDigestBean;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.bean.message.MutilMessage;
import cn.calritro.kindling.bean.message.ReserveActionMessage;
import cn.calritro.kindling.bean.message.ReserveInviteMessage;
import cn.calritro.kindling.bean.reserve.InviteNotifyBean;
import cn.calritro.kindling.bean.user.UserRelationBean;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.tsz.afinal.FinalDb;

public final class MessageService
  extends BaseService
{
  public static Map<String, MessageDigestBean> messageDigests = new HashMap();
  ApiClient netClient;
  
  public MessageService(Context context)
  {
    super(context);
    Iterator iterator = getDigests().iterator();
    while (iterator.hasNext())
    {
      MessageDigestBean digest = (MessageDigestBean)iterator.next();
      // digest "1" is only kept for roles 2 and 3
      if ((!digest.getId().equals("1")) || (AppConfig.myInfo.getRole() == 2) || (AppConfig.myInfo.getRole() == 3)) {
        messageDigests.put(digest.getId(), digest);
      }
    }
    netClient = NetManager.createClient();
    netClient.setBaseUrl(AppConfig.apiUrl);
  }
  
  private static void saveRelation(int type, FinalDb db, BaseMessage msg)
  {
    UserRelationBean relation = new UserRelationBean();
    if (msg.getTargetInfo() != null)
    {
      relation.setUserId(msg.getTargetInfo().getUserId());
      relation.setNickname(msg.getTargetInfo().getNickname());
      relation.setIcon(msg.getTargetInfo().getIcon());
    }
    relation.setRemark(msg.getRemark());
    int i = 0;
    if (type == 101) {
      if (msg.getDirection() == 0) {
        i = 2;
      } else {
        i = 1;
      }
    }
    if (type == 102)
    {
      i = 5;
    }
    else if (type == 103)
    {
      if (msg.getDirection() == 0) {
        i = 3;
      } else {
        i = 4;
      }
    }
    else if (type == 104)
    {
      if (msg.getDirection() == 0) {
        i = 6;
      } else {
        i = 7;
      }
      db.deleteById(UserRelationBean.class, msg.getTargetInfo().getUserId());
    }
    if (StringUtils.isEmpty(relation.getUserId())) {
      relation.setUserId(msg.getTargetJid());
    }
    relation.setUserJid(msg.getTargetJid());
    relation.setStatus(i);
    db.save(relation);
  }
  
  public final void clearNewCount(String id)
  {
    MessageDigestBean digest = (MessageDigestBean)messageDigests.get(id);
    if (digest != null)
    {
      digest.setNewCount(0);
      openDb().save(digest);
    }
  }
  
  public final void deleteConversation(String targetJid)
  {
    FinalDb db = openDb();
    db.deleteByWhere(BaseMessage.class, "targetJid='" + String.valueOf(targetJid).replace("'", "''") + "'");
    db.deleteById(MessageDigestBean.class, targetJid);
  }
  
  public final List<MessageDigestBean> getDigests()
  {
    return openDb().findAllJ(MessageDigestBean.class);
  }
  
  public final int getTotalNewCount()
  {
    int i = 0;
    Iterator iterator = messageDigests.keySet().iterator();
    List friends = openDb().findAllJ(FriendBean.class);
    while (iterator.hasNext())
    {
      String str = (String)iterator.next();
      if ((str.equals("4")) || (str.equals("1")) || (str.equals("3"))) {
        i = ((MessageDigestBean)messageDigests.get(str)).getNewCount() + i;
      } else {
        // chat digests only count for users that are friends
        Iterator friendIterator = friends.iterator();
        while (friendIterator.hasNext()) {
          if (((FriendBean)friendIterator.next()).getUserJid().equals(str)) {
            i += ((MessageDigestBean)messageDigests.get(str)).getNewCount();
          }
        }
      }
    }
    return i;
  }
  
  public static int getUnreadCount(String id)
  {
    MessageDigestBean digest = (MessageDigestBean)messageDigests.get(id);
    if (digest == null) {
      return 0;
    }
    return digest.getNewCount();
  }
  
  public final List<BaseMessage> loadMessages(String targetJid, int page)
  {
    FinalDb db = openDb();
    return db.findAllByWhere(BaseMessage.class, " targetJid='" + String.valueOf(targetJid).replace("'", "''") + "'", "id desc limit " + page * 20 + ",20");
  }
  
  public final void saveMessage(BaseMessage message)
  {
    int i = message.getType();
    if ((i == 999) || (i == 403) || (i == 402) || (i == 404)) {
      return;
    }
    String str = "";
    FinalDb db = openDb();
    if ((i == 901) || (i == 902))
    {
      str = "1";
    }
    else if (i == 401)
    {
      str = "3";
      if (message.getDirection() != 1)
      {
        Date date = new Date();
        InviteNotifyBean inviteNotify = new InviteNotifyBean();
        ReserveInviteMessage inviteMessage = (ReserveInviteMessage)message;
        inviteNotify.setId(inviteMessage.getReserveId() + ";" + date);
        inviteNotify.setStartTime(inviteMessage.getStartTime());
        inviteNotify.setEndTime(inviteMessage.getEndTime());
        inviteNotify.setCreateUser(inviteMessage.getCreateUser());
        inviteNotify.setCreaterName(inviteMessage.getCreateUserName());
        inviteNotify.setUserIcon(inviteMessage.getUserIcon());
        inviteNotify.setTitle(inviteMessage.getTitle());
        inviteNotify.setStadiumName(inviteMessage.getStadiumName());
        inviteNotify.setCreaterNickname(((ReserveInviteMessage)message).getUserNickName());
        inviteNotify.setType(i);
        inviteNotify.setTime(date);
        db.save(inviteNotify);
      }
    }
    else if ((i != 406) && (i != 409) && (i != 408) && (i != 405) && (i != 407) && (i != 410))
    {
      if ((i == 101) || (i == 103))
      {
        saveRelation(i, db, message);
        str = "4";
      }
      else if (i == 104)
      {
        saveRelation(i, db, message);
        str = "7";
      }
      else if (i == 102)
      {
        saveRelation(i, db, message);
        if ((message instanceof MutilMessage)) {
          db.save(((MutilMessage)message).toBaseMessage());
        } else {
          db.save(message);
        }
        str = message.getTargetJid();
      }
      else
      {
        if ((message instanceof MutilMessage)) {
          db.save(((MutilMessage)message).toBaseMessage());
        } else {
          db.save(message);
        }
        str = message.getTargetJid();
      }
    }
    else
    {
      str = "3";
      if (message.getDirection() != 1)
      {
        Date date = new Date();
        InviteNotifyBean inviteNotify = new InviteNotifyBean();
        ReserveActionMessage actionMessage = (ReserveActionMessage)message;
        inviteNotify.setId(actionMessage.getReserveId() + ";" + date);
        inviteNotify.setUserIcon(actionMessage.getUserIcon());
        inviteNotify.setUserNickName(actionMessage.getUserNickName());
        inviteNotify.setType(i);
        inviteNotify.setTitle(actionMessage.getTitle());
        inviteNotify.setTime(date);
        db.save(inviteNotify);
      }
    }
    // incoming messages raise the unread count of their digest
    if ((message.getDirection() == 0) && (i != 404))
    {
      MessageDigestBean digest = (MessageDigestBean)messageDigests.get(str);
      if (digest == null)
      {
        digest = new MessageDigestBean();
        digest.setId(str);
        digest.setUpdateTime(new Date());
        messageDigests.put(str, digest);
      }
      digest.setNewCount(1 + digest.getNewCount());
      db.save(digest);
    }
  }
}
