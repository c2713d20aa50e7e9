/*
 * Toggles three notification switches: sound, vibration and background notices. initView loads
 * each flag from PrefUtil and mirrors it in a check view's selected state, and the toggle
 * listeners act on the activity's flag fields. onBackPressed writes the flags to PrefUtil and
 * AppConfig, so changes take effect only when the user leaves with back.
 */
package cn.calritro.kindling.activity.user;

import android.os.Bundle;
import android.view.View;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.util.PrefUtil;

public class UserSettingNoticeActivity extends BaseActivity {

    /**
     * These three flags hold the working copy of the settings between initView and onBackPressed.
     */
    boolean soundEnabled;
    boolean vibrateEnabled;
    boolean backgroundEnabled;

    View backgroundCheck;
    View soundCheck;
    View vibrateCheck;

    private View backgroundRow;
    private View soundRow;
    private View vibrateRow;

    /**
     * 声音开关
     */
    private View.OnClickListener soundClickListener = new NoticeToggleOneListener(this);

    /**
     * 震动开关
     */
    private View.OnClickListener vibrateClickListener = new NoticeToggleTwoListener(this);

    /**
     * 后台通知开关
     */
    private View.OnClickListener backgroundClickListener = new NoticeToggleThreeListener(this);

    @Override
    protected final void initView() {
        setTitle(R.string.menu_setting_notice);

        backgroundCheck = findViewById(R.id.check3);
        soundCheck = findViewById(R.id.check1);
        vibrateCheck = findViewById(R.id.check2);

        soundRow = findViewById(R.id.row1);
        vibrateRow = findViewById(R.id.row2);
        backgroundRow = findViewById(R.id.row3);

        // Defaults when nothing is stored: sound on, vibration off, background notices on.
        soundEnabled = PrefUtil.getBoolean("noticeSound", true);
        vibrateEnabled = PrefUtil.getBoolean("noticeVibrate", false);
        backgroundEnabled = PrefUtil.getBoolean("noticeBackground", true);

        soundCheck.setSelected(soundEnabled);
        vibrateCheck.setSelected(vibrateEnabled);
        backgroundCheck.setSelected(backgroundEnabled);
        super.initView();
    }

    @Override
    protected final void initListener() {
        // Sound and vibration respond to both their check view and their row.
        soundCheck.setOnClickListener(soundClickListener);
        vibrateCheck.setOnClickListener(vibrateClickListener);
        soundRow.setOnClickListener(soundClickListener);
        vibrateRow.setOnClickListener(vibrateClickListener);
        backgroundRow.setOnClickListener(backgroundClickListener);
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_notice);

        initView();
        initListener();
    }

    @Override
    public void onBackPressed() {
        // The stored copies and the in-memory AppConfig copies are updated together, then
        // PrefUtil.save persists them; leaving by any path other than back keeps the old values.
        PrefUtil.putBoolean("noticeSound", soundEnabled);
        PrefUtil.putBoolean("noticeVibrate", vibrateEnabled);
        PrefUtil.putBoolean("noticeBackground", backgroundEnabled);
        AppConfig.noticeSound = soundEnabled;
        AppConfig.noticeVibrate = vibrateEnabled;
        AppConfig.noticeBackground = backgroundEnabled;
        PrefUtil.save();
        super.onBackPressed();
    }
}
