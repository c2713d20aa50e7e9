package cn.calritro.kindling.adapter;

import android.view.View;

/**
 * Hands a tap on a city row to the adapter's item click listener, as the list itself would.
 */
final class CityItemClickListener implements View.OnClickListener {
  final CityListAdapter2 adapter;
  private final int position;

  CityItemClickListener(CityListAdapter2 adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public final void onClick(View v) {
    // The row is not inside a list the listener could be given, so the parent is null.
    adapter.itemClickListener.onItemClick(null, v, position, adapter.getItemId(position));
  }
}
