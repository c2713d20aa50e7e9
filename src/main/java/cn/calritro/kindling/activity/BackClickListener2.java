/*
 * Click listener that sends any click on its view to the held activity's back-press handling.
 */
package cn.calritro.kindling.activity;

import android.view.View;

/**
 * 返回按钮的事件
 */
final class BackClickListener2 implements View.OnClickListener {
	final BaseActivity activity;
	
	BackClickListener2 (BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View v) {
		activity.onBackPressed();
	}
}
