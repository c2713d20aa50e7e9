/*
 * Shows the locally stored friends at once, then, on first load or when forced, syncs friends and
 * shows the synced list or null. Both deliveries use the digests read at the start.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.MessageDigestBean;

import java.util.List;

final class RefreshContactsTask implements Runnable {
    final ContactPresenter presenter;
    private final boolean refresh;

    RefreshContactsTask(ContactPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public final void run() {
        List<FriendBean> fs = presenter.friendRepo.getLocalFriends();
        List<MessageDigestBean> dgs = presenter.digestRepo.getDigests();
        if(fs != null) {
            presenter.post(new DeliverRefreshTask(this, refresh, fs, dgs));
        }
        // loaded is set only after a sync returns a list, so a failed sync is tried again on the
        // next unforced call.
        if (!presenter.loaded || refresh) {
            List<FriendBean> friends = null;
            try {
                friends = presenter.friendRepo.syncFriends();
            } catch (Exception e) {
            }
            // An exception from syncFriends leaves friends null and ends in the empty delivery.
            if (friends != null) {
                presenter.loaded = true;
                presenter.post(new DeliverFriendsTask(this, friends, dgs));
            } else {
                presenter.post(new DeliverEmptyTask(this));
            }
        }
    }
}
