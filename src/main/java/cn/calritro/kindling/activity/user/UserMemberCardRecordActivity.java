/*
 * Shows a paged list of member-card records for the id passed in the "id" extra, in a
 * pull-to-refresh list that accepts pulls from both ends. onCreate asks the presenter for page 0,
 * and PullRefreshListener handles later pulls. Results come back in showMemberCards. That method
 * reads the list view's tag as the Mode of the pull that produced them, and appends for
 * PULL_FROM_END but replaces the items otherwise.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.MemberCardRecordAdapter;
import cn.calritro.kindling.bean.user.MemberCardRecordBean;
import cn.calritro.kindling.friend2.MemberCardPresenter;
import cn.calritro.kindling.friend2.MemberCardView;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class UserMemberCardRecordActivity extends BaseActivity implements
		MemberCardView {
	Context context;
	MemberCardPresenter presenter;

	PullToRefreshListView listView;
	MemberCardRecordAdapter adapter;

	/**
	 * Page number sent with the next load; it starts at 0.
	 */
	int page = 0;

	String recordId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_user_member_card_record);

		context = this;

		presenter = new MemberCardPresenter(this);

		listView = (PullToRefreshListView) findViewById(R.id.list_view);
		// BOTH lets the user pull down from the top and pull up from the bottom.
		listView.setMode(Mode.BOTH);

		listView.getLoadingLayoutProxy().setPullLabel("上拉加载");
		listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
		listView.getLoadingLayoutProxy().setReleaseLabel("释放以加载");

		recordId = getIntent().getStringExtra("id");

		initView();
		initListener();

		presenter.loadMemberCards(recordId, page);
	}

	@Override
	protected final void initView() {

		setTitle(R.string.record);

		super.initView();
	}

	@Override
	protected final void initListener() {

		listView.setOnRefreshListener(new PullRefreshListener(this));

		super.initListener();
	}

	@Override
	public final void showMemberCards(List<MemberCardRecordBean> cards) {
		// Called first so the refresh indicator stops whatever the outcome.
		listView.onRefreshComplete();

		if (cards == null) {
			// A failed pull from the end asks for the same page again next time.
			page = PageUtil.afterFailure(listView, page);
			DialogUtil.showToast(context, "网络不给力");
		} else if (cards.size() == 0) {
			// An empty page leaves the shown items untouched and only tells the user there is
			// nothing more.
			DialogUtil.showToast(context, "没有了");
		} else {
			Mode mode = (Mode) listView.getTag();

			// The first non-empty result creates the adapter whatever the pull mode was.
			if (adapter == null) {
				adapter = new MemberCardRecordAdapter(context, cards);
				listView.setAdapter(adapter);
			} else if (mode == Mode.PULL_FROM_END) {
				adapter.addItems(cards);
			} else {
				// Any other mode, including a null tag, replaces the items and refreshes the list.
				adapter.setItems(cards);

				adapter.notifyDataSetChanged();
			}
		}
	}
}
