/*
 * Turns each edit of the location search box into a suggestion request limited to the activity's
 * current city.
 */
package cn.calritro.kindling.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.baidu.mapapi.search.sug.SuggestionSearchOption;

final class LocationSearchTextWatcher implements TextWatcher {

    LocationSearchTextWatcher(BaiDuLocationActivity activity) {
        super();
        this.baiDuLocationActivity = activity;
    }

    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        // Empty text, such as after the box is cleared, sends nothing; every non-empty change
        // sends a request, so typing five characters issues five requests.
        if (text.length() > 0) {
            this.baiDuLocationActivity.suggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(text.toString()).city(this.baiDuLocationActivity.city));
        }

    }


    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    public final void afterTextChanged(Editable editable) {
    }


    final BaiDuLocationActivity baiDuLocationActivity;
}
