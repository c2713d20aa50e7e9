/*
 * Drives the user-info screen. Each load or update method hands one task to runInBackground, and
 * that task later posts its result to the activity through UserInfoView. The activity must
 * implement UserInfoView, because the constructor casts it. Tasks read repository and view from
 * this presenter and may update AppConfig.myInfo before posting. loadOptions is the exception: it
 * calls the view directly on the calling thread.
 */
package cn.calritro.kindling.friend2;

import android.app.Activity;

import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.presenter.BasePresenter;
import cn.calritro.kindling.service2.UserRepository;

import java.util.Arrays;

public final class UserInfoPresenter extends BasePresenter {
    UserRepository repository;
    UserInfoView view;
    /**
     * These are the labels for option type 2, in index order: not filled, single, in a
     * relationship, married.
     */
    private String[] marriageStatusOptions = new String[] {"未填写", "单身", "恋爱中", "已婚"};

    public UserInfoPresenter(Activity activity) {
        super(activity);
        this.view = (UserInfoView)activity;
        this.repository = new UserRepository(activity);
    }

    public void loadAvatarByIndex(int index) {
        this.runInBackground(new LoadAvatarByIndexRunnable(this, index));
    }

    public void loadAlbum(String name) {
        this.runInBackground(new LoadAlbumRunnable(this, name));
    }

    public void updateBasicInfo(String nickname, int age, int height, int weight) {
        this.runInBackground(new UpdateBasicInfoRunnable(this, nickname, age, height, weight));
    }

    public void updateDetailInfo(String description, int profession, int salary, int love, String address) {
        this.runInBackground(new UpdateDetailInfoRunnable(this, profession, salary, love, description, address));
    }

    public void loadAvatarByType(int sex) {
        this.runInBackground(new LoadAvatarByTypeRunnable(this, sex));
    }

    public void loadIcon(String name) {
        this.runInBackground(new LoadIconRunnable(this, name));
    }

    /**
     * Types 0, 1 and 2 choose the option source, and any other value shows nothing. The second
     * argument repeats the type so the view can tell which list it received.
     */
    public void loadOptions(int type) {
        switch(type) {
            case 0:
                view.showOptions(AppConfig.types, 0);
                break;
            case 1:
                view.showOptions(AppConfig.ranges, 1);
                break;
            case 2:
                // Arrays.asList wraps the array as a fixed-size list, so the view cannot add or
                // remove items.
                view.showOptions(Arrays.asList(marriageStatusOptions), 2);
        }

    }

    public void loadMarks(String userId) {
        this.runInBackground(new LoadMarksRunnable(this, userId));
    }
}
