/*
 * Hosts a WebView that loads a fixed H5 page and decides how each navigation in that page is
 * handled. Links with the WeChat, Alipay or mailto scheme go to other apps via ACTION_VIEW, and
 * tel links open the dialer. URLs containing the WeChat Pay host are reloaded with an added
 * Referer header, and every other URL loads in the same WebView. The view is stopped and destroyed
 * in onDestroy, and getBundle exposes the fragment arguments.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syletro.mylibrary.base.BaseFragment;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.action.BundleAction;

public class NeighborhoodFragment extends BaseFragment implements BundleAction, Serializable {
    private static final String TAG = "NeighborhoodFragment";
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_video, container, false);
        // Fills webView from the fragment_video layout; initView reads that field.
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    /**
     * 获取 NeighborhoodFragment 实例
     */
    public static NeighborhoodFragment newInstance() {
        return new NeighborhoodFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        WebSettings webSettings = webView.getSettings();
        // A text zoom of 100 keeps the page's text at its own size whatever the system font scale
        // is. LOAD_NO_CACHE fetches every resource from the network each time.
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl("https://h5.neighborhood.example/essay/form/h5_bycode?rid=1507bfd3f718df2c785&code=990041");
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView handle the load itself.
                if (url == null) return false;

                try {
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮箱
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        // Returning true tells the WebView not to load the scheme URL, because
                        // another app now handles it.
                        return true;
                    }

                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    // startActivity throws when no installed app handles the scheme, and returning
                    // false then hands the URL back to the WebView instead of crashing.
                    return false;
                }

                // Matches the host anywhere in the URL, not only at its start, and reloads with an
                // extra Referer header. Returning true stops the WebView from also loading the URL
                // without that header.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://m.merchant.example/");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }

                //其他url在当前WebView中加载
                view.loadUrl(url);
                // The URL is already loaded by hand, so returning true prevents a second default
                // load.
                return true;
            }
        });


    }

    @Override
    public void onDestroy() {
        try {
            if (webView != null) {
                // Stopping before destroy ends any pending load. The field is then set to null so
                // this block runs only once and no later code touches a destroyed WebView.
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }

        super.onDestroy();
    }

    @Override
    public Bundle getBundle() {
        // Returns null when no arguments were set, as with an instance made by newInstance.
        return getArguments();
    }
}
