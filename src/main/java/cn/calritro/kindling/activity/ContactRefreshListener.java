/*
 * Pull-to-refresh handler for the contact list: each pull asks the fragment's presenter to reload
 * contacts, passing true every time.
 */
package cn.calritro.kindling.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

final class ContactRefreshListener implements PullToRefreshBase.OnRefreshListener<ListView> {
    final MainContactFragment fragment;

    ContactRefreshListener(MainContactFragment a) {
        fragment = a;
    }

    @Override
    public void onRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
        fragment.presenter.loadContacts(true);
    }
}
