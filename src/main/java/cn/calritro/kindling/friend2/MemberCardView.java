/*
 * Receives each page of member card records from MemberCardDelivery.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.MemberCardRecordBean;

import java.util.List;

public interface MemberCardView {
   void showMemberCards(List<MemberCardRecordBean> cards);
}
