/*
 * Reruns the city search after every edit of the search field. Only afterTextChanged does any
 * work.
 */
package cn.calritro.kindling.activity.user;

import android.text.Editable;
import android.text.TextWatcher;

final class CitySearchTextWatcher implements TextWatcher {
    final UserCitySearchActivity activity;

    CitySearchTextWatcher(UserCitySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Appending "" turns the Editable into a String. Each keystroke starts a new search, and
        // clearing the field searches with an empty key.
        String key = activity.searchEdit.getText() + "";
        activity.presenter.searchCities(key);
    }
}
