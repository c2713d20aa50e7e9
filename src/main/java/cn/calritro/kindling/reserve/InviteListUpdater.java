/*
 * Applies one page result to a tab's list once posted. It ends the refresh indicator, then either
 * merges the rows into the adapter or, when the result is null, rolls back that tab's page number
 * through PageUtil and shows a toast.
 */
package cn.calritro.kindling.reserve;

import cn.calritro.kindling.adapter.ItemListAdapter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

final class InviteListUpdater implements Runnable {
	final InvitePageLoadTask owner;
	private final PullToRefreshListView view;
	private final Object data;
	private final ItemListAdapter adapter;

	InviteListUpdater(final InvitePageLoadTask task1, final PullToRefreshListView view, final Object data, final ItemListAdapter adapter1) {
		this.owner= task1;
		this.view = view;
		this.data = data;
		this.adapter = adapter1;
	}

	public final void run() {
		DialogUtil.dismissLoading();
		this.view.onRefreshComplete();
		if (this.data != null) {
			// The tag that PullRefreshListener sets picks the merge: a pull from the end appends,
			// and anything else replaces the rows and reattaches the adapter.
			if (this.view.getTag() == PullToRefreshBase.Mode.PULL_FROM_END) {
				this.adapter.appendItems(this.data);
				this.adapter.notifyDataSetChanged();
			} else {
				this.adapter.replaceItems(this.data);
				this.view.setAdapter(this.adapter);
			}
			// An empty page still goes through the merge above before the toast is shown.
			if(((List)data).size()==0){
				DialogUtil.showToast(owner.owner.activity, "没有了");
			}
		} else {
			// A failed pull from the end asks for the same page again next time.
			List<Integer> pages = owner.owner.pageNumbers;
			pages.set(owner.index, PageUtil.afterFailure(this.view, pages.get(owner.index)));
			DialogUtil.showToast(owner.owner.activity, "网络不给力");
		}
	}

}
