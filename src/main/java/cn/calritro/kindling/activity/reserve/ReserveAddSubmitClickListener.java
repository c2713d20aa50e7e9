/*
 * On tap, hands its activity to a static method of that same activity, so this listener holds no
 * form logic or state of its own.
 */
package cn.calritro.kindling.activity.reserve;

import android.view.View;

/**
 * Delegates submission to ReserveAddActivity.submit.
 */
final class ReserveAddSubmitClickListener implements View.OnClickListener {
        ReserveAddSubmitClickListener(ReserveAddActivity activity) {
		this.activity=activity;
	}

	final  ReserveAddActivity activity;
      public final void onClick(View view)
      {
        ReserveAddActivity.submit(this.activity);
      }
    }
