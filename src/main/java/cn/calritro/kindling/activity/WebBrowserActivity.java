/*
 * In-app browser that reads the "url" and "title" extras, loads the page with JavaScript enabled
 * and sets the title, then attaches chrome and view clients built on this activity. onCreate runs
 * initView and then initListener, and each calls the BaseActivity version last.
 */
package cn.calritro.kindling.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import cn.calritro.aframework.util.StringUtils;
import cn.calritro.kindling.R;

/**
 * 网页浏览页
 */
public class WebBrowserActivity extends BaseActivity {
    String title;
    private String url;

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_browser);

        Intent intent = getIntent();
        url = intent.getStringExtra("url");
        title = intent.getStringExtra("title");

        initView();
        initListener();
    }

    @Override
    protected void initView() {
        webView = (WebView) findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);

        // Only http and https URLs load, in any letter case; null, empty or other schemes leave
        // the view blank.
        if (!StringUtils.isEmpty(url) && isWebUrl(url)) {
            webView.loadUrl(url);
        }

        if (StringUtils.isEmpty(title)) {
            setTitle(R.string.txt_general_loading);
        } else {
            setTitleText(title);
        }

        super.initView();
    }

    private static boolean isWebUrl(String url) {
        // getScheme returns null for a URL without a scheme, and equalsIgnoreCase(null) is false,
        // so such input is rejected.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    @Override
    protected void initListener() {
        webView.setWebChromeClient(new WebChromeTitleClient(this));
        webView.setWebViewClient(new WebViewUrlClient(this));
        super.initListener();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.pauseTimers();

        // pauseTimers pauses timers for every WebView in the process, so when finishing, the page
        // is blanked, the view is detached and timers are resumed for other WebViews.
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
