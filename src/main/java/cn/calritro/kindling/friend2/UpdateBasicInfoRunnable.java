/*
 * Sends the current user's new nickname, age, height and weight, with the current time as the
 * modify time. On success it copies these values into AppConfig.myInfo and calls saveCurrentUser.
 * It then posts the outcome to the view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.user.UpdateUserInfoParams;

import java.util.Date;

final class UpdateBasicInfoRunnable implements Runnable {
    private final String nickname;
    private final int age;
    private final int height;
    private final int weight;
    final UserInfoPresenter presenter;

    UpdateBasicInfoRunnable(UserInfoPresenter presenter, String nickname, int age, int height, int weight) {
        this.presenter = presenter;
        this.nickname = nickname;
        this.age = age;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public void run() {
        UpdateUserInfoParams params = new UpdateUserInfoParams();
        // The user id is read from myInfo, so a current user must be loaded before this runs.
        params.setUserId(AppConfig.myInfo.getUserId());
        params.setNickname(this.nickname);
        params.setAge(this.age);
        params.setModifyTime(new Date());
        params.setHeight(this.height);
        params.setWeight(this.weight);

        boolean result = this.presenter.repository.updateUserInfo(params);
        // On failure nothing local changes, and false still reaches the view. On success the
        // setters run before saveCurrentUser.
        if (result) {
            AppConfig.myInfo.setNickname(this.nickname);
            AppConfig.myInfo.setAge(this.age);
            AppConfig.myInfo.setHeight(this.height);
            AppConfig.myInfo.setWeight(this.weight);
            this.presenter.repository.saveCurrentUser();
        }
        this.presenter.post(new UpdateBasicInfoDeliverRunnable(this, result));
    }
}
