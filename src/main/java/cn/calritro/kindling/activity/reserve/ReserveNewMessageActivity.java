/*
 * Lets the user write a message for one reservation and submit it through ReserveMessageSender.
 * The reservation id comes from the "reserveId" extra. The submit button's click goes to
 * SendMessageClickListener, and the sender's answer arrives in showSendResult. A non-empty message
 * id sets RESULT_OK and closes the screen, which ReserveMessageActivity.onActivityResult takes as
 * a reason to reload its first page.
 */
package cn.calritro.kindling.activity.reserve;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.reserve.MessageSendView;
import cn.calritro.kindling.reserve.ReserveMessageSender;
import cn.calritro.kindling.util.DialogUtil;

/**
 * 新建留言Activity
 */
public class ReserveNewMessageActivity extends BaseActivity implements
		MessageSendView {

	ReserveMessageSender presenter;
	Context context;
	String reserveId;

	EditText messageInput;
	private Button submitButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_string_new);
		context = this;
		presenter = new ReserveMessageSender(this);
		reserveId = getIntent().getStringExtra("reserveId");
		initView();
		initListener();
	}

	@Override
	protected final void initView() {
		setTitle(R.string.message_new);
		messageInput = (EditText) findViewById(R.id.activity_string_new_title);
		submitButton = (Button) findViewById(R.id.activity_string_new_done);
		super.initView();
	}

	@Override
	protected final void initListener() {
		submitButton.setOnClickListener(new SendMessageClickListener(this));
		super.initListener();
	}

	@Override
	public final void showSendResult(String messageId) {
		DialogUtil.dismissLoading();
		// An id that StringUtils.isEmpty judges empty counts as failure; the screen stays open
		// with the typed text so it can be sent again.
		if (StringUtils.isEmpty(messageId)) {
			DialogUtil.showToast(context, "提交失败，请重试");
		} else {
			// The result must be set before finish so the calling activity receives RESULT_OK.
			setResult(Activity.RESULT_OK);
			finish();
		}
	}
}
