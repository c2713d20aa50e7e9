/*
 * Edits the nickname passed in the nickname extra and hands the edited text back to the caller.
 * The extra is read in onCreate before initView, so the edit field starts with that text.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;

public class UserSettingNicknameActivity extends BaseActivity {

    private Context context;

    private EditText nicknameEdit;
    private Button saveButton;

    String nickname;

    @Override
    protected final void initView() {
        setTitle(R.string.menu_setting_info);

        nicknameEdit = (EditText) findViewById(R.id.nickname_edit);
        nicknameEdit.setText(nickname);
        // The save button uses the id back in this layout.
        saveButton = (Button) findViewById(R.id.back);

        super.initView();
    }

    @Override
    protected final void initListener() {
        saveButton.setOnClickListener(new NicknameBackClickListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_nickname);

        context = this;
        nickname = getIntent().getStringExtra("nickname");
        initView();
        initListener();
    }

    @Override
    public void onBackPressed() {
        // Every back press returns RESULT_OK with the current text, even when it is unchanged or
        // empty, so the caller always receives a nickname extra.
        nickname = nicknameEdit.getText().toString();

        Intent intent = new Intent();
        intent.putExtra("nickname", nickname);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }
}
