/*
 * Edits the signed-in user's detailed profile: description, profession, salary, love view and
 * address. After inflating the layout, initView fills the form from AppConfig.myInfo, turning
 * stored codes into display text through AppConfig lists and copying the codes into the form
 * fields. The presenter answers option requests through showOptions, which opens either a list
 * picker or a four-button dialog. Picker choices come back through onIndexSelected according to
 * pickerType. A successful submit reported to showUpdateResult marks saved, so onBackPressed
 * returns result code 9003.
 */
package cn.calritro.kindling.activity.user;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.dialog.IndexSelectListener;
import cn.calritro.kindling.dialog.ListPickerDialog;
import cn.calritro.kindling.friend2.UserInfoPresenter;
import cn.calritro.kindling.friend2.UserInfoView;
import cn.calritro.kindling.util.DialogUtil;

import java.util.List;

/**
 * 个人主页--"我的资料"--"详细信息编辑"页面。
 * 
 * 负责加载用户详细信息并负责提交用户详细信息的修改，如果提交成功则返回上
 * 一个Activity并实现数据更新。否则，给出信息更新失败的提示。
 */
public class UserDetailInfoEditActivity extends BaseActivity implements UserInfoView, IndexSelectListener
{
	private TextView cityPickerButton;
	TextView cityText, provinceText; 
	private View descriptionRow, professionRow, salaryRow, saveButton;
	private TextView professionText, salaryText;
	TextView loveText;
	// 表单变量，用于保存表单内容
	int professionValue = 0, salaryValue = 0, loveValue = 0, pickerType = 0;
	ClearEditText descriptionEdit;
	Context context;
	UserInfoPresenter presenter;
	private TextView labelText;		// 导航栏标题
	private boolean saved = false;	// 标记修改是否被保存
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_detail_info_editor);
		presenter = new UserInfoPresenter(UserDetailInfoEditActivity.this);
		context = this;
		
		initView();
		initListener();
	}
	
	@Override
	protected final void initView() 
	{
		descriptionRow = findViewById(R.id.profile_description_row);
		saveButton = findViewById(R.id.infomation_detail_save_button);
		professionRow = findViewById(R.id.profile_profession_row);
		salaryRow = findViewById(R.id.profile_salary_row);
		cityPickerButton = (TextView)findViewById(R.id.profile_city);
		professionText = (TextView)findViewById(R.id.profile_profession_text);
		loveText = (TextView)findViewById(R.id.profile_love_text);
		salaryText = (TextView)findViewById(R.id.profile_salary_text);
		descriptionEdit = (ClearEditText)findViewById(R.id.user_description_edit);
		provinceText = (TextView)findViewById(R.id.profile_province_text);
		cityText = (TextView)findViewById(R.id.profile_city_text);
		labelText = (TextView)findViewById(R.id.navibar_label_text);
		labelText.setText(R.string.navibar_label_my_detail_infomation);
		
		if(!StringUtils.isEmpty(AppConfig.myInfo.getDescription()))
			descriptionEdit.setText(AppConfig.myInfo.getDescription());
		if(AppConfig.myInfo.getProfession() > 0)
		{
			professionValue = AppConfig.myInfo.getProfession();
			// The stored profession code is used directly as the index into AppConfig.ranges, so
			// code 3 displays ranges.get(3). The code must therefore be less than that list's
			// size.
			professionText.setText(AppConfig.ranges.get(AppConfig.myInfo.getProfession()));
		}
		if(AppConfig.myInfo.getSalary() > 0)
		{
			salaryValue = AppConfig.myInfo.getSalary();
			// The salary code indexes AppConfig.types in the same way, so it must be within that
			// list's size.
			salaryText.setText(AppConfig.types.get(AppConfig.myInfo.getSalary()));
		}
		
		// Copied even when it is 0 or outside 1 to 3, so the stored code is kept although the
		// label below stays blank.
		loveValue = AppConfig.myInfo.getLove();
		
		switch(AppConfig.myInfo.getLove())
		{
			case 1:	loveText.setText(AppConfig.levels.get(1));break;
			case 2: loveText.setText(AppConfig.levels.get(2));break;
			case 3: loveText.setText(AppConfig.levels.get(3));break;
			// Only codes 1, 2 and 3 have labels, and any other code clears the text.
			default: loveText.setText("");break;
		}
		
		if(!StringUtils.isEmpty(AppConfig.myInfo.getAddress()))
		{
			// The address is expected as province and city separated by a space. For example, "P
			// C" gives province P and city C, and any further parts are ignored.
			String[] address = AppConfig.myInfo.getAddress().split(" ");
			provinceText.setText(address[0]);
			cityText.setText(address[1]);
		}
		
		super.initView();
	}

	@Override
	protected final void initListener() 
	{
		descriptionRow.setOnClickListener(new SelectOptionOneListener(UserDetailInfoEditActivity.this));
		saveButton.setOnClickListener(new SelectOptionTwoListener(UserDetailInfoEditActivity.this));
		
		professionRow.setOnClickListener(new SelectOptionThreeListener(UserDetailInfoEditActivity.this));
		salaryRow.setOnClickListener(new ShowAddressPickerListener(UserDetailInfoEditActivity.this));
		cityPickerButton.setOnClickListener(new SaveDetailInfoListener(UserDetailInfoEditActivity.this));
		
		super.initListener();
	}
	
	@Override
	public void onBackPressed() 
	{
		if(saved)
			setResult(9003);
		super.onBackPressed();
	}
	
	@Override
	public final void showUpdateResult(boolean whetherSuccess) {
		DialogUtil.dismissLoading();
		
		if(whetherSuccess)
		{
			saved = true;
			DialogUtil.showToast(context, "提交成功！");
			onBackPressed();
		}
		else
			DialogUtil.showToast(context, "提交失败~");
	}

	@Override
	public final void showOptions(List<String> options, int type)
	{
		// 根据榜单选择框的类型，实例化相应的选择框
		switch(type)
		{
			// The type codes here are 0 for salary, 1 for profession and 2 for love view.
			// pickerType in onIndexSelected uses a different mapping: 1 for profession and 2 for
			// salary.
			case 0:	
				new ListPickerDialog(context, salaryText, options).show();
				break;	// 收入
			case 1:
				new ListPickerDialog(context, professionText, options).show();
				break;	// 职业
			case 2:	
				LayoutInflater inflater = LayoutInflater.from(context);
		        AlertDialog dialog1 = new AlertDialog.Builder(context).create();
		        // The dialog is shown before its window content is replaced, so the inflated
		        // choice layout takes the place of the dialog's default content.
		        dialog1.show();
		        
		        View layout = inflater.inflate(R.layout.login_register_choice, null);
		        dialog1.getWindow().setContentView(layout);
		         
		        Button button1 = (Button) layout.findViewById(R.id.choice_one);
		        Button button2 = (Button) layout.findViewById(R.id.choice_two);
		        Button button3 = (Button) layout.findViewById(R.id.choice_three);
		        Button button4 = (Button) layout.findViewById(R.id.choice_four);
		         
		        button1.setVisibility(View.VISIBLE);
		        // options must hold at least four entries, because items 0 to 3 fill the four
		        // buttons in order.
		        button1.setText(options.get(0));
		        button2.setVisibility(View.VISIBLE);
		        button2.setText(options.get(1));
		        button3.setVisibility(View.VISIBLE);
		        button3.setText(options.get(2));
		        button4.setVisibility(View.VISIBLE);
		        button4.setText(options.get(3));
		        
		        // The first button is given only the dialog, while the other three are also given
		        // the option list.
		        button1.setOnClickListener(new ClearSelectionDialogListener(this, dialog1));
		        button2.setOnClickListener(new SelectListItemOneListener(this, options, dialog1));
		        button3.setOnClickListener(new SelectListItemTwoListener(this, options, dialog1));
		        button4.setOnClickListener(new SelectListItemThreeListener(this, options, dialog1));
		        
				break;		// 爱情观
			default:break;
		}
	}
	
	// List选择框选择结果回调函数
	@Override
	public final void onIndexSelected(int index) {
		// Only pickerType 1 and 2 store the chosen index. Any other value, including the initial
		// 0, leaves every field unchanged.
		switch(pickerType)
		{
			case 1: professionValue = index;break;
			case 2:	salaryValue = index;break;
			default: break;
		}
	}

	@Override
	public final void showMarks(List<UserMarkBean> result) {}
	
	@Override
	public final void showAlbum(String album_url){}
	@Override
	public final void showIcon(String icon_url){}
}
