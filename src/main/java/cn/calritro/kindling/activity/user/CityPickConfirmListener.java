/*
 * Confirms the city choice: hides the soft keyboard, sets result code 1 and leaves the screen.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CityPickConfirmListener implements View.OnClickListener {
    final UserCitySearchActivity activity;

    CityPickConfirmListener(UserCitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through the search field's window token before leaving, so it
        // does not linger over the previous screen.
        imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
        // The result is set before onBackPressed, so the caller receives code 1 when this screen
        // finishes.
        activity.setResult(1);
        activity.onBackPressed();
    }
}
