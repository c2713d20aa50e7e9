/*
 * Shows the locally stored relations at once, then refetches by jid each relation missing a
 * nickname. If any lookup returned data, it reloads the local list and shows it again.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.bean.user.UserRelationBean;

import java.util.List;

final class LoadRelationsTask implements Runnable {
	final FriendPresenter3 owner;

	LoadRelationsTask(FriendPresenter3 owner) {
		this.owner = owner;
	}

	public final void run() {
		List<UserRelationBean> userRelationList = this.owner.dataModel.getLocalRelations();
		// Posted before the lookups, so the view has data while they run.
		this.owner.post(new DeliverRelationList(this, userRelationList));
		// Stays false unless some lookup returns non-null. The loop keeps going after a hit, so
		// each relation with an empty nickname is fetched.
		boolean isChanged = false;

		// relations without a nickname are fetched again; reload the list if any was found
		for (UserRelationBean userRelation : userRelationList) {
			if (StringUtils.isEmpty(userRelation.getNickname())
					&& this.owner.dataModel.fetchUserRelationByJid(userRelation
							.getUserJid()) != null) {
				isChanged = true;
			}
		}

		if (isChanged) {
			userRelationList = this.owner.dataModel.getLocalRelations();
			this.owner.post(new DeliverFilteredRelationList(this,
					userRelationList));
		}
	}
}
