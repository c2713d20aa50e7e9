/*
 * Runs when the stadium search button is pressed. It reads the query, hides the soft keyboard if
 * the input method is active, clears focus from the search field and shows a loading indicator.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.calritro.kindling.util.DialogUtil;

final class StadiumSearchClickListener implements View.OnClickListener {
    final UserFavoritesStadiumActivity activity;

    StadiumSearchClickListener(UserFavoritesStadiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String searchValue = activity.searchEdit.getText() + "";
        InputMethodManager imm = (InputMethodManager) activity.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow uses the search field's window token. The isActive check skips
        // it when no input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(activity.searchEdit.getWindowToken(), 0);
        }
        // Clearing focus fires any focus-change listener on the field. With
        // StadiumSearchFocusListener attached, that runs its lost-focus branch.
        activity.searchEdit.clearFocus();
        DialogUtil.showLoading(activity.context);
    }
}
