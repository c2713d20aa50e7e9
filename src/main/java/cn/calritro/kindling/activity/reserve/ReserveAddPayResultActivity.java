/*
 * Edits the reservation parameters shared through AppConfig.reserveParams and shows who has been
 * invited. onCreate creates those parameters if they are absent and stores the "reserveId" extra
 * on them. It then calls initView, which binds the tabs and lists invitees, and initListener,
 * which sets the tab selections and click handlers. Both of those read AppConfig.reserveParams, so
 * it must be set before they run; onBackPressed and onDestroy both set it back to null.
 * ReserveInviteSender reports back through onInviteSent, which on success opens
 * ReserveShareActivity with the reservation id.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.reserve.ReserveInfoParams;
import cn.calritro.kindling.bean.reserve.ReserveInviteeBean;
import cn.calritro.kindling.reserve.ReserveInviteSender;
import cn.calritro.kindling.reserve.ReserveInviteView;
import cn.calritro.kindling.util.DialogUtil;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalDb;

/**
 * 约报名支付结果 页面
 */
public class ReserveAddPayResultActivity extends BaseActivity implements ReserveInviteView {

	View[] firstTabs, sexTabs, ageTabs,scopeTabs,payTabs;
	TextView inviteCountText;
	/**
	 * 确定
	 */
	Button confirmButton;

	/**
	 * 关闭图标
	 */
	ImageView closeImage;

	/**
	 * 可见范围tab
	 */
	ViewGroup scopeContainer;
	/**
	 * 附加信息输入框
	 */
	ClearEditText remarkEdit;

	/**
	 * 提交按钮
	 */
	Button backButton2,shareButton;
	/**
	 * 上下文
	 */
	Context context;
	/**
	 * 邀请数据发送器
	 */
	ReserveInviteSender presenter;
	/**
	 * 约战id
	 */
	String reserveId;
	/**
	 * 状态
	 */
	int status;
	/**
	 * 被邀请者容器
	 */
	private ViewGroup inviteeContainer;
	/**
	 * 返回
	 */
	@Override
	public void onBackPressed() {
		// Drops the shared parameters so the next screen that opens starts without them, and
		// reports result code 2, the same code the success path sets.
		AppConfig.reserveParams = null;
		setResult(2);
		super.onBackPressed();
	}

	
	int[] initialSelection = { 0, 1 };

	/**
	 * Rebuilds the invitee row from AppConfig.reserveParams.getInvitee(): it updates the count
	 * label, clears the old avatars and appends one inflated item_invitee per invitee, in list
	 * order.
	 */
	private void refreshInvitees() {
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		FinalBitmap bitmap = FinalBitmap.create(context);

		bitmap.configLoadingImage(R.drawable.icon_default_user);
		bitmap.configLoadfailImage(R.drawable.icon_default_user);

		inviteCountText.setText("邀请（已邀请"
				+ AppConfig.reserveParams.getInvitee().size() + "人）");
		// Without this, each call from onActivityResult would append a second copy of every
		// avatar.
		inviteeContainer.removeAllViews();
		for (ReserveInviteeBean invitee : AppConfig.reserveParams.getInvitee()) {
			ViewGroup layout = (ViewGroup) layoutInflater.inflate(
					R.layout.item_invitee, null);
			inviteeContainer.addView(layout, inviteeContainer.getChildCount());
			ImageView icon = (ImageView) layout.findViewById(R.id.icon);
			// The remote image is requested only for a non-empty icon URL; otherwise the inflated
			// layout's own image stays.
			if (!StringUtils.isEmpty(invitee.getIcon())) {
				bitmap.display(icon, invitee.getIcon(), true);
			}
			// Every avatar gets its own listener instance, but all of them act on this activity.
			icon.setOnClickListener(new InviteFriendModeClickListener(this));
		}
	}

	/**
	 * 选项可选值
	 */
	int[] optionValues = { 2, 3, 4 };
	/**
	 * 选项索引
	 */
	int[] indexes = { 0, 1, 2 };
	/**
	 * 选项排序
	 */
	int[] ordering = { 2, 1, 3 };

	boolean submittable = true;

	@Override
	protected final void initView() {
		super.initView();
		 setTitle(R.string.reserve_add);
		 inviteCountText=(TextView)findViewById(R.id.invite_count_text);
		 inviteeContainer=(ViewGroup)findViewById(R.id.invitee_container);
		 
		 inviteCountText.setText("邀请（已邀请"+AppConfig.reserveParams.getInvitee().size()+"人）");
		 closeImage=(ImageView)findViewById(R.id.colse_image);
		 confirmButton=(Button)findViewById(R.id.confirm_button);
		 scopeContainer=(ViewGroup)findViewById(R.id.container_scope);
		 
		 remarkEdit=(ClearEditText)findViewById(R.id.remark_edit);
		 backButton2=(Button)findViewById(R.id.back_button2);
	     shareButton=(Button)findViewById(R.id.share_button);
		 // Default selections are the first tab for allow, pay and sex, and the second tab for
		 // age.
		 firstTabs = new View[] { findViewById(R.id.tab_allow_view1),
				 findViewById(R.id.tab_allow_view2), };
		 firstTabs[0].setSelected(true);
		 
		 scopeTabs = new View[] { findViewById(R.id.tab_scope1), 
				 findViewById(R.id.tab_scope2), };
		 
		 payTabs = new View[] { findViewById(R.id.tab_pay1), 
				 findViewById(R.id.tab_pay2),
				 findViewById(R.id.tab_pay3), };	
		 payTabs[0].setSelected(true);
		 
		 sexTabs = new View[] { findViewById(R.id.tab_sex1),
				 findViewById(R.id.tab_sex2), findViewById(R.id.tab_sex3), };
		 sexTabs[0].setSelected(true);
		 ageTabs = new View[] { findViewById(R.id.tab_age1),
				 findViewById(R.id.tab_age2), findViewById(R.id.tab_age3), };
		 ageTabs[1].setSelected(true);
		 
		// Fills the invitee avatars as soon as the views are bound.
		refreshInvitees();

	}
	
	@Override
	public final void onInviteSent(boolean success, String error) {
		
		// The progress dialog is closed on both success and failure.
		DialogUtil.dismissProgress();
		if (success) {
			DialogUtil.showToast(context,"提交成功");
			setResult(2);
			Intent intent = new Intent(context, ReserveShareActivity.class);
			// The id is read from the shared parameters before finish(), because onDestroy later
			// sets them to null.
			intent.putExtra("reserveId", AppConfig.reserveParams.getId());
			startActivity(intent);
			finish();
		} else {
			// An empty error message falls back to a generic network-failure toast.
			if (StringUtils.isEmpty(error)) {
				DialogUtil.showToast(context, "网络不给力，提交失败");
			} else {
				DialogUtil.showToast(context, error);
			}
		}
	}

	@Override
	protected final void initListener() {
		confirmButton.setOnClickListener(new OpenOrderClickListener(this));

		// A scope of 9 selects the second scope tab and hides the whole scope section, so it
		// cannot be changed here. A scope of 0, or any other value, selects the first tab.
		switch (AppConfig.reserveParams.getScope()) {
		case 0:
			scopeTabs[0].setSelected(true);
			break;
		case 9:
			scopeTabs[1].setSelected(true);
			scopeContainer.setVisibility(View.GONE);
			break;
		default:
			scopeTabs[0].setSelected(true);
			break;
		}
		scopeTabs[0].setOnClickListener(new ScopeAllClickListener(this));
		scopeTabs[1].setOnClickListener(new ScopePrivateClickListener(this));
		
		for (int i = 0; i < firstTabs.length; i++) {
			// Each listener receives the index of its own tab, e.g. 0 or 1 for firstTabs.
			int position = i;
			firstTabs[i]
					.setOnClickListener(new ScopeOptionClickListener(this, position));
		}
		for (int i = 0; i < payTabs.length; i++) {
			int position = i;
			payTabs[i].setOnClickListener(new LimitUserOptionClickListener(this, position));
		}
		
		shareButton.setOnClickListener(new LimitUserDialogClickListener(this));

		
		for (int i = 0; i < sexTabs.length; i++) {
			int position = i;
			sexTabs[i].setOnClickListener(new SexOptionClickListener(this, position));
		}
		for (int i = 0; i < ageTabs.length; i++) {
			int position = i;
			// The age tabs are wired to PaymentSelectClickListener, with each tab's index.
			ageTabs[i].setOnClickListener(new PaymentSelectClickListener(this, position));
		}
		
		closeImage.setOnClickListener(new InviteFriendsClickListener(this));

		backButton2.setOnClickListener(new SubmitInviteClickListener(this));

		super.initListener();
	}

	/**
	 * 返回后刷新被邀请者
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs for every returning activity, whatever the request or result code, so invitees
		// added elsewhere appear here.
		refreshInvitees();
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 初始化参数
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.activity_reserv_add_pay_result);		 
		presenter = new ReserveInviteSender(this);
		context = this;
		FinalDb.create(context);
		// Parameters left by an earlier screen are kept; only when none exist are new ones made,
		// with limitUser defaulting to 2.
		if (AppConfig.reserveParams == null) {
			AppConfig.reserveParams = new ReserveInfoParams();
			AppConfig.reserveParams.setLimitUser(2);	
		}
		reserveId = getIntent().getStringExtra("reserveId");

		// An existing id is overwritten only when the intent actually carries "reserveId".
		if (reserveId!=null) {
			AppConfig.reserveParams.setId(reserveId);
		}
		// Must follow the parameter setup above, since both init methods dereference
		// AppConfig.reserveParams.
		initView();
		initListener();

	}

	

	@Override
	protected void onDestroy() {
		AppConfig.reserveParams = null;
		super.onDestroy();
	}

}
