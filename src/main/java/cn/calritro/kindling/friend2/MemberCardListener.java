/*
 * Callback receiving the member card info loaded for a phone number.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.MemberCardInfoBean;

public interface MemberCardListener {
	public void onMemberCard(MemberCardInfoBean info);
}
