/*
 * Edits the signed-in user's basic profile fields. onCreate inflates the layout and creates a
 * UserInfoPresenter bound to this activity as its UserInfoView. It then fills the form from
 * AppConfig.myInfo and attaches click listeners, each of which is given this activity. The
 * presenter reports a submit outcome through showUpdateResult. On success the saved flag is set
 * and onBackPressed returns result code 9002 to the caller; on failure the page stays open for
 * another try.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.friend2.UserInfoPresenter;
import cn.calritro.kindling.friend2.UserInfoView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.List;

/**
 * 个人主页--"我的资料"--"基本信息编辑"页面。
 * 
 * 负责加载用户基本信息并负责提交用户基本信息的修改，如果提交成功则返回上
 * 一个Activity并实现数据更新。否则，给出信息更新失败的提示。
 */
public class UserBaseInfoEditActivity extends BaseActivity implements UserInfoView
{
	Context context; 
	private TextView cityText;
	TextView heightText, weightText, ageText;
	private View saveButton;
	private View heightRow;
	private View weightRow;
	private TextView heightUnitText;
	private TextView weightUnitText;
	ClearEditText nicknameEdit;
	int ageValue, weightValue, heightValue;	// 用于保存表单内容
	UserInfoPresenter presenter;	// View->UserInfoPresenter
	private TextView labelText;		// 导航栏标题
	/**
	 * Only showUpdateResult sets this to true, and onBackPressed reads it to decide whether to
	 * report 9002.
	 */
	private boolean saved = false;	// 标记修改是否被保存

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initView runs, otherwise every findViewById call
		// there returns null.
		setContentView(R.layout.user_base_info_edit);
		presenter = new UserInfoPresenter(UserBaseInfoEditActivity.this);
		context = this;
		
		initView();
		initListener();
	}
	
	@Override
	protected final void initView() 
	{
		nicknameEdit = (ClearEditText)findViewById(R.id.user_nickname_edit);
		saveButton = findViewById(R.id.infomation_save_button);
		heightRow = findViewById(R.id.profile_height_row);
		weightRow = findViewById(R.id.profile_weight_row);
		ageText = (TextView)findViewById(R.id.profile_age_text);
		heightText = (TextView)findViewById(R.id.profile_height_text);
		weightText = (TextView)findViewById(R.id.profile_weight_text);
		cityText = (TextView)findViewById(R.id.profile_city);
		labelText = (TextView)findViewById(R.id.navibar_label_text);
		labelText.setText(R.string.navibar_label_my_infomation);
		heightUnitText = (TextView)findViewById(R.id.profile_height_text_unit);
		weightUnitText = (TextView)findViewById(R.id.profile_weight_text_unit);
		
		// 初始化表单，为用户选填的基本信息填充表单内容
		if(!StringUtils.isEmpty(AppConfig.myInfo.getNickname()))
			nicknameEdit.setText(AppConfig.myInfo.getNickname());
		// An age of 0 or less counts as unset, so the field keeps the text it has in the layout.
		if(AppConfig.myInfo.getAge() > 0)
			ageText.setText(AppConfig.myInfo.getAge() + "");
		// Any nonzero height, including a negative one, is shown with its unit label made visible.
		// Exactly 0 leaves the text empty and shows the not-entered hint, and the unit label keeps
		// its layout visibility.
		if(!(AppConfig.myInfo.getHeight() == 0))
		{
			heightText.setText(AppConfig.myInfo.getHeight() + "");
			heightUnitText.setVisibility(View.VISIBLE);
		}
		else
			heightText.setHint(R.string.infomaiton_no_input);
		// Weight follows the same rule as height: a nonzero value is shown with a visible unit,
		// and 0 shows the hint.
		if(!(AppConfig.myInfo.getWeight() == 0))
		{
			weightText.setText(AppConfig.myInfo.getWeight() + "");
			weightUnitText.setVisibility(View.VISIBLE);
		}
		else
			weightText.setHint(R.string.infomaiton_no_input);
		
		super.initView();
	}

	@Override
	protected final void initListener() 
	{
		saveButton.setOnClickListener(new NicknameEditClickListener(UserBaseInfoEditActivity.this));
		weightRow.setOnClickListener(new SignatureEditClickListener(UserBaseInfoEditActivity.this));
		super.initListener();
		
		heightRow.setOnClickListener(new ShowHeightWeightPickerListener(UserBaseInfoEditActivity.this));
		cityText.setOnClickListener(new SaveBaseInfoListener(UserBaseInfoEditActivity.this));
	}
	
	@Override
	public final void showUpdateResult(boolean whetherSuccess) 
	{
		// The loading dialog is dismissed on both outcomes before any toast appears.
		DialogUtil.dismissLoading();
		
		if(whetherSuccess)
		{
			saved = true;
			DialogUtil.showToast(context, "修改成功！");
			// saved is already true at this point, so this back press sets result 9002 before the
			// activity finishes.
			onBackPressed();
		}
		else
			DialogUtil.showToast(context, "修改失败~");
	}

	// Presenter完成Model操作后，将数据交由View来显示，但是同一个View可以用来显示
	// 不同类型的数据，所以需要参数进行区分。本Activity只需要实现showUpdateResult
	// 就可以了，但是View基类必须方法的show***Choice方法必须重写，所以空的实现就可以了。
	@Override
	public final void showOptions(List<String> options, int type){}
	
	@Override
	public final void showMarks(List<UserMarkBean> result) {}
	@Override
	public final void showAlbum(String album_url){}
	@Override
	public final void showIcon(String icon_url){}
	@Override
	public void onBackPressed() 
	{
		// Without a successful save no result is set here, so the caller gets the activity's
		// default result unless one was set elsewhere.
		if(saved)
			setResult(9002);
		super.onBackPressed();
	}
}
