/*
 * Shows the app version page in a WebView with JavaScript enabled. The page address is derived
 * from AppConfig.mainServiceUrl and the user's sign. onPause and onResume pause and resume the
 * WebView timers, and when the activity is finishing the page is blanked and the view detached.
 */
package cn.calritro.kindling.activity.user;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.AppConfig;
import cn.calritro.kindling.R;
import cn.calritro.kindling.activity.BaseActivity;

public class UserSettingVersionActivity extends BaseActivity {

    private Context context;

    private WebView webView;
    String pageTitle;

    public static final String versionUrl = AppConfig.mainServiceUrl.substring(0, AppConfig.mainServiceUrl.lastIndexOf('/')) + "/appversion?sign=" + AppConfig.myInfo.getSign();

    @Override
    protected final void initView() {
        webView = (WebView) findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // The service URL is cut at its last slash and "/appversion?sign=" plus the sign is
        // appended, so "x/y" becomes "x/appversion?sign=" followed by the sign; a URL with no
        // slash makes substring throw.
        String url = AppConfig.mainServiceUrl.substring(0, AppConfig.mainServiceUrl.lastIndexOf('/')) + "/appversion?sign=" + AppConfig.myInfo.getSign();
        if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        // An empty pageTitle falls back to the update title resource.
        if (StringUtils.isEmpty(pageTitle)) {
            setTitle(R.string.menu_setting_update);
        } else {
            setTitleText(pageTitle);
        }
        super.initView();
    }

    @Override
    protected final void initListener() {
        webView.setWebChromeClient(new VersionWebChromeClient(this));
        webView.setWebViewClient(new VersionWebViewClient(this));
        super.initListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_setting_version);

        context = this;
        initView();
        initListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // WebView timers are paused for the whole process, so when finishing they are resumed
        // after the page is blanked and the content view replaced, which keeps other WebViews
        // running.
        webView.pauseTimers();
        if (isFinishing()) {
            webView.loadUrl("about:blank");
            setContentView(new FrameLayout(this));
            webView.resumeTimers();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.resumeTimers();
    }

}
