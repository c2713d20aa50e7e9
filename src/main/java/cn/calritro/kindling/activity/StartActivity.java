/*
 * Launch screen that asks MyInfoPresenter2 to load the user's profile and, once onMyInfoLoaded
 * fires, opens the next screen and finishes itself. With no profile it goes to SwitchActivity, and
 * with status 0 it goes to UserInitActivity. Otherwise the status in AppConfig.myInfo picks
 * UserAuthActivity for -1 or MainActivity for anything else.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.user.UserAuthActivity;
import cn.calritro.kindling.activity.user.UserInitActivity;
import cn.calritro.kindling.bean.MyInfoBean;
import cn.calritro.kindling.presenter.MyInfoPresenter2;
import cn.calritro.kindling.presenter.MyInfoView;

/**
 * 启动页
 */
public class StartActivity extends Activity implements MyInfoView {
    Context context;

    MyInfoPresenter2 presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        context = this;
        presenter = new MyInfoPresenter2(this);
        presenter.loadMyInfo();
    }

    @Override
    public void onMyInfoLoaded(MyInfoBean result) {
        Intent intent = null;
        if (result == null) {
            intent = new Intent(context, SwitchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else {
            if (result.getStatus() == 0) {
                // 未完成用户信息录入
                intent = new Intent(context, UserInitActivity.class);
                // The user id comes from the global AppConfig.myInfo, not from result, so that
                // field must be set whenever a result arrives.
                intent.putExtra("userId", AppConfig.myInfo.getUserId());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                // This check reads AppConfig.myInfo rather than result; for example, result status
                // 1 with a myInfo status of -1 leads to UserAuthActivity.
                if (AppConfig.myInfo.getStatus() == -1) {
                    intent = new Intent(context, UserAuthActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                } else {
                    intent = new Intent(context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
            }
        }

        startActivity(intent);
        // Finishing removes the launch screen from the back stack, so pressing back on the next
        // screen does not return here.
        finish();
    }
}
