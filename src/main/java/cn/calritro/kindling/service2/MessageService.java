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
  
  public MessageService(Context paramContext)
  {
    super(paramContext);
    Iterator localIterator = getDigests().iterator();
    while (localIterator.hasNext())
    {
      MessageDigestBean localMessageDigestBean = (MessageDigestBean)localIterator.next();
      // digest "1" is only kept for roles 2 and 3
      if ((!localMessageDigestBean.getId().equals("1")) || (AppConfig.myInfo.getRole() == 2) || (AppConfig.myInfo.getRole() == 3)) {
        messageDigests.put(localMessageDigestBean.getId(), localMessageDigestBean);
      }
    }
    netClient = NetManager.createClient();
    netClient.setBaseUrl(AppConfig.apiUrl);
  }
  
  private static void saveRelation(int paramInt, FinalDb db, BaseMessage msg)
  {
    UserRelationBean localUserRelationBean = new UserRelationBean();
    if (msg.getTargetInfo() != null)
    {
      localUserRelationBean.setUserId(msg.getTargetInfo().getUserId());
      localUserRelationBean.setNickname(msg.getTargetInfo().getNickname());
      localUserRelationBean.setIcon(msg.getTargetInfo().getIcon());
    }
    localUserRelationBean.setRemark(msg.getRemark());
    int i = 0;
    if (paramInt == 101) {
      if (msg.getDirection() == 0) {
        i = 2;
      } else {
        i = 1;
      }
    }
    if (paramInt == 102)
    {
      i = 5;
    }
    else if (paramInt == 103)
    {
      if (msg.getDirection() == 0) {
        i = 3;
      } else {
        i = 4;
      }
    }
    else if (paramInt == 104)
    {
      if (msg.getDirection() == 0) {
        i = 6;
      } else {
        i = 7;
      }
      db.deleteById(UserRelationBean.class, msg.getTargetInfo().getUserId());
    }
    if (StringUtils.isEmpty(localUserRelationBean.getUserId())) {
      localUserRelationBean.setUserId(msg.getTargetJid());
    }
    localUserRelationBean.setUserJid(msg.getTargetJid());
    localUserRelationBean.setStatus(i);
    db.save(localUserRelationBean);
  }
  
  public final void clearNewCount(String paramString)
  {
    MessageDigestBean localMessageDigestBean = (MessageDigestBean)messageDigests.get(paramString);
    if (localMessageDigestBean != null)
    {
      localMessageDigestBean.setNewCount(0);
      openDb().save(localMessageDigestBean);
    }
  }
  
  public final void deleteConversation(String paramString)
  {
    FinalDb db = openDb();
    db.deleteByWhere(BaseMessage.class, "targetJid='" + String.valueOf(paramString).replace("'", "''") + "'");
    db.deleteById(MessageDigestBean.class, paramString);
  }
  
  public final List<MessageDigestBean> getDigests()
  {
    return openDb().findAllJ(MessageDigestBean.class);
  }
  
  public final int getTotalNewCount()
  {
    int i = 0;
    Iterator localIterator = messageDigests.keySet().iterator();
    List localList = openDb().findAllJ(FriendBean.class);
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      if ((str.equals("4")) || (str.equals("1")) || (str.equals("3"))) {
        i = ((MessageDigestBean)messageDigests.get(str)).getNewCount() + i;
      } else {
        // chat digests only count for users that are friends
        Iterator localIterator2 = localList.iterator();
        while (localIterator2.hasNext()) {
          if (((FriendBean)localIterator2.next()).getUserJid().equals(str)) {
            i += ((MessageDigestBean)messageDigests.get(str)).getNewCount();
          }
        }
      }
    }
    return i;
  }
  
  public static int getUnreadCount(String paramString)
  {
    MessageDigestBean localMessageDigestBean = (MessageDigestBean)messageDigests.get(paramString);
    if (localMessageDigestBean == null) {
      return 0;
    }
    return localMessageDigestBean.getNewCount();
  }
  
  public final List<BaseMessage> loadMessages(String paramString, int paramInt)
  {
    FinalDb db = openDb();
    return db.findAllByWhere(BaseMessage.class, " targetJid='" + String.valueOf(paramString).replace("'", "''") + "'", "id desc limit " + paramInt * 20 + ",20");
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
        Date localDate = new Date();
        InviteNotifyBean localInviteNotifyBean = new InviteNotifyBean();
        ReserveInviteMessage localReserveInviteMessage = (ReserveInviteMessage)message;
        localInviteNotifyBean.setId(localReserveInviteMessage.getReserveId() + ";" + localDate);
        localInviteNotifyBean.setStartTime(localReserveInviteMessage.getStartTime());
        localInviteNotifyBean.setEndTime(localReserveInviteMessage.getEndTime());
        localInviteNotifyBean.setCreateUser(localReserveInviteMessage.getCreateUser());
        localInviteNotifyBean.setCreaterName(localReserveInviteMessage.getCreateUserName());
        localInviteNotifyBean.setUserIcon(localReserveInviteMessage.getUserIcon());
        localInviteNotifyBean.setTitle(localReserveInviteMessage.getTitle());
        localInviteNotifyBean.setStadiumName(localReserveInviteMessage.getStadiumName());
        localInviteNotifyBean.setCreaterNickname(((ReserveInviteMessage)message).getUserNickName());
        localInviteNotifyBean.setType(i);
        localInviteNotifyBean.setTime(localDate);
        db.save(localInviteNotifyBean);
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
        Date localDate = new Date();
        InviteNotifyBean localInviteNotifyBean = new InviteNotifyBean();
        ReserveActionMessage localReserveActionMessage = (ReserveActionMessage)message;
        localInviteNotifyBean.setId(localReserveActionMessage.getReserveId() + ";" + localDate);
        localInviteNotifyBean.setUserIcon(localReserveActionMessage.getUserIcon());
        localInviteNotifyBean.setUserNickName(localReserveActionMessage.getUserNickName());
        localInviteNotifyBean.setType(i);
        localInviteNotifyBean.setTitle(localReserveActionMessage.getTitle());
        localInviteNotifyBean.setTime(localDate);
        db.save(localInviteNotifyBean);
      }
    }
    // incoming messages raise the unread count of their digest
    if ((message.getDirection() == 0) && (i != 404))
    {
      MessageDigestBean localMessageDigestBean = (MessageDigestBean)messageDigests.get(str);
      if (localMessageDigestBean == null)
      {
        localMessageDigestBean = new MessageDigestBean();
        localMessageDigestBean.setId(str);
        localMessageDigestBean.setUpdateTime(new Date());
        messageDigests.put(str, localMessageDigestBean);
      }
      localMessageDigestBean.setNewCount(1 + localMessageDigestBean.getNewCount());
      db.save(localMessageDigestBean);
    }
  }
}
