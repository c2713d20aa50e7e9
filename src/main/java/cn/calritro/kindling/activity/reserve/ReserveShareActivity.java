/*
 * Offers the share targets for one reservation. onCreate initialises ShareSDK and reads the
 * "reserveId" extra. initView finds the target views, turns the title bar's submit button into a
 * visible "完成" button, and creates and registers a WeChat API object. initListener attaches a
 * separate listener class, each built with this activity, to the done button, the friend button
 * and the five target views, so the sharing itself happens in those classes.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.sharesdk.framework.ShareSDK;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;

import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 预约分享Activity
 */
public class ReserveShareActivity extends BaseActivity {
	private Button doneButton;
	private Button friendButton;

	Context context;

	private View momentsView;
	private View qqView;
	private View weiboView;
	private View copyView;
	private View saveView;

	/**
	 * Reservation being shared; read from the intent before initView and the listeners are set up.
	 */
	String reserveId;

	/**
	 * WeChat API handle created in initView; registerApp receives the same app id string that
	 * createWXAPI was given.
	 */
	IWXAPI wxApi;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reserve_share_list);
		context = this;
		// ShareSDK is initialised before any view or listener exists, so it is ready from the
		// first click.
		ShareSDK.initSDK(this);
		reserveId = getIntent().getStringExtra("reserveId");
		initView();
		initListener();
	}

	@Override
	protected final void initView() {
		setTitle(R.string.share);
		friendButton = (Button) findViewById(R.id.activity_reserve_share_list_friend);
		momentsView = findViewById(R.id.activity_reserve_share_list_moments);
		qqView = findViewById(R.id.activity_reserve_share_list_qq);
		weiboView = findViewById(R.id.activity_reserve_share_list_weibo);
		copyView = findViewById(R.id.activity_reserve_share_list_copy);
		saveView = findViewById(R.id.activity_reserve_share_list_save);
		// The title bar's shared submit button is reused as this screen's done button; it must be
		// made visible because the layout does not show it here by default.
		doneButton = (Button) findViewById(R.id.title_bar_submit);
		doneButton.setVisibility(View.VISIBLE);
		doneButton.setText("完成");
		wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		super.initView();
	}

	@Override
	protected final void initListener() {
		// Every listener takes this activity, so each can reach the fields set above, such as
		// reserveId and wxApi.
		doneButton.setOnClickListener(new ShareFinishClickListener(this));
		friendButton
				.setOnClickListener(new ShareOpenReserveClickListener(this));
		momentsView.setOnClickListener(new WechatSessionShareListener(this));
		qqView.setOnClickListener(new WechatTimelineShareListener(this));
		weiboView.setOnClickListener(new ShareDialogClickListener(this));
		copyView.setOnClickListener(new ReserveShareClickListener(this));
		saveView.setOnClickListener(new ReserveShareIntentListener(this));

		super.initListener();
	}

}
