/*
 * Shows a web page in a BrowserView whose address and optional heading come from the "web_url" and
 * "web_title" intent extras, which are read once in initView. The page client shows pbWeb when a
 * load starts and hides it when the load finishes. The chrome client feeds load progress into that
 * same bar and passes the page title and icon to the activity. pbWeb and tvWebTitle are filled
 * through @BindView, but mBrowserView is looked up by id, so it stays null until initView has run.
 */
package vip.alleys.qianji_app.widgt;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.StringUtils;

import vip.alleys.qianji_app.R;

public class MyWebCommonActivity2 extends BaseActivity {
    @BindView(R.id.pb_web)
    ProgressBar pbWeb;

    @BindView(R.id.tv_web_title)
    TitleBar tvWebTitle;  // 标题
    /**
     * Set in initView rather than by binding, so reload and the client callbacks depend on
     * initView having run first.
     */
    BrowserView mBrowserView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_web2;
    }

    @Override
    protected void initView() {
        super.initView();

        mBrowserView = findViewById(R.id.wv_browser_view);
        // Either extra is null when the launching intent leaves it out; without a title, the title
        // bar keeps the heading its layout gives it.
        String web_title = getIntent().getStringExtra("web_title");
        String web_url = getIntent().getStringExtra("web_url");

        if (StringUtils.isNotBlank(web_title)) {
            tvWebTitle.setTitle(web_title);
        }

        mBrowserView.setLifecycleOwner(this);
        mBrowserView.setBrowserViewClient(new AppBrowserViewClient());
        // The chrome client is handed the same view it is attached to, because its superclass
        // constructor takes that view.
        mBrowserView.setBrowserChromeClient(new AppBrowserChromeClient(mBrowserView));
        mBrowserView.loadUrl(web_url);

    }


    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        // Closes the screen after the base class has handled the title bar's left button.
        finish();
    }

    private void reload() {

        mBrowserView.reload();
    }

    private class AppBrowserViewClient extends BrowserView.BrowserViewClient {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            pbWeb.setVisibility(View.VISIBLE);

        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            pbWeb.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {



        }
    }

    private class AppBrowserChromeClient extends BrowserView.BrowserChromeClient {
        private AppBrowserChromeClient(BrowserView browserView) {
            super(browserView);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            // A page that reports no title leaves the current title as it is.
            if (title == null) {
                return;
            }
            setTitle(title);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }
            // Wrapping the bitmap with the activity's resources gives the drawable the current
            // display's density.
            setRightIcon(new BitmapDrawable(getResources(), bitmap));
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            // The value is passed to the bar unchanged, so the bar's maximum must use the same
            // scale as this callback.
            pbWeb.setProgress(newProgress);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
