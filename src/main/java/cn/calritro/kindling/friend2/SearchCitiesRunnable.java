/*
 * Rebuilds the presenter's shared city list, collects every city whose long pinyin, short pinyin
 * or name contains the keyword, and posts the matches to the view.
 */
package cn.calritro.kindling.friend2;

import java.util.ArrayList;
import java.util.List;

final class SearchCitiesRunnable implements Runnable {
    private final String keyword;
    final CitySearchPresenter presenter;

    SearchCitiesRunnable(CitySearchPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        if (this.presenter.cities.size() != 0) {
            this.presenter.cities.clear();
        }

        String kw = this.keyword.toLowerCase();
        // Clearing and then reloading keeps the shared list from growing with each search.
        this.presenter.loadCities();
        List cities = new ArrayList();

        for (CityEntry entry : this.presenter.cities) {
            // Pinyin fields are compared with the lowercased keyword. The city name is compared
            // with the keyword as given.
            if (entry.name.indexOf(kw) < 0 && entry.pinyin.indexOf(kw) < 0 && entry.city.getCityName().indexOf(this.keyword) < 0) {
                continue;
            }

            // An empty keyword matches every entry, because indexOf("") is 0. This check makes the
            // result empty instead of every city.
            if (!kw.equals("")) {
                cities.add(entry.city);
            }
        }

        this.presenter.post(new SearchCitiesDeliverRunnable(this, cities));
    }
}
