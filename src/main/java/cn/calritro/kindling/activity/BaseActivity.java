/*
 * A shared base for the app's screens. onCreate registers each instance with ActivityManager2, and
 * onDestroy removes it and dismisses any progress dialog. setTitle(int) is routed to a header text
 * view instead of the window title. Subclasses set their content view first and then call the
 * initView and initListener hooks; the default initListener attaches BackClickListener2 to the
 * back button when the layout has one.
 */
package cn.calritro.kindling.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.calritro.kindling.R;
import cn.calritro.kindling.util.ActivityManager2;
import cn.calritro.kindling.util.DialogUtil;

public class BaseActivity extends Activity {
    private TextView titleView;
    private ImageButton backButton;
    private ImageButton rightButton;

    protected void initView() {
    }

    public final void setTitleText(String title) {
        // The header view is looked up on every call, and layouts without header_title are skipped
        // silently.
        titleView = (TextView) this.findViewById(R.id.header_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    protected void initListener() {
        View backButton = this.getBackButton();
        if (backButton != null) {
            backButton.setOnClickListener(new BackClickListener2(this));
        }
    }

    public final ImageButton getBackButton() {
        // The lookup happens once and is cached. The result is null when the layout has no
        // btn_back, which is why initListener checks for null.
        if (backButton == null) {
            backButton = (ImageButton) this.findViewById(R.id.btn_back);
        }

        return backButton;
    }
    public final ImageButton getRightButton()
    {
        if(rightButton==null) {
            // The first call also makes the right button visible; later calls return the cached
            // view.
            rightButton = (ImageButton) this.findViewById(R.id.btn_right);
            rightButton.setVisibility(View.VISIBLE);
        }
        return rightButton;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager2.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityManager2.removeActivity(this);
        DialogUtil.dismissProgress();
        super.onDestroy();
    }

    @Override
    public void setTitle(int titleId) {
        // A resource title goes to the layout's header instead of the window title.
        this.setTitleText(this.getString(titleId));
    }
}
