/*
 * Editor action handler for the search box. Every action, whatever its actionId, hides the
 * keyboard if the input method is active, drops focus, shows a progress dialog and passes the
 * typed text to the presenter.
 */
package cn.calritro.kindling.activity.user;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.calritro.kindling.util.DialogUtil;

/**
 * 搜索框输入法动作事件监听类
 */
final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final UserAddSearchActivity activity;

    SearchEditorActionListener(UserAddSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Appending an empty string turns the editable text into a String.
        String text = activity.searchInput.getText() + "";
        activity.searching = activity.inputMethodManager.isActive();
        if (activity.searching) {
            activity.inputMethodManager.hideSoftInputFromWindow(activity.searchInput.getWindowToken(), 0);
        }
        activity.searchInput.clearFocus();
        DialogUtil.showProgress(activity.context);
        activity.presenter.searchCity(text);
        // Returning false reports the action as not consumed.
        return false;
    }
}
