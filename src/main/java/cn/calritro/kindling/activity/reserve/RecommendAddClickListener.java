/*
 * Opens ReserveAddActivity, passing the activity's reserveId under the extra key "userId". The
 * current screen stays on the back stack.
 */
package cn.calritro.kindling.activity.reserve;

import android.content.Intent;
import android.view.View;

final class RecommendAddClickListener implements View.OnClickListener {
    final ReserveAddRecommendActivity activity;

    RecommendAddClickListener(ReserveAddRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity.context, ReserveAddActivity.class);
        intent.putExtra("userId", activity.reserveId);
        activity.startActivity(intent);
    }
}
