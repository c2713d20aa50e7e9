/*
 * Lets the user search cities by name, pinyin or initials and returns the chosen city id to the
 * caller. The text watcher, item-click and confirm listeners are each given this activity.
 * CitySearchPresenter delivers matches through showCities, which rebuilds the list, and
 * onBackPressed hands back selectedCityId.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.CityListAdapter;
import cn.calritro.kindling.bean.CityBean;
import cn.calritro.kindling.friend2.CityListView;
import cn.calritro.kindling.friend2.CitySearchPresenter;

import java.util.List;

/**
 * "城市选择"页面。
 * 
 * 用户通过城市名称、拼音或者简拼搜索城市，返回时带回选中的城市编号。
 */
public class UserCitySearchActivity extends BaseActivity implements CityListView
{
	private Context context;
	ClearEditText searchEdit;	// "城市选择"界面的搜索框，输入城市名称、拼音或者简拼
	ListView cityList;			// "城市选择"界面的城市清单
	private Button searchButton;	// "城市选择"界面的请选择按钮
	private CityListAdapter cityAdapter;
	CitySearchPresenter presenter;	// View->CitySearchPresenter
	/**
	 * Stays null until something assigns it, and it is returned as-is, so a caller can receive a
	 * null cityId extra.
	 */
	String selectedCityId = null;	// 保存当前选中的城市信息

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context = this;
		setContentView(R.layout.user_city_list_search);
		presenter = new CitySearchPresenter(UserCitySearchActivity.this);

		initView();
		initListener();
	}
	
	@Override
	public void onBackPressed() 
	{
		Intent intent = new Intent();
		intent.putExtra("cityId", selectedCityId);
		// Result code 1 is set on every back press, whether or not a city was chosen.
		setResult(1, intent);
		super.onBackPressed();
	}
	
	@Override
	protected final void initView() 
	{
		// 获取搜索框和城市列表
		searchEdit = (ClearEditText)this.findViewById(R.id.city_search_edit);
		searchEdit.setHint("请输入城市名、拼音或简拼搜索");
		cityList = (ListView)this.findViewById(R.id.city_list);
		searchButton = (Button)this.findViewById(R.id.city_search_button);
		
		super.initView();
	}

	@Override
	protected final void initListener() 
	{
		searchEdit.addTextChangedListener(new CitySearchTextWatcher(UserCitySearchActivity.this));
		cityList.setOnItemClickListener(new CityItemClickListener(UserCitySearchActivity.this));
		searchButton.setOnClickListener(new CityPickConfirmListener(UserCitySearchActivity.this));
		
		super.initListener();
	}

	@Override
	public final void showCities(List<CityBean> result) 
	{
		// A new adapter is built for every result set and attached to the list. This replaces
		// whatever the previous search showed, and setAdapter is what makes the list redraw with
		// the new items.
		cityAdapter = new CityListAdapter(context, result);
		cityAdapter.notifyDataSetChanged();
		cityList.setAdapter(cityAdapter); 	// 更新城市清单
	}
}
