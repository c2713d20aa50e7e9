/*
 * Fetches a comma-separated text by index, makes its first item the current user's icon, and posts
 * the whole text to showIcon.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;

final class LoadAvatarByIndexRunnable implements Runnable {
    private final int index;
    final UserInfoPresenter presenter;

    LoadAvatarByIndexRunnable(UserInfoPresenter presenter, int index) {
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public void run() {
        String imgName = this.presenter.repository.fetchPolicyText(this.index);
        if (imgName != null) {
            // For example, "a,b" sets the icon to "a". Splitting a non-null string always yields
            // at least one element, so index 0 exists.
            AppConfig.myInfo.setIcon(imgName.split(",")[0]);
        }
        this.presenter.post(new LoadAvatarByIndexDeliverRunnable(this, imgName));
    }
}
