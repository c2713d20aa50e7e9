/*
 * Callbacks that receive a loaded stadium and the outcomes of adding and removing favorites.
 */
package cn.calritro.kindling.ui.stadium;

import cn.calritro.kindling.bean.stadium.StadiumInfoBean;

public interface StadiumView {
    void showStadium(StadiumInfoBean stadium);

    void showAddFavoriteResult(boolean result);

    void showRemoveFavoriteResult(boolean result);
}
