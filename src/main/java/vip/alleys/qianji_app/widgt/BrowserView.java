/*
 * WebView preset with JavaScript, DOM storage and a wide, zoomed-out viewport. Once
 * setLifecycleOwner has been called, it follows that owner's lifecycle: it pauses on ON_PAUSE,
 * resumes on ON_RESUME and destroys itself on ON_DESTROY. The client setters accept only the
 * nested client types.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 浏览器 WebView：开启 JS，跟随页面生命周期暂停、恢复和销毁
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    public BrowserView(Context context) {
        this(context, null);
    }

    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport together with overview mode lays pages out at their own width and then
        // zooms out so they fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    /**
     * Without this call no lifecycle events arrive, so the view is never paused, resumed or
     * destroyed automatically.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(this);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Events other than resume, pause and destroy are ignored.
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                // The observer is removed before destroy so that no later event reaches a
                // destroyed WebView.
                source.getLifecycle().removeObserver(this);
                // Loading is stopped first, then the WebView is released.
                stopLoading();
                destroy();
                break;
            default:
                break;
        }
    }

    public static class BrowserViewClient extends WebViewClient {
    }

    public static class BrowserChromeClient extends WebChromeClient {
        /** 与 BrowserView 成对使用 */
        public BrowserChromeClient(BrowserView view) {
        }
    }
}
