/*
 * Lists the messages left on one reservation, page by page, in a pull-to-refresh list. The
 * reservation id comes from the "reserveId" extra. initView loads page pageIndex through
 * ReserveMessagePresenter, which answers in showMessages. A reply after a pull from the end is
 * appended to the adapter, and any other reply replaces its items. Clicks on the add button and
 * pulls on the list go to listener classes built with this activity. A RESULT_OK return from a
 * started activity reloads from the first page.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ReserveMessageAdapter;
import cn.calritro.kindling.bean.reserve.ReserveMessageBean;
import cn.calritro.kindling.reserve.ReserveMessagePresenter;
import cn.calritro.kindling.reserve.ReserveMessageView;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 报名留言Activity
 */
public class ReserveMessageActivity extends BaseActivity implements
		ReserveMessageView {

	Context context;
	String reserveId;

	/** 留言列表 */
	private PullToRefreshListView listView;

	ReserveMessageAdapter adapter;
	ReserveMessagePresenter presenter;

	ImageView actionButton;

	List<ReserveMessageBean> messages;

	/**
	 * Page to request next; starts at 0 and goes back to 0 whenever a RESULT_OK return reloads the
	 * list.
	 */
	int pageIndex = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_message);
		messages = new ArrayList<ReserveMessageBean>();
		presenter = new ReserveMessagePresenter(this);
		context = this;
		reserveId = getIntent().getStringExtra("reserveId");
		initView();
		initListener();
	}

	@Override
	protected final void initView() {
		super.initView();
		setTitle(R.string.reserve_message);
		actionButton = (ImageView) findViewById(R.id.activity_message_view_add);
		listView = (PullToRefreshListView) findViewById(R.id.activity_message_view_list);
		// BOTH allows pulling from the top and from the bottom, and the labels below are set for
		// both ends through the proxy.
		listView.setMode(Mode.BOTH);
		listView.getLoadingLayoutProxy().setPullLabel("上拉加载");
		listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
		listView.getLoadingLayoutProxy().setReleaseLabel("释放以加载");
		DialogUtil.showLoading(context);
		presenter.loadMessages(reserveId, pageIndex);
	}

	@Override
	protected final void initListener() {
		actionButton.setOnClickListener(new NewMessageClickListener(this));
		listView.setOnRefreshListener(new ReserveMessageRefreshListener(this));
		super.initListener();
	}

	@Override
	public final void showMessages(List<ReserveMessageBean> list) {
		// Each reply replaces the field; keeping earlier pages is left to the adapter.
		messages = list;
		// Both the refresh spinner and the loading dialog are stopped first, so they end on every
		// outcome, including failure and empty pages.
		listView.onRefreshComplete();
		DialogUtil.dismissLoading();
		if (messages == null) {
			// A failed pull from the end asks for the same page again next time.
			pageIndex = PageUtil.afterFailure(listView, pageIndex);
			DialogUtil.showToast(context, "网络不给力");
			return;
		}
		// An empty page leaves the adapter and the rows already shown unchanged.
		if (messages.size() == 0) {
			DialogUtil.showToast(context, "暂无留言");
			return;
		}

		// The list's tag is read as the direction of the last load: only PULL_FROM_END appends,
		// while PULL_FROM_START, any other mode or no tag replaces the rows.
		Mode mode = (Mode) listView.getTag();
		// The first non-empty reply creates the adapter, whatever the tag holds.
		if (adapter == null) {
			adapter = new ReserveMessageAdapter(context, messages);
			listView.setAdapter(adapter);
		} else {
			if (mode == Mode.PULL_FROM_END) {
				adapter.addItems(messages);
			} else {
				adapter.setItems(messages);
			}
		}
	}

	/**
	 * A RESULT_OK return reloads the first page, whatever the request code.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			pageIndex = 0;
			// Setting the tag to PULL_FROM_START makes showMessages replace the rows with the new
			// first page instead of appending it.
			listView.setTag(Mode.PULL_FROM_START);
			DialogUtil.showLoading(context);
			presenter.loadMessages(reserveId, pageIndex);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
