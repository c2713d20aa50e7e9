/*
 * Lists stadiums from ContentPresenter in a pull-to-refresh list, with a search bar above it.
 * onCreate builds the view once, wires the search button, cancel button and editor action to
 * listener objects that share one InputMethodManager, shows a loading dialog and requests the
 * first page. Results come back through onStadiumsLoaded, which closes the dialog and the pull
 * indicator, then appends or replaces items depending on the pull mode kept in the list's tag.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.StadiumAdapter;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;
import cn.calritro.kindling.presenter.ContentPresenter;
import cn.calritro.kindling.presenter.StadiumListListener;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class MainStadiumFragment extends Fragment implements DataCallback,StadiumListListener {
	Context context;
	StadiumAdapter adapter;
	ContentPresenter presenter;

	private ViewGroup contentView;
	private PullToRefreshListView listView;
	private ImageButton searchButton;
	private Button cancelButton;
	/**
	 * Page index, starting at 0; in this class only PageUtil.afterFailure changes it.
	 */
	int page = 0;
	View searchContainer;
	ClearEditText searchInput;
	/**
	 * Starts false; no method in this class changes it.
	 */
	boolean hasSearched = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = this.getActivity().getLayoutInflater();
		context = this.getActivity();
		presenter = new ContentPresenter(this.getActivity(), this);
		contentView = (ViewGroup) inflater.inflate(R.layout.main_stadium,
				(ViewGroup) getActivity().findViewById(R.id.tabcontent), false);

		((TextView) contentView.findViewById(R.id.utilTitleText))
				.setText(R.string.title_stadium);
		listView = (PullToRefreshListView) contentView
				.findViewById(R.id.stadiumList);
		listView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);
		// Sets the labels shown while pulling, while refreshing and just before release.
		listView.getLoadingLayoutProxy().setPullLabel("上拉加载");
		listView.getLoadingLayoutProxy().setRefreshingLabel("正在加载...");
		listView.getLoadingLayoutProxy().setReleaseLabel("释放以加载");

		searchButton = (ImageButton) contentView
				.findViewById(R.id.searchButton);
		cancelButton = (Button) contentView.findViewById(R.id.cancelButton);
		searchContainer = contentView.findViewById(R.id.searchContainer);
		searchInput = (ClearEditText)contentView.findViewById(R.id.searchInput);
		searchInput.setHint("请输入场馆名、拼音或简拼");
		
		// One input method manager is fetched and shared by the three search listeners so they can
		// show and hide the keyboard.
		final InputMethodManager  imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		searchButton.setOnClickListener(new StadiumKeyboardToggleListener(this, imm));
		cancelButton.setOnClickListener(new StadiumKeyboardHideListener(this, imm));
		searchInput.setOnEditorActionListener(new StadiumSearchEditorListener(this, imm));
		
		
		listView.setOnItemClickListener(new StadiumPullDownListener(this));
		listView.setOnRefreshListener(new StadiumRefreshListener(this));
		// The loading dialog opened here is closed by onStadiumsLoaded in every branch.
		DialogUtil.showLoading(context);
		// The first request is page 0 with true and a null third argument.
		presenter.requestPage(true, 0, null);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup parent = (ViewGroup) contentView.getParent();
		if (parent != null) {
			parent.removeAllViewsInLayout();
		}
		return contentView;
	}

	@Override
	public void onSuccess() {

	}

	@Override
	public void onStadiumsLoaded(List<StadiumInfoBean> beans) {
		// Dismissed before the result is checked, so a failure or an empty result also clears the
		// dialog and the pull indicator.
		DialogUtil.dismissLoading();
		listView.onRefreshComplete();
		if (beans == null) {
			// A failed pull from the end asks for the same page again next time.
			page = PageUtil.afterFailure(listView, page);
			DialogUtil.showToast(this.context, "网络不给力");
		} else if (beans.size() == 0) {
			DialogUtil.showToast(this.context, "没有了");
		} else {
			// A PULL_FROM_END tag appends the new stadiums, and any other tag, including null,
			// replaces them; the first non-empty result always creates the adapter.
			com.handmark.pulltorefresh.library.PullToRefreshBase.Mode mode = (com.handmark.pulltorefresh.library.PullToRefreshBase.Mode) listView.getTag();
			if (adapter == null) {
				adapter = new StadiumAdapter(context, beans);
				listView.setAdapter(adapter);
			} else {
				if (mode == com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_END) {
					adapter.addItems(beans);
				} else {
					adapter.setItems(beans);
				}
				adapter.notifyDataSetChanged();
			}
		}
	}

	/**
	 * Load failures arrive as a null list in onStadiumsLoaded, not through this callback.
	 */
	@Override
	public void onFailure() {
	}

	@Override
	public void onEmpty() {
	}

}
