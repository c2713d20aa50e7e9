package cn.calritro.kindling.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.calritro.kindling.activity.stadium.StadiumInfoActivity;
import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

/**
 * Opens the stadium detail screen for the tapped row, passing id, name, icon, phone, address,
 * favourite state and coordinates as extras.
 */
final class StadiumInfoClickListener implements View.OnClickListener {
    final StadiumInfoAdapter adapter;
    private final StadiumInfoBean stadium;

    StadiumInfoClickListener(StadiumInfoAdapter adapter, StadiumInfoBean stadiumInfoBean) {
        this.adapter = adapter;
        this.stadium = stadiumInfoBean;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // The adapter's context is cast to Activity for startActivityForResult with request code
        // 1. Any other context type throws ClassCastException.
        Intent intent = StadiumInfoActivity.intentFor(this.adapter.getContext(), this.stadium);
        ((Activity) this.adapter.getContext()).startActivityForResult(intent, 1);
    }
}
