/*
 * Removes a stadium from the user's favorites in the background, using the user's sport type, then
 * posts the boolean result to the view.
 */
package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.user.UserFavoriteIn;

final class RemoveFavoriteRunnable implements Runnable {
    private final String stadiumId;
    final StadiumDetailPresenter presenter;

    RemoveFavoriteRunnable(StadiumDetailPresenter presenter, String stadiumId) {
        this.presenter = presenter;
        this.stadiumId = stadiumId;
    }

    @Override
    public void run() {
        UserFavoriteIn favoriteIn = new UserFavoriteIn();
        favoriteIn.setFavoriteId(stadiumId);
        // A null or non-numeric sport type makes parseInt throw, and no result is posted.
        favoriteIn.setSportType(Integer.parseInt(AppConfig.myInfo.getSportType()));

        boolean result = presenter.stadiumRepository.removeFavorite(favoriteIn);
        presenter.post(new RemoveFavoriteDeliverRunnable(this, result));
    }
}
