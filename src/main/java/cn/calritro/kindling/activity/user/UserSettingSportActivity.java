/*
 * Lets the user choose a sport category and save it through ValidatePresenter. The adapter is
 * built from AppConfig.categories and the user's current sport type. List taps and the save button
 * are handled by separate listeners, and onResult hides the loading dialog once the presenter
 * answers.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.activity.MainActivity;
import cn.calritro.kindling.adapter.SportIconAdapter;
import cn.calritro.kindling.friend2.BooleanListener;
import cn.calritro.kindling.friend2.ValidatePresenter;
import cn.calritro.kindling.util.DialogUtil;

public class UserSettingSportActivity extends BaseActivity implements BooleanListener {

    Context context;

    SportIconAdapter sportAdapter;

    String selectedSport;
    private ListView sportList;
    Button saveButton;

    ValidatePresenter sportPresenter;

    @Override
    protected final void initView() {
        setTitle(R.string.sport_set);

        sportList = (ListView) findViewById(R.id.sport_lisy);
        sportAdapter = new SportIconAdapter(context, AppConfig.categories, AppConfig.myInfo.getSportType());
        sportList.setAdapter(sportAdapter);
        // The save button uses the id back in this layout.
        saveButton = (Button) findViewById(R.id.back);
        super.initView();
    }

    @Override
    public final void onResult(boolean result) {
        DialogUtil.hideLoading();
        // A failed save keeps this screen open with a retry toast; success starts MainActivity on
        // top of it without finishing this one.
        if (!result) {
            DialogUtil.showToast(context, "切换失败，请重试");
            return;
        }
        startActivity(new Intent(context, MainActivity.class));
    }

    @Override
    protected final void initListener() {
        sportList.setOnItemClickListener(new SportItemClickListener(this));
        saveButton.setOnClickListener(new SportSaveClickListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_sport);

        // context and the presenter are set before initView, which passes context to the adapter.
        context = this;
        sportPresenter = new ValidatePresenter(this);
        initView();
        initListener();
    }
}
