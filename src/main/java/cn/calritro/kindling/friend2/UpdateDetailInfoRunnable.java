/*
 * Sends the current user's profession, salary, love status, description and address, with the
 * current time as the modify time, through updateUserDetail. If that succeeds, the same values are
 * written into AppConfig.myInfo. In both cases the boolean result is posted to the view.
 */
package cn.calritro.kindling.friend2;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.bean.user.UpdateUserInfoParams;

import java.util.Date;

final class UpdateDetailInfoRunnable implements Runnable {
    private final String address;
    private final int profession;
    private final int salary;
    private final int love;
    private final String description;
    final UserInfoPresenter presenter;

    /**
     * Parameter order differs from UserInfoPresenter.updateDetailInfo, which takes description
     * first. That method reorders the arguments when it builds this task.
     */
    UpdateDetailInfoRunnable(UserInfoPresenter presenter, int profession, int salary, int love, String description, String address) {
        this.presenter = presenter;
        this.profession = profession;
        this.salary = salary;
        this.love = love;
        this.description = description;
        this.address = address;
    }

    @Override
    public void run() {
        UpdateUserInfoParams params = new UpdateUserInfoParams();
        params.setUserId(AppConfig.myInfo.getUserId());
        params.setProfession(this.profession);
        params.setSalary(this.salary);
        params.setModifyTime(new Date());
        params.setLove(this.love);
        params.setDescription(this.description);
        params.setAddress(this.address);

        boolean result = this.presenter.repository.updateUserDetail(params);
        // Unlike UpdateBasicInfoRunnable, success updates myInfo here without calling
        // saveCurrentUser. On failure myInfo is left as it was.
        if (result) {
            AppConfig.myInfo.setDescription(this.description);
            AppConfig.myInfo.setProfession(this.profession);
            AppConfig.myInfo.setSalary(this.salary);
            AppConfig.myInfo.setLove(this.love);
            AppConfig.myInfo.setAddress(this.address);
        }
        this.presenter.post(new UpdateDetailInfoDeliverRunnable(this, result));
    }
}
