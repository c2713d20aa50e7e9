/*
 * Fetches a text by name in the background. When one is returned, the requested name is stored as
 * the current user's icon and the result as the album. Either way, the result is posted to the
 * view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;

final class LoadAlbumRunnable implements Runnable {
    private final String icon;
    final UserInfoPresenter presenter;

    LoadAlbumRunnable(UserInfoPresenter presenter, String icon) {
        this.presenter = presenter;
        this.icon = icon;
    }

    @Override
    public void run() {
        String imgName = this.presenter.repository.fetchTextByName(this.icon);
        // A null result leaves myInfo unchanged but is still delivered, as null, to the view.
        if (imgName != null) {
            AppConfig.myInfo.setIcon(this.icon);
            AppConfig.myInfo.setAlbum(imgName);
        }
        this.presenter.post(new LoadAlbumDeliverRunnable(this, imgName));
    }
}
