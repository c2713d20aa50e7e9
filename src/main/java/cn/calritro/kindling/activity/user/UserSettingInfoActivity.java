/*
 * Edits the user's profile, drawing every field from the shared AppConfig.myInfo and refreshing
 * parts of the screen when child editors return. onCreate builds the views, attaches listeners,
 * creates UserInfoPresenter and starts loading marks behind a loading dialog. Each presenter
 * callback (showMarks, showIcon, showAlbum, showUpdateResult) hides that dialog first. The
 * infoChanged flag records any edit or upload so the caller gets result 4002 on leaving, and
 * avatarPending decides where the next picked image is uploaded.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.aframework.flowlayout.FlowLayout;
import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;
import cn.calritro.kindling.adapter.ImageGridAdapter;
import cn.calritro.kindling.bean.user.UserMarkBean;
import cn.calritro.kindling.event.ImageCallback;
import cn.calritro.kindling.event.ImagePicker;
import cn.calritro.kindling.friend2.UserInfoPresenter;
import cn.calritro.kindling.friend2.UserInfoView;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.view.MGridView;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class UserSettingInfoActivity extends BaseActivity implements UserInfoView, ImageCallback {

    Context context;
    UserInfoPresenter infoPresenter;

    private TextView nicknameText;
    private TextView heightText;
    private TextView weightText;
    private TextView ageText;
    private TextView professionText;
    private TextView salaryText;
    private TextView descriptionText;
    private TextView loveText;
    private TextView addressText;

    ViewGroup avatarLayout;
    ViewGroup descriptionLayout;
    private MGridView albumGrid;
    private ViewGroup markLayout;

    View headerView;

    /**
     * Set by any successful upload or returned edit; read in onBackPressed to decide the result
     * code.
     */
    boolean infoChanged = false;

    /**
     * Album image addresses split from the comma-separated album string; null until an album is
     * present, which getAlbumCount counts as zero.
     */
    String[] albumUrls;
    private ImageGridAdapter albumAdapter;

    List<UserMarkBean> marks;
    private FlowLayout markFlowLayout;

    /**
     * When true, the next image from onImageSelected goes to loadAlbum instead of loadIcon; it is
     * cleared after every selection.
     */
    boolean avatarPending = false;
    ImagePicker presenter;

    private void refreshBasicInfo() {
        // Empty or zero values are shown as blank text so no stale value remains; for example a
        // height of 175 shows "175cm", and a height of 0 clears the field.
        if (!StringUtils.isEmpty(AppConfig.myInfo.getNickname())) {
            nicknameText.setText(AppConfig.myInfo.getNickname());
        } else {
            nicknameText.setText("");
        }
        if (AppConfig.myInfo.getAge() != 0) {
            ageText.setText(AppConfig.myInfo.getAge() + "");
        } else {
            ageText.setText("");
        }
        if (AppConfig.myInfo.getHeight() != 0) {
            heightText.setText(AppConfig.myInfo.getHeight() + "cm");
        } else {
            heightText.setText("");
        }
        if (AppConfig.myInfo.getWeight() != 0) {
            weightText.setText(AppConfig.myInfo.getWeight() + "kg");
        } else {
            weightText.setText("");
        }
    }

    /**
     * Arms the album path for the next onImageSelected call; without it the icon path is used.
     */
    static void markAlbumPending(UserSettingInfoActivity activity) {
        activity.avatarPending = true;
    }

    private void refreshDetailInfo() {
        if (StringUtils.isEmpty(AppConfig.myInfo.getDescription())) {
            descriptionText.setText("");
        } else {
            descriptionText.setText(AppConfig.myInfo.getDescription());
        }
        if (!StringUtils.isEmpty(AppConfig.myInfo.getAddress())) {
            addressText.setText(AppConfig.myInfo.getAddress());
        } else {
            addressText.setText("");
        }
        // Profession and salary codes above zero are looked up in AppConfig.ranges and
        // AppConfig.types by that code; zero or negative codes show blank.
        if (AppConfig.myInfo.getProfession() > 0) {
            professionText.setText(AppConfig.ranges.get(AppConfig.myInfo
                    .getProfession()));
        } else {
            professionText.setText("");
        }
        if (AppConfig.myInfo.getSalary() > 0) {
            salaryText.setText(AppConfig.types.get(AppConfig.myInfo.getSalary()));
        } else {
            salaryText.setText("");
        }
        // The album string is comma-separated, so "a.jpg,b.jpg" gives two grid entries; a null or
        // empty string still installs a fresh adapter built with null, which resets the grid.
        if (AppConfig.myInfo.getAlbum() == null || AppConfig.myInfo.getAlbum().equals("")) {
            albumAdapter = new ImageGridAdapter(context, null, true);
            albumGrid.setAdapter(albumAdapter);
        } else {
            albumUrls = AppConfig.myInfo.getAlbum().split(",");
            albumAdapter = new ImageGridAdapter(context, Arrays.asList(albumUrls), true);
            albumGrid.setAdapter(albumAdapter);
        }
        // Only love values 1 to 3 map to an entry of AppConfig.levels; any other value blanks the
        // text.
        switch (AppConfig.myInfo.getLove()) {
            case 1:
                loveText.setText(AppConfig.levels.get(1));
                break;
            case 2:
                loveText.setText(AppConfig.levels.get(2));
                break;
            case 3:
                loveText.setText(AppConfig.levels.get(3));
                break;
            default:
                loveText.setText("");
                break;
        }
    }

    @Override
    protected final void initView() {
        setTitle(R.string.menu_setting_info);

        headerView = findViewById(R.id.header_view);
        nicknameText = (TextView) findViewById(R.id.nickname_text);
        heightText = (TextView) findViewById(R.id.height_text);
        weightText = (TextView) findViewById(R.id.weight_text);
        descriptionText = (TextView) findViewById(R.id.description_text);
        professionText = (TextView) findViewById(R.id.profession_text);
        salaryText = (TextView) findViewById(R.id.salary_text);
        addressText = (TextView) findViewById(R.id.address_text);
        loveText = (TextView) findViewById(R.id.love_text);
        avatarLayout = (ViewGroup) findViewById(R.id.avatar_layout);
        descriptionLayout = (ViewGroup) findViewById(R.id.description_layout);
        albumGrid = (MGridView) findViewById(R.id.album_grid);
        ageText = (TextView) findViewById(R.id.age_text);
        markFlowLayout = (FlowLayout) findViewById(R.id.mark_layout);
        markLayout = (ViewGroup) findViewById(R.id.mark_layout0);

        // The fields are filled right after the lookups above, so both refresh methods depend on
        // initView having run.
        refreshBasicInfo();
        refreshDetailInfo();
        super.initView();
    }

    @Override
    public final void showOptions(List<String> options, int selected) {
        DialogUtil.hideLoading();
    }

    @Override
    public final void showMarks(List<UserMarkBean> marks) {
        DialogUtil.hideLoading();
        // A null list means the load failed, and the existing mark views are left as they were.
        if (marks == null) {
            DialogUtil.showToast(context, "网络不给力");
            return;
        }
        this.marks = marks;
        LayoutInflater inflater = LayoutInflater.from(context);
        // Old mark views are removed first, so a reload after result 9001 replaces the marks
        // instead of appending to them.
        markFlowLayout.removeAllViews();
        Iterator<UserMarkBean> iterator = marks.iterator();
        while (iterator.hasNext()) {
            UserMarkBean mark = iterator.next();
            ViewGroup markItem = (ViewGroup) inflater
                    .inflate(R.layout.view_mark_item, null);
            markFlowLayout.addView(markItem);
            TextView textView = (TextView) markItem.findViewById(R.id.mark_text);
            textView.setText(mark.getMarkName());
        }
    }

    @Override
    public final void onImageSelected(String filePath, Bitmap bitmap) {
        // The flag picks the upload target: after markAlbumPending the file goes to loadAlbum,
        // otherwise to loadIcon. Either way a loading dialog opens and the flag resets, so each
        // arming covers exactly one image.
        if (avatarPending) {
            infoPresenter.loadAlbum(filePath);
        } else {
            infoPresenter.loadIcon(filePath);
        }
        DialogUtil.showLoading(context);
        avatarPending = false;
    }

    @Override
    public final void showIcon(String albumId) {
        DialogUtil.hideLoading();
        // On success the returned album string is stored in AppConfig.myInfo and the grid is
        // updated in place; for example "a,b" sets albumUrls to two entries. A null value means
        // the upload failed.
        if (albumId != null) {
            infoChanged = true;
            AppConfig.myInfo.setAlbum(albumId);
            albumUrls = albumId.split(",");
            albumAdapter.setImages(Arrays.asList(albumUrls));
        } else {
            DialogUtil.showToast(context, "头像更新失败");
        }
    }

    @Override
    public final void showAlbum(String albumId) {
        DialogUtil.hideLoading();
        // Updates albumUrls and the grid as showIcon does, but leaves AppConfig.myInfo unchanged.
        if (albumId != null) {
            infoChanged = true;
            albumUrls = albumId.split(",");
            albumAdapter.setImages(Arrays.asList(albumUrls));
        } else {
            DialogUtil.showToast(context, "头像更新失败");
        }
    }

    @Override
    public final void showUpdateResult(boolean result) {
        DialogUtil.hideLoading();
        // On success the info status becomes 1, and result 4002 is returned to the caller before
        // finishing.
        if (result) {
            AppConfig.myInfo.setInfoStatus(1);
            setResult(4002);
            finish();
        } else {
            DialogUtil.showToast(context, "提交失败，请重试");
        }
    }

    @Override
    protected final void initListener() {
        avatarLayout.setOnClickListener(new BaseInfoEditClickListener(this));
        descriptionLayout.setOnClickListener(new DetailInfoEditClickListener(this));
        markLayout.setOnClickListener(new MarkEditClickListener(this));
        albumGrid.setOnItemClickListener(new InfoPhotoItemClickListener(this));
        albumGrid.setOnItemLongClickListener(new InfoPhotoItemLongClickListener(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_info);

        context = this;
        initView();
        initListener();
        infoPresenter = new UserInfoPresenter(this);
        DialogUtil.showLoading(context);
        infoPresenter.loadMarks(AppConfig.myInfo.getUserId());
    }

    public final int getAlbumCount() {
        return albumUrls == null ? 0 : albumUrls.length;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results 9002 and 9003 redraw the basic or detail fields from AppConfig.myInfo and mark
        // the info as changed; 9001 reloads the marks; any other code goes to the image picker
        // when one is set.
        switch (resultCode) {
            case 9002: {
                refreshBasicInfo();
                infoChanged = true;
                break;
            }
            case 9003: {
                refreshDetailInfo();
                infoChanged = true;
                break;
            }
            case 9001: {
                infoPresenter.loadMarks(AppConfig.myInfo.getUserId());
                DialogUtil.showLoading(context);
                break;
            }
            default: {
                if (this.presenter != null) {
                    this.presenter.onActivityResult(requestCode, resultCode, data, context);
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Result 4002 is set only when something changed, so an untouched screen returns the
        // default result.
        if (infoChanged) {
            setResult(4002);
        }
        super.onBackPressed();
    }
}
