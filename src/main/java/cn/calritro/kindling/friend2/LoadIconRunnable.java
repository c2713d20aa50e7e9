/*
 * Fetches a text for a user id in the background and posts it to showIcon. If the text splits into
 * exactly one comma-separated part, the whole string also becomes the current user's icon.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;

final class LoadIconRunnable implements Runnable {
    private final String userId;
    final UserInfoPresenter presenter;

    LoadIconRunnable(UserInfoPresenter presenter, String userId) {
        this.presenter = presenter;
        this.userId = userId;
    }

    @Override
    public void run() {
        String imgName = this.presenter.repository.fetchAboutText(this.userId);
        if (imgName != null) {
            //如果只有一张照片，就作为他的头像
            if (imgName.split(",").length == 1) {
                AppConfig.myInfo.setIcon(imgName);
            }
        }
        this.presenter.post(new LoadIconDeliverRunnable(this, imgName));
    }
}
