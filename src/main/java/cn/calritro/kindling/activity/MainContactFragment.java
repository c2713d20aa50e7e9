/*
 * Shows the contact list in a pull-to-refresh list, fed by ContactPresenter through the
 * ContactView callbacks showContacts and showRefreshedContacts. The whole view is built once in
 * onCreate, and onCreateView hands back that same view after detaching it from any earlier
 * container. The fragment joins MessageManager in onCreate and leaves it in onDestroy, and each
 * incoming message triggers a reload. A search click slides the header and the content up
 * together, and while slidePending is true onResume plays the matching slide back down.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.ContactAdapter;
import cn.calritro.kindling.bean.ContactItem;
import cn.calritro.kindling.bean.message.BaseMessage;
import cn.calritro.kindling.event.MessageListener2;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.presenter.ContactPresenter;
import cn.calritro.kindling.presenter.ContactView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class MainContactFragment extends Fragment implements DataCallback,ContactView, MessageListener2 {

	ViewGroup contentView;
	View headerView;

	private PullToRefreshListView listView;
	Context context;
	ContactPresenter presenter;
	ContactAdapter adapter;
	private boolean refreshing;
	/**
	 * Becomes true once showContacts has received a non-null list.
	 */
	boolean loaded;
	/**
	 * Pixel distance used by both slides, read from the base_margin_x3 dimension in onCreate.
	 */
	int  slideOffset;
	/**
	 * When true, onResume plays the reverse slide from -slideOffset back to 0.
	 */
	boolean slidePending = false;

	// Slides the header and the content up by the slide offset.
	static void slideHeaderUp(MainContactFragment fragment) {
		// Both animations last 200 ms and keep their end position (fill after), so the views stay
		// shifted up until a later animation moves them.
		TranslateAnimation transAni = new TranslateAnimation(0, 0, 0, -fragment.slideOffset);
		transAni.setDuration(200);
		transAni.setFillAfter(true);
		fragment.headerView.startAnimation(transAni);

		TranslateAnimation transAni2 = new TranslateAnimation(0, 0, 0, -fragment.slideOffset);
		transAni2.setDuration(200);
		transAni2.setFillAfter(true);
		fragment.contentView.startAnimation(transAni2);
		// Only the header animation carries the listener, so the pair yields one set of callbacks;
		// the two animations share a duration and end together.
		transAni.setAnimationListener(new ContactSearchAnimationListener(fragment));
	}

	// The search row slides the header up, then opens ContactSearchActivity.
	void onSearchClick() {
		slideHeaderUp(this);
	}
	
	@Override
	public void onUnreadChanged(int unread) {
		
	}
	@Override
	public void onUnreadUpdated(int unread) {
		
	}
	@Override
	public void onMessageReceived(BaseMessage m) {
		// Every message reloads the contacts: only types 102 and 104 pass true, and every other
		// type passes false.
		if (m.getType() == 102 || m.getType() == 104){
			presenter.loadContacts(true);
		}else{
			presenter.loadContacts(false);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = this.getActivity().getLayoutInflater();
		context = this.getActivity();
		presenter = new ContactPresenter(this.getActivity(), this);
	
		slideOffset = context.getResources().getDimensionPixelOffset(R.dimen.base_margin_x3);
		
		// The tab container supplies layout parameters, but attachToRoot is false, so the view
		// stays detached until onCreateView returns it.
		contentView = (ViewGroup) inflater.inflate(R.layout.main_contact,
				(ViewGroup) getActivity().findViewById(R.id.tabcontent), false);

		// Registration lasts from here until onDestroy, so messages can arrive and reload contacts
		// while the view is off screen.
		MessageManager.getInstance(context).addListener(this);
		listView = (PullToRefreshListView) contentView
				.findViewById(R.id.contactListView);
		// Only a pull from the top starts a refresh.
		listView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_START);
		
		((TextView)contentView.findViewById(R.id.utilTitleText)).setText(R.string.title_contact);
		
		headerView = contentView.findViewById(R.id.actionBarOuter);
		
		listView.setOnItemClickListener(new ContactItemClickListener(this));
		listView.setOnRefreshListener(new ContactRefreshListener(this));
		
		presenter.loadContacts(false); 
		
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The same contentView is returned on every call, so if an earlier container still holds
		// it, that container's children are removed first and the view can be added again; this
		// clears all of that parent's children, not just this view.
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if (parent != null) {
			parent.removeAllViewsInLayout();
		}
		return contentView;
	}
	@Override
	public void onResume() {
		if (slidePending){
			TranslateAnimation transAni = new TranslateAnimation(0, 0, -slideOffset, 0);
			transAni.setDuration(200);
			transAni.setFillAfter(true);
			headerView.startAnimation(transAni);
			
			TranslateAnimation transAni2 = new TranslateAnimation(0, 0, -slideOffset, 0);
			transAni2.setDuration(200);
			transAni2.setFillAfter(true);
			contentView.startAnimation(transAni2);
			// As in slideHeaderUp, the listener goes only on the header animation.
			transAni.setAnimationListener(new ContactSearchCollapseListener(this));
		}
		// Contacts are refreshed on every resume, including the first one after onCreate has
		// already loaded them.
		presenter.refresh();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		MessageManager.getInstance(context).removeListener(this);
		super.onDestroy();
	}



	
	@Override
	public void onSuccess() {
		this.refreshing = false;
		
	}
	@Override
	public void onFailure() {
		this.refreshing = true;
		
	}
	@Override
	public void onEmpty() {
		
	}


	@Override
	public void showContacts(List<ContactItem> items) {
		// The pull indicator is closed before the null check, so a null list still ends the
		// refresh but leaves the list and loaded unchanged.
		listView.onRefreshComplete();
		if (items != null) {
			// The first list creates the adapter, and later lists replace its items in place.
			if (adapter == null) {
				adapter = new ContactAdapter(context, items);
				listView.setAdapter(adapter);
			} else {
				adapter.setItems(items);
				adapter.notifyDataSetChanged();
			}
			loaded = true;
		
		}
	}
	@Override
	public void showRefreshedContacts(List<ContactItem> items) {
		// Unlike showContacts, this has no null check and does not close the pull indicator.
		if(adapter==null){
			adapter = new ContactAdapter(context, items);
			listView.setAdapter(adapter);
		}else{
			adapter.setItems(items);
			adapter.notifyDataSetChanged();
		}
	}


}
