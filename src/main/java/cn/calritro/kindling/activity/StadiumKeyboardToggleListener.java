/*
 * Toggles the stadium search panel on each click; the fragment's hasSearched flag holds the open
 * or closed state and is shared with StadiumKeyboardHideListener.
 */
package cn.calritro.kindling.activity;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class StadiumKeyboardToggleListener implements View.OnClickListener {
    StadiumKeyboardToggleListener(MainStadiumFragment fragment, InputMethodManager manager) {
        super();
        this.stadiumFragment = fragment;
        this.inputManager = manager;
    }

    public final void onClick(View view) {
        // When the panel is open, it closes the same way StadiumKeyboardHideListener does. When it
        // is closed, it focuses the box, shows the container and asks for the keyboard, then flips
        // the flag.
        if (this.stadiumFragment.hasSearched) {
            this.stadiumFragment.searchInput.clearFocus();
            this.stadiumFragment.searchContainer.setVisibility(View.GONE);
            this.inputManager.hideSoftInputFromWindow(this.stadiumFragment.searchInput.getWindowToken(), 0);
            this.stadiumFragment.hasSearched = false;
        } else {
            this.stadiumFragment.searchInput.requestFocus();
            this.stadiumFragment.searchContainer.setVisibility(View.VISIBLE);
            this.inputManager.showSoftInput(this.stadiumFragment.searchInput, 2);
            this.stadiumFragment.hasSearched = true;
        }
    }

    private final InputMethodManager inputManager;

    final MainStadiumFragment stadiumFragment;
}
