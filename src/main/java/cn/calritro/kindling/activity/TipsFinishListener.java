/*
 * Closes the tips screen on click by calling finish() directly rather than going through
 * onBackPressed.
 */
package cn.calritro.kindling.activity;

import android.view.View;

final class TipsFinishListener implements View.OnClickListener {
    TipsFinishListener(TipsActivity activity) {
        super();
        this.tipsActivity = activity;
    }

    public final void onClick(View view) {
        this.tipsActivity.finish();
    }
    final TipsActivity tipsActivity;
}
