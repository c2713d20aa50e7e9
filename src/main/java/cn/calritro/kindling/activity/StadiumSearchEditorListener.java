/*
 * Runs a stadium search when the keyboard's search action fires. It reads the search box text,
 * hides the keyboard if the input method is active, drops focus, calls DialogUtil.show and passes
 * the keyword to the presenter.
 */
package cn.calritro.kindling.activity;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import cn.calritro.kindling.util.DialogUtil;

final class StadiumSearchEditorListener implements TextView.OnEditorActionListener {

    StadiumSearchEditorListener(MainStadiumFragment fragment, InputMethodManager manager) {
        super();
        this.stadiumFragment = fragment;
        this.inputManager = manager;
    }

    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        boolean handled = false;
        // 3 = EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            // The keyword is read before focus is cleared, and it can be empty; it is passed on
            // unchanged.
            String keyword = "" + this.stadiumFragment.searchInput.getText();
            if (this.inputManager.isActive()) {
                this.inputManager.hideSoftInputFromWindow(this.stadiumFragment.searchInput.getWindowToken(), 0);
            }

            this.stadiumFragment.searchInput.clearFocus();
            DialogUtil.show(this.stadiumFragment.context);
            this.stadiumFragment.presenter.search(keyword);
        }

        return handled;
    }

    private final InputMethodManager inputManager;

    final MainStadiumFragment stadiumFragment;
}
