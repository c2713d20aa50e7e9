/*
 * Item click handler tied to an AreaListPresenter; onItemClick has an empty body, so clicking an
 * item has no effect.
 */
package cn.calritro.kindling.presenter;

import android.view.View;
import android.widget.AdapterView;

final class StadiumItemClickListener implements AdapterView.OnItemClickListener {
    final AreaListPresenter presenter;

    StadiumItemClickListener(final AreaListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position,
                                  final long id) {
    }
}
