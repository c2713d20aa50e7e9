/*
 * Shows a user card built from a UserInfoBean passed as JSON in the "userInfo" extra. It fills the
 * nickname, age, gender art, phone and avatar, then sets up a friend-action button. That button is
 * hidden on your own profile, labelled for deletion for friends, and labelled for adding
 * otherwise. FriendPresenter reports back through onResult. Success returns result 2 and closes
 * the screen, and pressing back returns result 1.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.user.UserInfoBean;
import cn.calritro.kindling.friend2.BooleanCallback;
import cn.calritro.kindling.friend2.FriendPresenter;
import cn.calritro.kindling.util.DialogUtil;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.FinalBitmap;

public class UserInfoDetailActivity extends BaseActivity implements BooleanCallback {

	View genderBar;

	View friendActionArea;

	Button actionButton;

    TextView phoneView;

    ImageView genderIconView;
    
    TextView nicknameView;
    
    ImageView avatarView;

	TextView ageView;
	
    UserInfoBean userInfo;

    FriendPresenter presenter;

    Context context;

    boolean isFriend;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_home_information_detail);
		context = this;
		// Everything below reads this parsed bean; relation 1 is what marks the user as a friend.
		userInfo = JSON.parseObject(getIntent().getStringExtra("userInfo"), UserInfoBean.class);
		isFriend = userInfo.getRelation() == 1 ? true : false;

		initView();
		initListener();
        // The presenter is assigned only after views and listeners are set up, so it is null while
        // initView and initListener run.
        presenter = new FriendPresenter(this);
	}

    @Override
    protected void initView() {
        setTitleText(userInfo.getNickname());
        

		avatarView = (ImageView) findViewById(R.id.v_image);
		friendActionArea = findViewById(2131100185);
		actionButton = (Button) findViewById(R.id.btn_contacts);
        genderIconView = (ImageView) findViewById(R.id.v_text_1);
        nicknameView = (TextView) findViewById(2131099951);    
        nicknameView.setText(userInfo.getNickname());
        ageView = (TextView) findViewById(2131099809);
        ageView.setText(userInfo.getAge() + "");
        genderBar = findViewById(2131099737);

        if(userInfo.getSex() == 2) {
            genderIconView.setBackgroundResource(2130838488);
            genderBar.setBackgroundResource(R.drawable.bg_photo_female);
        } else {
            genderIconView.setBackgroundResource(2130838729);
            genderBar.setBackgroundResource(R.drawable.bg_photo_male);
        }
        
        phoneView = (TextView)findViewById(R.id.ll_phone);
        phoneView.setText(userInfo.getPhone());

        // The avatar loads only for a non-empty icon URL, showing the default icon while loading
        // and if loading fails.
        if(!StringUtils.isEmpty(userInfo.getIcon())) {
	        FinalBitmap bitmap = FinalBitmap.create(context);
	        bitmap.configLoadingImage(R.drawable.default_user_icon);
	        bitmap.configLoadfailImage(R.drawable.default_user_icon);
	        bitmap.display(avatarView, userInfo.getIcon(), true);
	        
		}

        // Your own profile hides both the button and the area. A friend shows the delete button
        // and keeps the area. Anyone else gets the add button, and the area is hidden.
        if(userInfo.getUserId().equals(AppConfig.myInfo.getUserId())) {
            actionButton.setVisibility(View.GONE);
            friendActionArea.setVisibility(View.GONE);
        } else if(isFriend) {
			actionButton.setVisibility(View.VISIBLE);
			actionButton.setText("删除好友");
		} else {
			actionButton.setText("添加好友");
            friendActionArea.setVisibility(View.GONE);
        }
		
		super.initView();
	}

	@Override
	protected void initListener() {
		actionButton.setOnClickListener(new FriendActionListener(this));
        friendActionArea.setOnClickListener(new PhoneDialogClickListener(this));
		
		super.initListener();
	}

	@Override
	public void onResult(boolean result) {
		// The loading dialog closes before the result is checked, so it closes on failure too.
		DialogUtil.dismissLoading();
		if(result) {
			// Result 2 makes UserInfoActivity finish as well once this screen closes.
			setResult(2);
			finish();
		} else {
			DialogUtil.showToast(context, "删除失败");
		}
	}
	
	@Override
	public void onBackPressed() {
		// Result 1 is ignored by UserInfoActivity's result handling, so backing out leaves the
		// profile open.
		setResult(1);
		super.onBackPressed();
	}
	
}
