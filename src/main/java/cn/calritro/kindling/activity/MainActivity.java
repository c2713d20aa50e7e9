/*
 * The host screen after login, holding four tab fragments that MenuControl switches. onCreate
 * sends the user to StartActivity when AppConfig.myInfo is null; otherwise it binds the service
 * through KindlingServicePresenter, checks for updates, registers the menu with MessageManager and
 * shows fragment 0. Every fragment is used as a DataCallback: switching tabs calls onSuccess on
 * the fragment leaving and onFailure on the one arriving, and a new intent calls onEmpty on all
 * four. Presenter callbacks either show update dialogs or close everything and move to
 * SwitchActivity. Leaving takes two back presses, and what happens then depends on
 * AppConfig.noticeBackground.
 */
package cn.calritro.kindling.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.calritro.aframework.view.sliding.SlidingMenu;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.bean.UpdateInfoBean;
import cn.calritro.kindling.event.MessageManager;
import cn.calritro.kindling.event.UpdateChecker;
import cn.calritro.kindling.presenter.KindlingServicePresenter;
import cn.calritro.kindling.presenter.UpdateCallback;
import cn.calritro.kindling.util.ActivityManager2;
import cn.calritro.kindling.util.DialogUtil;
import cn.calritro.kindling.view.MenuControl;
import cn.calritro.kindling.view.OnIndexChangedListener;

public class MainActivity extends FragmentActivity implements UpdateCallback, OnIndexChangedListener {
    Context context;
    /**
     * Slots 0 to 3 hold the recommend, stadium, contact and my fragments. The index passed to
     * onIndexChanged selects from this array, so it must be 0 to 3.
     */
    private Fragment[] fragments;
    FragmentManager fragmentManager;
    private MenuControl menuControl;
    private SlidingMenu slidingMenu;
    KindlingServicePresenter presenter;

    private TextView titleView;
    /**
     * Always one of the fragments; it is cast back to Fragment to hide it.
     */
    private DataCallback currentFragment;
    private ViewGroup contentView;

    @Override
    public final void onIndexChanged(int index) {
        // Example: switching from 0 to 2 calls onSuccess on fragment 0, hides it, calls onFailure
        // on fragment 2, shows it and commits. Picking the tab already shown runs both calls on
        // the same fragment.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        currentFragment.onSuccess();
        transaction.hide((Fragment) currentFragment);
        currentFragment = (DataCallback) fragments[index];
        currentFragment.onFailure();
        transaction.show((Fragment) currentFragment);
        transaction.commit();
    }

    @Override
    public final void showUpdate(final UpdateInfoBean updateInfo) {
        final UpdateChecker recheckRequest = new UpdateChecker(context, presenter, updateInfo);
        // A key update (isKey 1) offers exit or upgrade through ExitDialogClickListener unless the
        // checker's state is 2. Every other case offers "later" or upgrade through
        // UpdateDialogListener. The dialog title is a fixed label plus the version name.
        if (updateInfo.getIsKey() == 1 && recheckRequest.getState() != 2) {
            DialogUtil.showDialog(context, "乐动坊 " + updateInfo.getVerName(), updateInfo.getDescription(), "退出", "升级", new ExitDialogClickListener(this,recheckRequest));
        } else {
            DialogUtil.showDialog(context, "乐动坊 " + updateInfo.getVerName(), updateInfo.getDescription(), "下次再说", "升级", new UpdateDialogListener(this,updateInfo));
        }
    }

    @Override
    public final void showError(String reason) {
        // The message is always the fixed critical-upgrade prompt; reason only goes to
        // OpenUrlListener.
        DialogUtil.showDialog(context, "升级提示", "有一个关键版本需要升级", "退出", "升级", new OpenUrlListener(this,reason));
    }

    @Override
    public final void showMessage(String loginTime) {
        try {
            // Any unbind failure is ignored, so the activities still close and SwitchActivity
            // still starts.
            presenter.unbindKindlingService();
        } catch (Exception e) {
        }
        ActivityManager2.finishAll();
        Intent intent = new Intent(context, SwitchActivity.class);
        // SwitchActivity receives the duplicateLogin flag and the given login time.
        intent.putExtra("duplicateLogin", true);
        intent.putExtra("loginTime", loginTime);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        boolean mayStart = true;
        // Without user info, the screen hands off to StartActivity and finishes, and mayStart
        // skips all setup. presenter then stays null, which onDestroy checks.
        if (AppConfig.myInfo == null) {
            Intent intent = new Intent(context, StartActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            mayStart = false;
        }
        if(mayStart) {

            this.setContentView(R.layout.activity_main);

            // Registers itself by hand because it extends FragmentActivity, not BaseActivity, so
            // ActivityManager2.finishAll also closes it.
            ActivityManager2.addActivity(this);
            presenter = new KindlingServicePresenter(this);
            // Service listeners are set up before the bind.
            presenter.initServiceListeners();
            presenter.bindKindlingService();
            presenter.checkForUpdate();

            titleView = (TextView) this.findViewById(R.id.header_title);
            contentView = (ViewGroup) this.findViewById(R.id.content);
            menuControl = (MenuControl) this.findViewById(R.id.menu_control);
            menuControl.setListener(this);

            // The menu is added to the shared MessageManager here and removed in onDestroy.
            MessageManager.getInstance(context).addListener(menuControl);
            // Selects the first tab's view to match fragment 0, which the transaction below shows.
            this.findViewById(R.id.main_tab_first).setSelected(true);

            fragments = new Fragment[4];
            fragmentManager = this.getSupportFragmentManager();
            MainRecommendFragment fragment0 = (MainRecommendFragment) fragmentManager.findFragmentById(R.id.fragment_recommend);
            fragments[0] = fragment0;
            MainStadiumFragment fragment1 = (MainStadiumFragment) fragmentManager.findFragmentById(R.id.fragment_stadium);
            fragments[1] = fragment1;
            MainContactFragment fragment2 = (MainContactFragment) fragmentManager.findFragmentById(R.id.fragment_contact);
            fragments[2] = fragment2;
            MainMyFragment fragment3 = (MainMyFragment) fragmentManager.findFragmentById(R.id.fragment_my);
            fragments[3] = fragment3;

            // Fragments 1–3 get the same call as an outgoing fragment in onIndexChanged, and
            // fragment 0 the same as an incoming one. This matches main_tab_first being selected.
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            transaction.hide(fragments[1]);
            transaction.hide(fragments[2]);
            transaction.hide(fragments[3]);
            transaction.show(fragments[0]);
            transaction.commit();
            currentFragment = fragment0;

            titleView.setText(this.getString(R.string.app_name));

            // Clicks on the content container go to MainReserveClickListener.
            contentView.setOnClickListener(new MainReserveClickListener(this));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Every fragment gets onEmpty before the base class handles the new intent.
        for (Fragment fragment : fragments) {
            DataCallback dataCallback = (DataCallback) fragment;
            dataCallback.onEmpty();
        }
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // A started service keeps running for background notices. showMessage may have unbound
        // it already, which makes this unbind throw.
        if (presenter != null) {
            // Both cleanup steps depend on setup having run, which a non-null presenter shows.
            MessageManager.getInstance(context).removeListener(menuControl);
            try {
                presenter.releaseKindlingService();
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    /**
     * It starts at 0, so the first back press always gives an interval far above 2000 ms and only
     * shows the toast.
     */
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // While the sliding menu is open, any key-up closes it and is consumed.
        if (slidingMenu != null && slidingMenu.isMenuOpen()) {
            slidingMenu.closeMenu();
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                long currentTime = System.currentTimeMillis();
                // Example: presses at 5000 and 6200 ms give 1200, so the app exits. Presses at
                // 5000 and 7500 ms give 2500, so the toast shows again and the timer restarts from
                // 7500.
                long backInterval = currentTime - lastBackPressTime;
                // a second back press within two seconds leaves the app
                if (backInterval > 2000) {
                    DialogUtil.showToast(context, "再按一次退出程序");
                    lastBackPressTime = currentTime;
                    return true;
                } else {
                    // Without background notices, the service is unbound and the process ends with
                    // System.exit(0). With them, refreshService runs and only the activities are
                    // closed.
                    if (!AppConfig.noticeBackground) {
                        presenter.unbindKindlingService();
                        ActivityManager2.finishAll();
                        System.exit(0);
                    } else {
                        presenter.refreshService();
                        ActivityManager2.finishAll();
                    }
                    break;
                }
        }

        // Other keys, and the back key after the exit branch breaks out, reach the base handler.
        return super.onKeyUp(keyCode, event);
    }
}
