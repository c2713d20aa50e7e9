/*
 * Shows the current city, a sport type subtitle and a list of recommendations, all driven by
 * LocationPresenter. onCreate builds the view, asks the presenter to locate the device and calls
 * onEmpty, which fills the header from the stored city and sport type and loads the first page. A
 * found location opens a confirm dialog whose listener receives the city code, and onCityUpdated
 * reruns onEmpty. onRecommendLoaded either appends results or replaces them, depending on the pull
 * mode stored in the list's tag.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.RecommendListAdapter;
import cn.calritro.kindling.bean.RecommendItemBean;
import cn.calritro.kindling.presenter.LocationCallback;
import cn.calritro.kindling.presenter.LocationPresenter;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.util.PageUtil;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class MainRecommendFragment extends Fragment implements DataCallback, LocationCallback{

	private View locationRow, serviceRow ;
	private TextView  cityText, subtitleText;
	private ViewGroup contentView;
	private PullToRefreshListView listView;
	Context context;
	LocationPresenter presenter;
	/**
	 * Page index, starting at 0; in this class only PageUtil.afterFailure changes it.
	 */
	int page = 0;
	RecommendListAdapter adapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = this.getActivity().getLayoutInflater();
		contentView=(ViewGroup)inflater.inflate(R.layout.main_recommend, (ViewGroup)getActivity().findViewById(R.id.tabcontent), false);
		context = this.getActivity();
		
		presenter = new LocationPresenter(getActivity(), this);
		cityText = (TextView)contentView.findViewById(R.id.cityText);
		subtitleText = (TextView)contentView.findViewById(R.id.serviceSubtitleText);
		locationRow=contentView.findViewById(R.id.row_location);
		serviceRow = contentView.findViewById(R.id.row_service);
		listView=(PullToRefreshListView) contentView.findViewById(R.id.listView);
		// Allows both pull from the top and pull from the bottom.
		listView.setMode(com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.BOTH);
		((TextView)contentView.findViewById(R.id.utilTitleText)).setText(R.string.title_recommend);
		
		// The list loads right away with the stored city, without waiting for the location result.
		presenter.locate();
		onEmpty();
		
		locationRow.setOnClickListener(new SportSettingClickListener(this));
		serviceRow.setOnClickListener(new CitySettingClickListener(this));
		listView.setOnItemClickListener(new RecommendItemClickListener(this));
		listView.setOnRefreshListener(new RecommendRefreshListener(this));
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		ViewGroup parent = (ViewGroup)contentView.getParent();
		if(parent!=null){
			parent.removeAllViews();
		}
		
		return contentView;
	}

	@Override
	public void onSuccess() {
	
		
	}

	@Override
	public void onFailure() {
	
		
	}
	@Override
	public void onLocationFound(String cityCode, String cityName) {

		// The dialog text is built from the city name, and the city code is passed to the listener
		// so the chosen button can apply it.
		DialogUtil.showConfirmDialog(context, "定位提醒", "当前定位城市为"+cityName, "  切换到默认  ", "  切换到"+cityName+"  " , new RecommendDialogClickListener(this,cityCode));
		
	}
	@Override
	public void onCityUpdated() {
		DialogUtil.dismissLoading();
		onEmpty();
	}
	@Override
	public void onEmpty() {
		// A null or empty stored city name shows a fixed switch-city label instead.
		String cityName = LocationPresenter.getCityName();
		if (! StringUtils.isEmpty( cityName)){
			cityText.setText(cityName);
		}else{
			cityText.setText("城市切换");
		}
		
		String sportTypeName = LocationPresenter.getSportTypeName();
		subtitleText.setText(sportTypeName);
		// Always requests page 0 with true, without resetting the page field.
		presenter.loadRecommend(true, 0);
	}

	@Override
	public void onRecommendLoaded(List<RecommendItemBean> items) {
		// The pull indicator is closed first, so it ends even on failure or an empty result.
		listView.onRefreshComplete();
		
		// Null means the load failed and an empty list means there are no more results; both show
		// a toast and leave the adapter untouched.
		if(items==null) {
			// A failed pull from the end asks for the same page again next time.
			page = PageUtil.afterFailure(listView, page);
			DialogUtil.showToast(this.context, "网络不给力");
		}else if(items.size()==0){
			DialogUtil.showToast(this.context, "没有了");
		}else{
			// The list's tag is read as the Mode of the pull that caused this load: PULL_FROM_END
			// appends, and any other value, including null, replaces the items.
			com.handmark.pulltorefresh.library.PullToRefreshBase.Mode mode = (com.handmark.pulltorefresh.library.PullToRefreshBase.Mode) listView.getTag();
			// The first non-empty result creates the adapter whatever the mode.
			if(adapter == null){
				adapter = new RecommendListAdapter(context, items);
				listView.setAdapter(adapter);
			}else{
				if(mode == com.handmark.pulltorefresh.library.PullToRefreshBase.Mode.PULL_FROM_END){
					adapter.addItems(items);
				}else{
					adapter.setItems(items);
				}
				adapter.notifyDataSetChanged();
			}
		}
		
	
	}


}
