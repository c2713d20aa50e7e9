/*
 * Filters the local friends by a query on a background thread. The first run converts each friend
 * from the repository into a FriendEntry with full pinyin, initials and a copied UserInfoBean, and
 * caches that list on the presenter. Each run then checks the query against every cached entry and
 * posts the matches through the Handler.
 */
package cn.calritro.kindling.presenter;

import cn.calritro.aframework.util.PinyinConverter;
import cn.calritro.kindling.bean.FriendBean;
import cn.calritro.kindling.bean.user.UserInfoBean;

import java.util.ArrayList;
import java.util.List;

final class FriendSearchTask implements Runnable {
    final FriendSearchPresenter presenter;

    private final String query;

    FriendSearchTask(final FriendSearchPresenter presenter, final String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public final void run() {
        // The pinyin fields are compared with the lowercased query, but the nickname is compared
        // with the query as typed; a null query throws here.
        String lowerQuery = query.toLowerCase();
        // The cache is filled once per presenter, so friends added to the repository later are not
        // searched by this presenter.
        if (presenter.friends == null) {
            presenter.friends = new ArrayList<FriendEntry>();
            List<FriendBean> friendList = presenter.store.getLocalFriends();
            for (FriendBean friend : friendList) {
                String name = friend.getNickname();
                String pinyinName = PinyinConverter.toPinyin(presenter.activity, name, false);
                // The true-flag result is stored as initial and the false-flag result as pinyin;
                // the search below checks both.
                String firstLetters = PinyinConverter.toPinyin(presenter.activity, name, true);
                FriendEntry friendEntry = new FriendEntry();
                friendEntry.initial = firstLetters;
                friendEntry.pinyin = pinyinName;
                UserInfoBean user = new UserInfoBean();
                user.setUserId(friend.getUserId());
                user.setIcon(friend.getIcon());
                user.setNickname(friend.getNickname());
                user.setName(friend.getName());
                user.setUserName(friend.getUserName());
                user.setPhone(friend.getPhone());
                user.setUserJid(friend.getUserJid());
                user.setSex(friend.getSex());
                user.setAge(friend.getAge());
                user.setLevel(friend.getLevel());
                user.setMarkName(friend.getMarkName());
                user.setRelation(friend.getRelation());
                friendEntry.user = user;
                presenter.friends.add(friendEntry);
            }
        }
        List<UserInfoBean> friendList = new ArrayList<UserInfoBean>();
        for (FriendEntry friend : presenter.friends) {
            // An empty query matches every friend, because indexOf of an empty string is 0; for
            // the query "Li", the initial and pinyin are searched for "li" and the nickname for
            // "Li".
            if (friend.initial.indexOf(lowerQuery) >= 0 || friend.pinyin.indexOf(lowerQuery) >= 0
                    || friend.user.getNickname().indexOf(query) >= 0) {
                friendList.add(friend.user);
            }
        }
        presenter.post(new FriendSearchDelivery(this, friendList));
    }
}
