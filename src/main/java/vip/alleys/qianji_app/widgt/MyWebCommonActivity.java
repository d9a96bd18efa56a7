/*
 * Activity hosting a WebView. initView takes the title extra, configures the settings, installs
 * clients that drive the progress bar and title, then loads getUrl(). Subclasses change only
 * getUrl. Back first moves through the page's history, and onDestroy releases the WebView before
 * the activity is torn down.
 */
package vip.alleys.qianji_app.widgt;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.StringUtils;

import vip.alleys.qianji_app.R;

/**
 * 网页：标题取 extra "web_title"（没有时用网页自己的标题），地址取 "web_url"，加载时显示进度条
 */
public class MyWebCommonActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.pb_web)
    ProgressBar pbWeb;

    @BindView(R.id.tv_web_title)
    TitleBar tvWebTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_web;
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra("web_title");
        // Fixed once here: an extra title is never replaced by the page's own title.
        boolean hasTitle = StringUtils.isNotBlank(title);
        if (hasTitle) {
            tvWebTitle.setTitle(title);
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The bar is shown when each page starts loading and hidden when it finishes.
                pbWeb.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                pbWeb.setVisibility(View.GONE);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // WebView reports progress from 0 to 100.
                pbWeb.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                // Blank page titles are ignored, so the bar keeps its last title.
                if (!hasTitle && StringUtils.isNotBlank(webTitle)) {
                    tvWebTitle.setTitle(webTitle);
                }
            }
        });
        // Loading comes last so that the first page's start, progress and title events reach the
        // clients installed above.
        webView.loadUrl(getUrl());
    }

    /** 要打开的地址 */
    protected String getUrl() {
        // A missing "web_url" extra yields null.
        return getIntent().getStringExtra("web_url");
    }

    @Override
    public void onBackPressed() {
        // Back leaves the activity only when the WebView has no history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Loading is stopped and the WebView destroyed before the activity itself is torn down.
        webView.stopLoading();
        webView.destroy();
        super.onDestroy();
    }
}
