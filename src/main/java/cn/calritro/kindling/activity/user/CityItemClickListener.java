/*
 * Handles taps in the city list with a two-tap pattern. The first tap on a city records its id and
 * highlights the row, and a second tap on the same city leaves the screen.
 */
package cn.calritro.kindling.activity.user;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import cn.calritro.kindling.adapter.CityListAdapter;
import cn.calritro.kindling.bean.CityBean;

final class CityItemClickListener implements AdapterView.OnItemClickListener {
    final UserCitySearchActivity activity;

    CityItemClickListener(UserCitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = activity.cityList.getAdapter();
        // Example: selectedCityId is "10" and the user taps the row for "10", so the screen
        // closes. Tapping the row for "20" instead stores "20" and moves the highlight. The
        // comparison calls equals on the item's id, so that id must not be null.
        if (((CityBean) adapter.getItem(position)).getCityId().equals(activity.selectedCityId)) {
            activity.onBackPressed();
        } else {
            activity.selectedCityId = ((CityBean) adapter.getItem(position)).getCityId();
            ((CityListAdapter) adapter).setSelectedPosition(position);
        }
    }
}
