/*
 * Closes the stadium search panel: it drops focus from the search box, hides its container and the
 * soft keyboard, and clears hasSearched so StadiumKeyboardToggleListener's next click opens the
 * panel again.
 */
package cn.calritro.kindling.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class StadiumKeyboardHideListener implements View.OnClickListener {
    StadiumKeyboardHideListener(MainStadiumFragment fragment, InputMethodManager manager) {
        super();
        this.stadiumFragment = fragment;
        this.inputManager = manager;
    }

    public final void onClick(View view) {
        this.stadiumFragment.searchInput.clearFocus();
        this.stadiumFragment.searchContainer.setVisibility(View.GONE);
        this.inputManager.hideSoftInputFromWindow(this.stadiumFragment.searchInput.getWindowToken(), 0);
        // If hasSearched stayed true here, the next toggle click would close the panel instead of
        // opening it.
        this.stadiumFragment.hasSearched = false;
    }

    private final InputMethodManager inputManager;

    final MainStadiumFragment stadiumFragment;
}
