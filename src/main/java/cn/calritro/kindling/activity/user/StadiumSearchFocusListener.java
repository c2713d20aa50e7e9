/*
 * Reacts to focus changes on the stadium search field. Gaining focus forces the soft keyboard up,
 * and losing focus with empty text hides the empty-results view.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class StadiumSearchFocusListener implements View.OnFocusChangeListener {
    final UserFavoritesStadiumActivity activity;
    StadiumSearchFocusListener(UserFavoritesStadiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            InputMethodManager imm = (InputMethodManager) activity.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // SHOW_FORCED keeps the keyboard up until it is hidden explicitly, as
            // StadiumSearchClickListener does.
            imm.showSoftInput(activity.searchEdit, InputMethodManager.SHOW_FORCED);
        } else {
            String searchValue = activity.searchEdit.getText() + "";
            // The empty view is hidden only when the field is empty on blur. With text present,
            // its visibility is left unchanged.
            if (searchValue.length() == 0) {
                activity.emptyView.setVisibility(View.GONE);
            }
        }
    }
}
