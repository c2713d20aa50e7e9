/*
 * Applies a loaded order page to the list. It ends the loading and refresh indicators, then
 * appends or replaces items; on a null result it adjusts the page offset instead.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.adapter.ItemListAdapter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;

import java.util.List;

final class ShowOrderListResult implements Runnable {
	final LoadOrderListTask owner;
	private final Object items;
	private final PullToRefreshListView listView;
	private final ItemListAdapter adapter;

	ShowOrderListResult(LoadOrderListTask owner, PullToRefreshListView listView, Object items, ItemListAdapter adapter) {
		this.owner = owner;
		this.listView = listView;
		this.items = items;
		this.adapter = adapter;
	}

	public final void run() {
		// Both indicators are cleared first, whatever the outcome, so a failed load does not leave
		// them showing.
		DialogUtil.dismissLoading();
		listView.onRefreshComplete();
		if (this.items != null) {
			// The tag set by OnPullRefreshListener picks the branch. An end pull appends; any
			// other tag, null included, replaces the items and reattaches the adapter.
			if ((Mode) this.listView.getTag() == Mode.PULL_FROM_END) {
				this.adapter.appendItems(this.items);
				this.adapter.notifyDataSetChanged();
			} else {
				this.adapter.replaceItems(this.items);
				this.listView.setAdapter(this.adapter);
			}

			// An empty page still goes through the append or replace step before the no-more
			// message is shown.
			if (((List) this.items).size() == 0) {
				DialogUtil.showMessage(this.owner.owner.activity, "没有了");
			}
		} else {
			// With null items the adapter keeps its current content. A failed pull from the end
			// asks for the same page again next time.
			List<Integer> offsets = this.owner.owner.pageOffsets;
			offsets.set(this.owner.position, PageUtil.afterFailure(this.listView, offsets.get(this.owner.position)));
			DialogUtil.showMessage(this.owner.owner.activity, "网络不给力");
		}
	}
}
