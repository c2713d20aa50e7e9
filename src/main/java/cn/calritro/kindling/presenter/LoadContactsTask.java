/*
 * In the background, reads locally stored friends and digests and posts DeliverContactsTask to
 * build and show the list.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.MessageDigestBean;

import java.util.List;

final class LoadContactsTask implements Runnable {
    final ContactPresenter presenter;

    LoadContactsTask(ContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        List<FriendBean> fs = presenter.friendRepo.getLocalFriends();
        List<MessageDigestBean> dgs = presenter.digestRepo.getDigests();
        // With no local friend list nothing is posted and the view keeps what it had; the digest
        // list is not checked.
        if(fs != null) {
            presenter.post(new DeliverContactsTask(this, fs, dgs));
        }
    }
}
