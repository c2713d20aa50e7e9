/*
 * Callback for contact match items; the list it receives may be null.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.bean.user.ContactMatchItemBean;

import java.util.List;

public interface ContactMatchListener {
	public void onContactMatches(List<ContactMatchItemBean> contactMatches);
}
