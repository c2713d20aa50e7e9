/*
 * Walks a user through a three-step profile setup before entering the main screen. The user id
 * comes from the "userId" extra, or from AppConfig.myInfo when that is empty. currentStep starts
 * at 1, and successful presenter results in onResult or onRecordUpdated move it forward, after
 * which showStep swaps the step layouts and the button label. A successful icon update leads to a
 * state check, and a passing check opens MainActivity. When started with a "userId" extra, the
 * screen first loads the user's info and sends the user to SwitchActivity if that fails.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.aframework.view.WheelView;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.activity.SwitchActivity;
import cn.calritro.kindling.adapter.SportIconAdapter;
import cn.calritro.kindling.event.ImageCallback;
import cn.calritro.kindling.event.ImagePicker;
import cn.calritro.kindling.friend2.BooleanListener;
import cn.calritro.kindling.friend2.ProfilePresenter;
import cn.calritro.kindling.friend2.ProfileView2;
import cn.calritro.kindling.friend2.ValidatePresenter;
import cn.calritro.kindling.util.DialogUtil;

public class UserInitActivity extends BaseActivity implements ProfileView2, BooleanListener, ImageCallback {

	// View
	Button nextButton;

    View progressView;
	
	private ListView listView;
    SportIconAdapter choiceAdapter;

	String userId;
	
	EditText nicknameInput;
	
	Context context;
	
	ValidatePresenter avatarPresenter;
	
	private ViewGroup step1Layout;

	ProfilePresenter loginPresenter;

	private ViewGroup step2Layout;

	private ViewGroup step3Layout;

	private ViewGroup maleArea;

	private ViewGroup femaleArea;

	ImageView maleIcon;

	ImageView femaleIcon;
	
	private ViewGroup professionArea;
	
	TextView birthdayView;
	
	WheelView wheelView;
	
	int age;
	
    private ImageView avatarView;

    private ImageView avatarPreview;

	Button skipButton;

	String nickname;

	String avatarUrl;

	/**
	 * True whenever the intent carries a "userId" extra, even an empty one.
	 */
	boolean fromRegister;

	/**
	 * Activity results are forwarded here; while it is null, they are dropped.
	 */
	ImagePicker resultHandler;

	/**
	 * Initial selection handed to the choice-list adapter.
	 */
	String selectedType = "1";

	int selectedIndex = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_create_user);
		context = this;
		Intent intent = getIntent();
		userId = intent.getStringExtra("userId");
        if(StringUtils.isEmpty(userId) && AppConfig.myInfo != null) {
            userId = AppConfig.myInfo.getUserId();
        }

        if(StringUtils.isEmpty(userId)) {
            DialogUtil.showToast(context, "用户信息获取失败");
            finish();
        }

		fromRegister = intent.hasExtra("userId");
        loginPresenter = new ProfilePresenter(this, userId);
        avatarPresenter = new ValidatePresenter(this);

		initView();
		initListener();
	}

	/**
	 * Runs from 1 to 3 and only increases, through the two success callbacks.
	 */
	int currentStep = 1;

    /**
     * Step 3 labels the button "进入世界"; other steps use "下一步". A value outside 1 to 3 changes the
     * label but leaves every layout as it was.
     */
    final void showStep() {

        if(currentStep == 3) {
			nextButton.setText("进入世界");
        } else {
			nextButton.setText("下一步");
        }
        
		switch (currentStep) {
        case 1:
            step1Layout.setVisibility(View.VISIBLE);
			step2Layout.setVisibility(View.GONE);
			step3Layout.setVisibility(View.GONE);
			break;
		case 2:
			step1Layout.setVisibility(View.GONE);
			step2Layout.setVisibility(View.VISIBLE);
			step3Layout.setVisibility(View.GONE);
			break;
		case 3:
			step1Layout.setVisibility(View.GONE);
			step2Layout.setVisibility(View.GONE);
			step3Layout.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
	}

	@Override
    protected void initView() {
        setTitle(R.string.choice_nickname);
        progressView = findViewById(R.id.progressView);
        step1Layout = (ViewGroup) findViewById(R.id.step1Layout);
        step2Layout = (ViewGroup) findViewById(R.id.tv_refuse);
        step3Layout = (ViewGroup) findViewById(2131099890);
		nextButton = (Button) findViewById(R.id.btn_delwin);

        listView = (ListView) findViewById(R.id.btn_parent_confirm);
        choiceAdapter = new SportIconAdapter(context, AppConfig.categories, selectedType);
        listView.setAdapter(choiceAdapter);
		nicknameInput = (EditText) findViewById(R.id.step1Layout2);
		// This reads the field's text once, when the view is set up, so later typing is not
		// reflected in nickname.
		nickname = nicknameInput.getText().toString();
		maleArea = (ViewGroup) findViewById(R.id.btn_parent_confirm2);
		femaleArea = (ViewGroup) findViewById(R.id.ll_dsn);
		maleIcon = (ImageView) findViewById(R.id.rbtn_keep);
		femaleIcon = (ImageView) findViewById(R.id.rbtn_add_remark_guide);
		professionArea = (ViewGroup) findViewById(2131100261);
		birthdayView = (TextView) findViewById(2131099809);
		// The age starts from the stored profile when one exists, and stays 0 otherwise.
		if(AppConfig.myInfo != null) {
			age = AppConfig.myInfo.getAge();
		}
        avatarView = (ImageView) findViewById(R.id.btn_photo);
        avatarPreview = (ImageView) findViewById(R.id.v_image);

        // Only a start with a "userId" extra loads the profile first; onInfoLoaded closes the
        // dialog.
        if(fromRegister) {
            DialogUtil.showLoading(context);
			loginPresenter.loadMyInfo();
        }

		super.initView();
    }

	@Override
	protected void initListener() {
		super.initListener();

        getBackButton().setOnClickListener(new EnterSwitchListener(this));
		nextButton.setOnClickListener(new NextStepClickListener(this));
		listView.setOnItemClickListener(new ItemSelectListener(this));
        maleArea.setOnClickListener(new MaleSelectListener(this));
        femaleArea.setOnClickListener(new FemaleSelectListener(this));
        professionArea.setOnClickListener(new AgeWheelDialogListener(this));
		avatarView.setOnClickListener(new AvatarPickListener(this));
	}


    @Override
    public void onImageSelected(String filePath, Bitmap bitmap) {
        // The picked bitmap is shown right away, and its file path is kept in avatarUrl.
        DialogUtil.dismissLoading();
        avatarView.setImageBitmap(bitmap);
        this.avatarUrl = filePath;
    }

	@Override
	public void onRecordUpdated(boolean result) {
		DialogUtil.dismissLoading();
		if (result) {
			// On step 2 this label is overwritten by showStep; for example, step 2 succeeds,
			// becomes 3, and the button ends up as "进入世界".
			nextButton.setText("下一步");
			currentStep++;
			showStep();
		} else {
			DialogUtil.showToast(context, "提交失败，请重试");
		}
	}

	@Override
	public void onInfoLoaded(boolean result) {
        DialogUtil.dismissLoading();
        // Only a failed load leaves this screen, going to SwitchActivity; success keeps the setup
        // open.
        if(!result) {
            Intent intent = new Intent(context, SwitchActivity.class);
            startActivity(intent);
            finish();
        }
	}

	@Override
	public void onIconUpdated(boolean result) {
        if(result) {
            // A successful icon update chains to checkState, whose outcome arrives in
            // onStateChecked.
            loginPresenter.checkState();
        } else {
            DialogUtil.showToast(context, "登录失败，请重试");
			nextButton.setText("进入世界");
        }
	}

	@Override
	public void onStateChecked(boolean result) {
        if(result) {
            Intent intent = new Intent(context, MainActivity.class);
            // The main screen starts with FLAG_ACTIVITY_NEW_TASK, and this setup screen closes.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            DialogUtil.showToast(context, "登录失败，请重试");
			nextButton.setText("进入世界");
        }
	}
    
	@Override
	protected void onActivityResult(int req, int res, Intent data) {
		// Results go to the image picker, which reports a selection back through onImageSelected.
		if (resultHandler != null) {
			resultHandler.onActivityResult(req, res, data, context);
		}
    }

	@Override
	public void onResult(boolean result) {
        DialogUtil.dismissLoading();
        // The next button is re-enabled whatever the result, so a failed submit can be retried.
        nextButton.setEnabled(true);

		if (result) {
			nextButton.setText("下一步");
			currentStep++;
			showStep();
		} else {
			DialogUtil.showToast(context, "提交失败，请重试");
		}
	}
	
	@Override
	protected void onDestroy() {
        // Closing the dialog here keeps a pending load from leaving it on screen after the
        // activity is destroyed.
        DialogUtil.dismissLoading();
        super.onDestroy();
	}
}
