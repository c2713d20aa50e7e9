/*
 * Shows the about screen, with its title and the version name from VersionInfo.
 */
package cn.calritro.kindling.activity.user;

import android.os.Bundle;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.VersionInfo;
import cn.calritro.kindling.activity.BaseActivity;

public class UserSettingAboutActivity extends BaseActivity {    //关于

    @Override
    protected final void initView() {
        setTitle(R.string.about);

        ((TextView) findViewById(R.id.about_txt_content2)).setText(VersionInfo.versionName);

        super.initView();
    }

    @Override
    protected final void initListener() {

        super.initListener();
    }

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting_about);

		initView();
        // Calls the base initListener directly; this class's initListener only delegates to it, so
        // the effect is the same.
        super.initListener();
	}
}
