/*
 * Shows the current user's reservations, fetched through ReserveSearchPresenter, in a
 * pull-to-refresh list and tracks which ones are checked. onCreate reads the "id" and "jid"
 * extras, builds the views and listeners, then requests the first page behind a progress dialog.
 * Each page arrives in showSearchResults, which creates the adapter on the first non-empty page,
 * then appends on pull-from-end and replaces otherwise. onItemChecked maintains selectedInvitees
 * and keeps the add button disabled while any checked reservation has already ended.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ReserveItemCallback;
import cn.calritro.kindling.adapter.ReserveListAdapter;
import cn.calritro.kindling.bean.reserve.ReserveInfoBean;
import cn.calritro.kindling.reserve.ReserveSearchPresenter;
import cn.calritro.kindling.reserve.ReserveSearchView;
import cn.calritro.kindling.util.DialogUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 推荐好友
 */
public class ReserveAddRecommendActivity extends BaseActivity implements
		ReserveItemCallback,ReserveSearchView {
	/**
	 * 约战id
	 */
	String reserveId;
	/**
	 * 群id
	 */
	String groupId;
	/**
	 * 约战过滤查询器
	 */
	ReserveSearchPresenter presenter;
	/**
	 * 上下文
	 */
	Context context;
	/**
	 * 列表视图
	 */
	private PullToRefreshListView listView;
	/**
	 * 约战列表适配器
	 */
	ReserveListAdapter adapter;
	/**
	 * 具有已过期约战标志
	 */
	private boolean hasExpired;
	/**
	 * 底部添加按钮
	 */
	Button addButton;
	/**
	 * 提示
	 */
	private TextView emptyText;
	/**
	 * 当前选中的约战
	 */
	List<ReserveInfoBean> selectedInvitees;
	/**
	 * 页码计数器
	 */
	private int pageIndex = 0;
	/**
	 * 底部按钮原始文字
	 */
	private CharSequence addButtonText;

	@Override
	protected final void initView() {
		setTitle(R.string.reserve_invite_friend);
		listView = (PullToRefreshListView) findViewById(R.id.list);
		listView.setMode(PullToRefreshBase.Mode.BOTH);
		addButton = (Button) findViewById(R.id.add_button);
		// Keeps the layout's original label so it can be restored after an empty first page has
		// changed it to "新增".
		addButtonText = addButton.getText();
		emptyText=(TextView)findViewById(R.id.empty_text);
		super.initView();
	}

	@Override
	protected final void initListener() {
		getRightButton().setOnClickListener(new RecommendAddClickListener(this));
		listView.setOnRefreshListener(new RecommendRefreshListener(this));
		listView.setOnItemClickListener(new RecommendItemClickListener(this));
		addButton.setOnClickListener(new RecommendSubmitClickListener(this));
		super.initListener();
	}

	/**
	 * 显示查询结果
	 */
	@Override
	public final void showSearchResults(List<ReserveInfoBean> reserves) {
		DialogUtil.dismissProgress();		
		// The refresh indicator is stopped before any branch, so it also ends on failure.
		this.listView.onRefreshComplete();
		// A null list means the request failed; the list and button are left as they were.
		if (reserves == null) {
			DialogUtil.showToast(context, "网络不给力");
		} else {
			this.addButton.setVisibility(View.VISIBLE);
			// The first page coming back empty shows the empty hint and marks the button with tag
			// false; later pages set the tag to true.
			if (this.pageIndex == 0 && reserves.size() == 0) {
				this.emptyText.setVisibility(View.VISIBLE);
				this.addButton.setText("新增");
				this.addButton.setTag(false);
			} else {
				// An empty page after the first only shows a toast and leaves pageIndex unchanged.
				if (reserves.size() == 0) {
					DialogUtil.showToast(context, "没有了");
				} else {
					this.addButton.setTag(true);
					this.addButton.setText(addButtonText);
					this.emptyText.setVisibility(View.GONE);
					// pageIndex counts the non-empty pages shown; after two loaded pages it is 2.
					this.pageIndex++;
					if (this.adapter == null) {
						this.adapter = new ReserveListAdapter(context,
								reserves);
						this.listView.setAdapter(this.adapter);
					} else {
						// Pulling up from the end appends the page below the existing rows; any
						// other mode, such as pull-down, replaces them.
						if (this.listView.getCurrentMode() == PullToRefreshBase.Mode.PULL_FROM_END) {
							this.adapter.addItems(reserves);
							this.adapter.notifyDataSetChanged();
						} else {
							this.adapter.replaceItems(reserves);
							this.adapter.notifyDataSetChanged();
						}
					}
				}
			}
		}
	}

	/**
	 * 初始化参数
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_invite_friend);
		context = this;
		presenter = new ReserveSearchPresenter(this);
		this.selectedInvitees = new ArrayList<ReserveInfoBean>();
		reserveId = getIntent().getStringExtra("id");
		groupId = getIntent().getStringExtra("jid");
		initView();
		initListener();
		DialogUtil.showProgress(context);
		presenter.searchReservesFiltered(1, 0, AppConfig.myInfo.getUserId());

	}

	@Override
	public final void onItemChecked(ReserveInfoBean reserve, boolean selected) {
		if (selected) {
			selectedInvitees.add(reserve);
			// Checking a reservation whose end time has passed disables the add button. Checking
			// one still running never re-enables it.
			if (reserve.getEndTime().before(new Date())) {
				addButton.setEnabled(false);
			}
		} else {
			// On uncheck, hasExpired is recomputed over the remaining selections. With A (ended)
			// and B (running) checked, unchecking A leaves no ended entry, so the button is
			// enabled again.
			hasExpired = false;
			selectedInvitees.remove(reserve);
			if (this.selectedInvitees.size() >= 0) {
				for (ReserveInfoBean data : selectedInvitees) {
					if (data.getEndTime().before(new Date())) {
						hasExpired = true;
					}
				}
				if (!hasExpired) {
					addButton.setEnabled(true);
				}
			}
		}
	}

}
