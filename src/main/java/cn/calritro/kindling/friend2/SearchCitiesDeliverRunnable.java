/*
 * Shows the cities matched by SearchCitiesRunnable through the presenter's view. The list is empty
 * when nothing matched or the keyword was empty.
 */
package cn.calritro.kindling.friend2;

import java.util.List;

final class SearchCitiesDeliverRunnable implements Runnable {
    private final List results;
    final SearchCitiesRunnable searchTask;

    SearchCitiesDeliverRunnable(SearchCitiesRunnable searchTask, List results) {
        this.searchTask = searchTask;
        this.results = results;
    }

    @Override
    public void run() {
        this.searchTask.presenter.view.showCities(this.results);
    }
}
