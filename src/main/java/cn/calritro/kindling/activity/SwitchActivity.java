/*
 * Entry screen that offers login, registration and a skip link over a banner pager. Its page views
 * and dot slots are built here and handed to BannerPresenter, which receives the pager and dot
 * container last, just before the banner is stopped and started again. When launched after a
 * forced logout, it first shows a notice with the login time.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.adapter.ViewPagerAdapter;
import cn.calritro.kindling.presenter.BannerPageChangeListener;
import cn.calritro.kindling.presenter.BannerPresenter;
import cn.calritro.kindling.util.DialogUtil;

import java.util.ArrayList;

public class SwitchActivity extends Activity {
    Context context;
    private Button loginButton;
    private Button registerButton;
    private View skipView;
    private ViewPager viewPager;
    private ImageView[] dots;
    private ArrayList<View> viewsArrayList;
    private ViewGroup dotContainer;
    private BannerPresenter bannerPresenter;

    boolean duplicateLogin;
    String loginTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch);

        context = this;

        bannerPresenter = new BannerPresenter(this);

        // 获取参数
        Intent intent = getIntent();
        // Both extras are optional: duplicateLogin defaults to false, and loginTime is null when
        // absent, in which case the notice text ends in "null".
        duplicateLogin = intent.getBooleanExtra("duplicateLogin", false);
        loginTime = intent.getStringExtra("loginTime");

        LayoutInflater inflater = getLayoutInflater();
        viewsArrayList = new ArrayList<View>();
        // Only one page is added, so the pager holds a single view.
        viewsArrayList.add(inflater.inflate(R.layout.view_switch_item3, null));

        // There is one dot slot per page, here 1; the slots start null and are passed to the
        // presenter as they are.
        dots = new ImageView[viewsArrayList.size()];

        bannerPresenter.setViews(viewsArrayList);
        bannerPresenter.setDots(dots);

        dotContainer = (ViewGroup) findViewById(R.id.dots);
        dotContainer.setVisibility(View.GONE);

        viewPager = (ViewPager) findViewById(R.id.viewpager);

        loginButton = (Button) findViewById(R.id.sw_login);
        registerButton = (Button) findViewById(R.id.sw_register);

        viewPager.setAdapter(new ViewPagerAdapter(viewsArrayList));

        skipView = findViewById(R.id.reg_skip);

        if (duplicateLogin) {
            DialogUtil.showDialog(context, "登录提醒", "你的帐户在别处登录，您被迫下线，登录时间:" + loginTime, "", "确定", null);
        }

        loginButton.setOnClickListener(new SwitchLoginClickListener(this));
        registerButton.setOnClickListener(new SwitchRegClickListener(this));
        viewPager.setOnPageChangeListener(new BannerPageChangeListener(bannerPresenter));
        skipView.setOnClickListener(new SwitchPasswordClickListener(this));

        bannerPresenter.setDotContainer(dotContainer);
        bannerPresenter.setViewPager(viewPager);
        bannerPresenter.stopBanner();
        bannerPresenter.startBanner();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 1001, which RegActivity sets on success, closes this screen too; other codes
        // leave it open.
        if (resultCode == 1001) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
