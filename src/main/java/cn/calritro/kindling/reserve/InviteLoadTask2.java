/*
 * Loads invite notices in the background and posts them twice: first as fetched, then after each
 * one is filled in from its matching reserve record and saved.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.bean.reserve.InviteNotifyBean;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;

import java.util.List;

final class InviteLoadTask2 implements Runnable {
	final InvitePresenter owner;

	InviteLoadTask2(final InvitePresenter presenter) {
		this.owner= presenter;
	}

	public final void run() {
		final List<InviteNotifyBean> list2 = this.owner.helper.getInviteNotifies();
		String id;
		for (final InviteNotifyBean invite : list2) {
			id = invite.getId();
			// Keeps only the text before the first ';', so an id of "12;7" becomes "12"; the later
			// matching compares against this trimmed id.
			invite.setId(id.split(";")[0]);
		}
		this.owner.post(new InviteListNotifier(this, list2));
		String param = "";
		// Joins the trimmed ids with commas, so "12" and "15" give "12,15"; an empty list gives an
		// empty string.
		for (int i = 0; i < list2.size(); ++i) {
			final InviteNotifyBean invite2 = list2.get(i);
			if (param.length() > 0) {
				param = new StringBuilder(String.valueOf(param))
						.append(",").toString();
			}
			param = new StringBuilder(String.valueOf(param)).append(invite2.getId())
					.toString();
		}
		final List<ReserveInfoBean> list3 = this.owner.helper.getReserveList(param);
		// When the reserve list is null, the view gets only the first post.
		if (list3 != null) {
			for (final ReserveInfoBean temp : list3) {
				for (final InviteNotifyBean invite3 : list2) {
					if (temp.getId().equals(invite3.getId())) {
						invite3.parse(temp);
						this.owner.helper.saveInviteNotify(invite3);
					}
				}
			}
			this.owner.post(new InviteMatchNotifier(this, list2));
		}
	}

}
