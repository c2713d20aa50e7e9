/*
 * Adds a stadium to the user's favorites in the background, tagged with the user's sport type,
 * then posts the boolean result to the view.
 */
package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.user.UserFavoriteIn;

final class AddFavoriteRunnable implements Runnable {
    private final String stadiumId;
    final StadiumDetailPresenter presenter;

    AddFavoriteRunnable(StadiumDetailPresenter presenter, String stadiumId) {
        this.presenter = presenter;
        this.stadiumId = stadiumId;
    }

    @Override
    public void run() {
        UserFavoriteIn favoriteIn = new UserFavoriteIn();
        favoriteIn.setFavoriteId(stadiumId);
        // Integer.parseInt throws NumberFormatException if the stored sport type is null or not
        // numeric. The task then ends before any result is posted.
        favoriteIn.setSportType(Integer.parseInt(AppConfig.myInfo.getSportType()));

        boolean result = this.presenter.stadiumRepository.addFavorite(favoriteIn);
        presenter.post(new AddFavoriteDeliverRunnable(this, result));
    }
}
