/*
 * Lets the user view and edit a set of marks that arrive as a JSON array in the "marks" intent
 * extra, parsed with fastjson into UserMarkBean objects. showMarks redraws the whole FlowLayout
 * each time, with one tile per mark plus an add tile while fewer than 20 marks are shown. The
 * presenter callbacks showMarkName and onRemarkSaved act on pendingMark, so it must be set before
 * the request whose answer they handle, and both clear it afterwards. Any successful add or remove
 * sets dataChanged, and leaving then returns result code 9001.
 */
package cn.calritro.kindling.activity.user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import cn.calritro.aframework.flowlayout.FlowLayout;
import cn.calritro.aframework.view.ClearEditText;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.friend2.UserMarkPresenter;
import cn.calritro.kindling.friend2.UserMarkView;
import cn.calritro.kindling.util.DialogUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class UserMarkEditActivity extends BaseActivity implements UserMarkView {

	UserMarkPresenter presenter;
	Context context;
	/**
	 * Replaced in onCreate by the parsed extra; showMarks draws nothing when it is null.
	 */
	private List<UserMarkBean> marks;
	
	private TextView addButton;
	

	private FlowLayout flowLayout;

	int editIndex = -1;

	/**
	 * The mark an add or remove request is running for; showMarkName dereferences it when an id
	 * comes back, so it must not be null then.
	 */
	UserMarkBean pendingMark;
	boolean pending = false;
	
	private TextView titleView3;

	/**
	 * Set by a successful add or remove and read in onBackPressed to decide the result code.
	 */
	private boolean dataChanged = false;

	/**
	 * 标签有改动时返回结果码
	 */
	@Override
	public void onBackPressed() {
		// With no change the result is left as it was, so the caller can tell an untouched list
		// from an edited one.
		if (dataChanged) {
			setResult(9001);
		}
		super.onBackPressed();
	}

	/**
	 * marks集合加载到流布局中
	 * 添加按钮的显示隐藏
	 */
	private void showMarks(List<UserMarkBean> marks) {
		if (marks != null) {

			LayoutInflater inflater = LayoutInflater.from(context);

			// Every call rebuilds from scratch, so old tiles must go first or each redraw would
			// duplicate them.
			flowLayout.removeAllViews();

			int index = 0;

			for (UserMarkBean mark: marks) {

				ViewGroup tv = (ViewGroup) inflater.inflate(R.layout.item_user_mark, null);

				flowLayout.addView(tv);

				TextView textMark = (TextView) tv.findViewById(R.id.text_mark);

				textMark.setText(mark.getMarkName());

				// The tag is the tile's position in marks, counting from 0, so it matches the list
				// order at the time of drawing.
				tv.setTag(index++);
				tv.setOnClickListener(new MarkItemSelectListener(this, tv, textMark, mark));

			}

			// index now equals the number of marks: with 19 marks the add tile appears, with 20 it
			// does not, which caps additions from this screen.
			if (index < 20) {
				ViewGroup tv = (ViewGroup) inflater.inflate(R.layout.item_user_mark, null);

				flowLayout.addView(tv);

				ViewGroup layoutText = (ViewGroup) tv.findViewById(R.id.layout_item_text);
				TextView buttonAdd = (TextView) tv.findViewById(R.id.button_add);

				// The same item layout serves as the add tile by hiding its text part and showing
				// its add button.
				layoutText.setVisibility(View.GONE);
				buttonAdd.setVisibility(View.VISIBLE);

				buttonAdd.setOnClickListener(new MarkReloadListener(this));
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_user_mark_edit);
		presenter = new UserMarkPresenter(this);
		// This empty list is overwritten a few lines below by the parse result.
		marks = new ArrayList<UserMarkBean>();



		// Must be set before initView, because showMarks builds its inflater from context.
		context = this;

		String marksString = getIntent().getStringExtra("marks");

		marks = JSON.parseArray(marksString, UserMarkBean.class);

		initView();
		initListener();
	}

	/**
	 *标签管理初始化
	 */
	@Override
	protected final void initView() {

		titleView3 = (TextView) findViewById(R.id.and_title_tv);
		addButton = (TextView) findViewById(R.id.and_title_right_tv);

		titleView3.setText("标签管理");

		flowLayout = (FlowLayout) findViewById(R.id.flowlayout_marks);

		showMarks(marks);
		
		super.initView();
	}

	@Override
	protected final void initListener() {

		super.initListener();

		// The right-hand text of the title bar acts as the submit control.
		addButton.setOnClickListener(new MarkSubmitListener(this));
	}

	/**
	 * 显示添加用户标签dialog添加标签
	 */
	public final void showAddMarkDialog() {
		LayoutInflater inflater = LayoutInflater.from(context);


		final Dialog dialog = new Dialog(context, R.style.MenuDialogStyle);
		// The dialog is shown before its content is set, and the soft keyboard is forced visible
		// so typing can start at once.
		dialog.show();
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

		View rootView = inflater.inflate(R.layout.dialog_input, null);

		dialog.getWindow().setContentView(rootView);


		TextView titleView = (TextView) rootView.findViewById(R.id.tv_title);
		final ClearEditText editText = (ClearEditText) rootView.findViewById(R.id.et_input);
		editText.setHint("请输入标签名");
		Button ok = (Button) rootView.findViewById(R.id.dialog_ok);
		Button cancel = (Button) rootView.findViewById(R.id.dialog_cancel);


		titleView.setText("添加标签");

		ok.setOnClickListener(new MarkCreateListener(this, editText, dialog));
		cancel.setOnClickListener(new DialogCancelListener(this, dialog));
	}

	@Override
	public final void showMarkName(final String id) {
		DialogUtil.hideLoading();

		// A null id means the server did not create the mark; otherwise the new id is stored on
		// the pending mark before it is appended and drawn.
		if (id != null) {
			dataChanged = true;
			pendingMark.setId(id);

			marks.add(pendingMark);

			showMarks(marks);
		} else {
			DialogUtil.showToast(context, "新增失败~");
		}

		pendingMark = null;
	}

	/**
	 * 删除标签的结果
	 */
	@Override
	public final void onRemarkSaved(boolean result) {
		DialogUtil.hideLoading();

		if (result) {
			dataChanged = true;

			// List.remove(Object) removes the first element equal to pendingMark, then the list is
			// redrawn.
			marks.remove(pendingMark);

			showMarks(marks);

			// Goes through this class's onBackPressed, so the screen closes with result code 9001
			// because dataChanged was just set.
			onBackPressed();
		} else {
			DialogUtil.showToast(context, "删除失败~");
		}

		pendingMark = null;
	}

}
