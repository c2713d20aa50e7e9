/*
 * Shows the contacts matched to the user in a list. onCreate sets the layout, context and
 * presenter, then calls initView, which shows a loading dialog and calls loadProfile. The
 * presenter answers through onContactMatches, which closes the dialog and fills the list.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ContactMatchAdapter;
import cn.calritro.kindling.bean.user.ContactMatchItemBean;
import cn.calritro.kindling.friend2.ContactMatchListener;
import cn.calritro.kindling.friend2.ProfileHomePresenter;
import cn.calritro.kindling.util.DialogUtil;

import java.util.List;

public class MatchContactActivity extends BaseActivity implements ContactMatchListener
{
	private ListView contactList;
	private Context context;
	private ProfileHomePresenter presenter;
	
	@Override
	protected final void initView()
	{
		setTitle(R.string.user_contact_title);
		
		contactList = (ListView)findViewById(R.id.list_data);
		// context is set in onCreate before initView runs, so the loading dialog gets a valid
		// Context here.
		DialogUtil.showLoading(context);
		this.presenter.loadProfile();
		super.initView();
	}	
	
	@Override
	public final void onContactMatches(List<ContactMatchItemBean> users)
	{
		DialogUtil.dismissLoading();
		// A null list leaves the screen as it was and shows no message, while an empty list still
		// builds or refreshes the adapter.
		if (users != null)
		{
			ContactMatchAdapter adapter = (ContactMatchAdapter)contactList.getAdapter();
			// The first answer creates the adapter. Later answers swap their items into the same
			// adapter and notify it so that the list redraws.
			if (adapter == null)
			{
				adapter = new ContactMatchAdapter(context, users);
				contactList.setAdapter(adapter);
			}
			else
			{
				adapter.setItems(users);
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	@Override
	protected final void initListener()
	{
		super.initListener();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_contact2);
		context = this;
		presenter = new ProfileHomePresenter(this);
		initView();
		super.initListener();
	}
}
