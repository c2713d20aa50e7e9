/*
 * Caches the views of one reserve player row, including the action bar and its call and cancel
 * buttons, plus a reference to the owning ReservePlayerAdapter.
 */
package cn.calritro.kindling.adapter;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class ReserveViewHolder {
    final ReservePlayerAdapter adapter;
    ViewGroup actionBar;
    Button callButton;
    Button cancelButton;
    TextView detailView;
    ImageView icon;
    TextView nicknameView;
    TextView priceView;
    TextView stateView;
    ImageView statusIcon;
    TextView timeView;

    ReserveViewHolder(ReservePlayerAdapter adapter) {
        this.adapter = adapter;
    }
}
