/*
 * Maps a tap on a reserve row's action to the adapter's host. A player status of 3 sends action 0
 * and a status of 1 sends action 1, each with the row position. Any other status does nothing.
 */
package cn.calritro.kindling.adapter;

import android.view.View;

import cn.calritro.kindling.bean.reserve.ReservePlayerBean;

final class ReserveActionClickListener implements View.OnClickListener {
    final ReservePlayerAdapter adapter;
    private final ReservePlayerBean player;
    private final int position;

    ReserveActionClickListener(ReservePlayerAdapter adapter, ReservePlayerBean reservePlayerBean, int i) {
        this.adapter = adapter;
        this.player = reservePlayerBean;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        if (this.player.getStatus() == 3) {
            this.adapter.host.onAction(this.position, 0);
        } else if (this.player.getStatus() == 1) {
            this.adapter.host.onAction(this.position, 1);
        }
    }
}
