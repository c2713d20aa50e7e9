/*
 * Lets the user pick a city from a sectioned list with a letter side bar, then submits the choice
 * through CityPresenter. onCreate creates the presenter and reads the slide offset before
 * initView, because initView asks the presenter to load cities and the animations use the offset.
 * The list arrives in onCities. A choice, from a list tap or from a result returned to
 * onActivityResult, shows a loading dialog and calls setCity. onResult closes the loop: it hides
 * the dialog and opens MainActivity on success.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.listview.PinnedSectionListView;
import cn.calritro.aframework.view.listview.SideBar;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.adapter.CityListAdapter2;
import cn.calritro.kindling.adapter.CityListItem;
import cn.calritro.kindling.bean.CityBean;
import cn.calritro.kindling.friend2.CityListener;
import cn.calritro.kindling.friend2.CityPresenter;
import cn.calritro.kindling.util.DialogUtil;

import java.util.List;

public class UserSettingCityActivity extends BaseActivity implements AdapterView.OnItemClickListener, CityListener {

    Context context;
    CityListAdapter2 adapter;
    PinnedSectionListView listView;
    CityPresenter cityPresenter;

    View topLayout;
    View bottomLayout;
    /**
     * Vertical slide distance in pixels for the top and bottom layouts, read from the offset2
     * dimension in onCreate.
     */
    int offset;
    boolean animating = false;
    private TextView sideBarHint;
    SideBar sideBar;

    View backButton4;

    /**
     * 上移隐藏城市列表
     */
    static void playHideAnimation(UserSettingCityActivity activity) {
        // Both layouts slide up by offset over 200 ms with fillAfter, so they stay drawn in the
        // shifted position after the animation ends; only the top layout's animation carries the
        // listener.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, -activity.offset);
        animation.setDuration(200);
        animation.setFillAfter(true);
        activity.topLayout.startAnimation(animation);
        TranslateAnimation ani2 = new TranslateAnimation(0, 0, 0, -activity.offset);
        ani2.setDuration(200);
        ani2.setFillAfter(true);
        activity.bottomLayout.startAnimation(ani2);
        animation.setAnimationListener(new CitySearchAnimationListener(activity));
    }

    @Override
    protected final void initView() {
        setTitle(R.string.city_set);

        backButton4 = findViewById(R.id.back_button4);

        topLayout = findViewById(R.id.top_layout);
        bottomLayout = findViewById(R.id.bottom_layout);

        sideBar = (SideBar) findViewById(R.id.sideBar);
        sideBarHint = (TextView) findViewById(R.id.side_bar_hint);
        sideBar.setTextView(sideBarHint);
        listView = (PinnedSectionListView) findViewById(R.id.city_list);
        cityPresenter.loadCities();
        listView.setup();
        super.initView();
    }

    @Override
    public final void onCities(List<CityBean> cities) {
        // A null list is ignored, leaving any earlier adapter in place; otherwise the adapter is
        // built with the user's current city from AppConfig.myInfo, and the side bar takes its
        // letters from the adapter's sections.
        if (cities != null) {
            adapter = new CityListAdapter2(context, cities, AppConfig.myInfo.getCity());
            listView.setAdapter(adapter);
            sideBar.setLetters(adapter.getSectionLetters());
        }

    }

    @Override
    public final void onResult(boolean result) {
        DialogUtil.hideLoading();
        if (!result) {
            DialogUtil.showToast(context, "切换失败，请重试");
            return;
        }
        startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected final void initListener() {
        backButton4.setOnClickListener(new CityActionClickListener(this));

        sideBar.setOnTouchingLetterChangedListener(new CityLetterSelectListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_city);

        context = this;
        cityPresenter = new CityPresenter(this);
        offset = context.getResources().getDimensionPixelSize(R.dimen.offset2);
        initView();
        initListener();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1 slides both layouts back from -offset to 0, the reverse of
        // playHideAnimation; a missing or empty cityId extra still plays the animation but skips
        // the city change.
        if (resultCode == 1) {
            TranslateAnimation animation = new TranslateAnimation(0, 0, -offset, 0);
            animation.setDuration(200);
            animation.setFillAfter(true);
            topLayout.startAnimation(animation);
            TranslateAnimation ani2 = new TranslateAnimation(0, 0, -offset, 0);
            ani2.setDuration(200);
            ani2.setFillAfter(true);
            bottomLayout.startAnimation(ani2);
            animation.setAnimationListener(new CityListShowAnimationListener(this));
            String city = data.getStringExtra("cityId");
            if (!StringUtils.isEmpty(city)) {
                DialogUtil.showLoading(context);
                cityPresenter.setCity(city);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DialogUtil.showLoading(context);
        // The tapped position is resolved through the adapter's own getItemAt, and that item's id
        // is sent to setCity; the outcome comes back through onResult.
        CityListItem city = adapter.getItemAt(position);
        cityPresenter.setCity(city.getId());
    }

}
