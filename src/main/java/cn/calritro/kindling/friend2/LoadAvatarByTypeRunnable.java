/*
 * Fetches a comma-separated text for a type and posts it to showIcon. Only for type 0 does it also
 * set the first item as the current user's icon.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;

final class LoadAvatarByTypeRunnable implements Runnable {
    private final int type;
    final UserInfoPresenter presenter;

    LoadAvatarByTypeRunnable(UserInfoPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void run() {
        String imgName = this.presenter.repository.fetchAgreementText(this.type);
        // For any type other than 0, or for a null result, myInfo is left alone and the text is
        // only displayed.
        if (this.type == 0 && imgName != null) {
            AppConfig.myInfo.setIcon(imgName.split(",")[0]);
        }
        this.presenter.post(new LoadAvatarByTypeDeliverRunnable(this, imgName));
    }
}
