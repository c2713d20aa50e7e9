/*
 * Settings screen that connects each settings row to its own listener object; the done text and
 * the exit button share SaveAndExitListener. It also implements UpdateListener for update checks.
 * Each callback first hides the loading dialog, then shows an upgrade dialog, a toast, or a prompt
 * for a required upgrade. Leaving returns RESULT_OK only when dataChanged is true.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.event.UpdateChecker;
import cn.calritro.kindling.friend2.LogoutPresenter;
import cn.calritro.kindling.friend2.UpdateListener;
import cn.calritro.kindling.util.DialogUtil;

public class UserSettingActivity extends BaseActivity implements UpdateListener { //设置

	LogoutPresenter presenter;
	Context context;
	
	/**
	 * Decides in onBackPressed whether RESULT_OK is returned.
	 */
	boolean dataChanged = false;

	UpdateChecker updateChecker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_user_setting);

		presenter = new LogoutPresenter(this);

		context = this;

		initView();
		initListener();
	}

	@Override
	public void onBackPressed() {

		if (dataChanged) {
			setResult(RESULT_OK);
		}

		super.onBackPressed();
	}

	@Override
	protected final void initView() {
		
		
		setTitle(R.string.setting);
		super.initView();
	}

	@Override
	protected final void initListener() {

		findViewById(R.id.setting_layout_password).setOnClickListener(new PasswordSettingListener(this));
		findViewById(R.id.txt_done).setOnClickListener(new SaveAndExitListener(this));
		findViewById(R.id.setting_layout_notice).setOnClickListener(new NoticeSettingListener(this));
		findViewById(R.id.setting_layout_city).setOnClickListener(new CitySettingListener(this));
		findViewById(R.id.setting_layout_project).setOnClickListener(new SportSettingClickListener(this));
		findViewById(R.id.setting_layout_agreement).setOnClickListener(new AgreementClickListener(this));
		findViewById(R.id.setting_layout_feedback).setOnClickListener(new FeedBackClickListener(this));
		findViewById(R.id.setting_layout_version).setOnClickListener(new VersionClickListener(this));
		findViewById(R.id.layout_upgrade).setOnClickListener(new CheckUpdateClickListener(this));
		// Shares the same listener class as the done text.
		findViewById(R.id.setting_btn_exit).setOnClickListener(new SaveAndExitListener(this));
		findViewById(R.id.setting_layout_customer).setOnClickListener(new AboutClickListener(this));

		super.initListener();
	}

	@Override
	public final void onUpdate(UpdateInfoBean updateInfo) {
		DialogUtil.hideLoading();

		// isKey 1 offers only the 升级 button, while any other value also offers 以后再说.
		if (updateInfo.getIsKey() == 1) {
			DialogUtil.showConfirmDialog(context, "示例 " + updateInfo.getVerName(),
					updateInfo.getDescription(), "升级",
					new UpgradeStartListener(this, updateInfo));
		} else {
			DialogUtil.showChoiceDialog(context, "示例 " + updateInfo.getVerName(),
					updateInfo.getDescription(), "以后再说", "升级",
					new UpgradeConfirmListener(this, updateInfo));
		}
	}

	@Override
	public final void onResult(boolean result) {
		DialogUtil.hideLoading();

		// true does nothing here; false tells the user the app is already the newest version.
		if (!result) {
			DialogUtil.showToast(context, "当前已是最新版本");
		}
	}

	@Override
	public final void onError(String errorMessage2) {
		DialogUtil.hideLoading();
		// Asks for a required upgrade and passes the error string on to OpenUrlListener.
		DialogUtil.showConfirmDialog(context, "升级提示", "有一个关键版本需要升级",
				"升级", new OpenUrlListener(this, errorMessage2));
	}

	@Override
	public final void onNetworkFailure() {
		DialogUtil.hideLoading();
		DialogUtil.showToast(context, "检测失败");
	}
}
