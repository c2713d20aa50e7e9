/*
 * Lists the user's account records in a pull-to-refresh list that can be pulled from either end.
 * onCreate sets up the list and its labels, wires the refresh listener, and loads page 0 for
 * AppConfig.myInfo's user id. onRecords handles each answer from AccountRecordPresenter. The page
 * field holds the current page number and is passed through PageUtil.afterFailure when a load
 * fails.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.UserAccountRecordAdapter;
import cn.calritro.kindling.bean.user.UserAccountRecordBean;
import cn.calritro.kindling.friend2.AccountRecordListener;
import cn.calritro.kindling.friend2.AccountRecordPresenter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class UserAccountRecordActivity extends BaseActivity implements AccountRecordListener
{
	int page = 0;
	Context context;
	AccountRecordPresenter presenter;
	PullToRefreshListView recordList;
	UserAccountRecordAdapter adapter;
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.user_account_record_title);
		
		super.initView();
	}
	
	@Override
	public final void onRecords(List<UserAccountRecordBean> records)
	{
		DialogUtil.dismissLoading();
		// Called first so that the pull indicator stops whatever the outcome.
		recordList.onRefreshComplete();
		if (records == null)
		{
			// A failed pull from the end asks for the same page again next time.
			page = PageUtil.afterFailure(recordList, page);
			DialogUtil.showMessage(context, "网络不给力");
		}
		else if (records.size() == 0)
		{
			DialogUtil.showMessage(context, "没有了");
		}
		else
		{
			// the tag holds the direction of the last pull: appending on pull-from-end, replacing otherwise
			PullToRefreshBase.Mode refreshMode = (PullToRefreshBase.Mode)recordList.getTag();
			// The first non-empty answer creates the adapter, whatever the pull direction was.
			if (adapter == null)
			{
				adapter = new UserAccountRecordAdapter(context, records);
				recordList.setAdapter(adapter);
			}
			else
			{
				// A pull from the end appends the new page. Any other mode, including an unset tag
				// that reads as null, replaces the items.
				if (refreshMode == PullToRefreshBase.Mode.PULL_FROM_END)
				{
					adapter.addItems(records);
				}
				else
				{
					adapter.setItems(records);
					adapter.notifyDataSetChanged();
				}
			}
		}
	}
	
	@Override
	protected final void initListener()
	{
		recordList.setOnRefreshListener(new AccountRecordRefreshListener(this));
		super.initListener();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_account4);
		context = this;
		presenter = new AccountRecordPresenter(this);
		recordList = (PullToRefreshListView)findViewById(R.id.list_data);
		// BOTH allows pulling from the start and from the end. The no-argument proxy below applies
		// the labels to both ends.
		recordList.setMode(PullToRefreshBase.Mode.BOTH);
		recordList.getLoadingLayoutProxy().setPullLabel("上拉加载");
		recordList.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
		recordList.getLoadingLayoutProxy().setReleaseLabel("释放以加载");
		initView();
		initListener();
		DialogUtil.showLoading(context);
		// The first load uses page 0, the field's starting value.
		this.presenter.loadRecords(AppConfig.myInfo.getUserId(), page);
	}
}
