/*
 * Shows a reading task's page in a WebView and awards points once the user has viewed it long
 * enough. initView starts the balance request and loads the page. When the balance settles,
 * initCount either starts the countdown or marks the task as done and may prompt the user to
 * restore their reputation. When the countdown finishes, getSignReadScore posts the task id and
 * stored rid and, on success, shows the earned score. onDestroy tears down the WebView and cancels
 * the timer.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.bean.SignBean;

public class SignTaskWebActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;

    @BindView(R.id.pb_web)
    ProgressBar pbWeb;

    @BindView(R.id.tv_web_title)
    TitleBar tvWebTitle;

    @BindView(R.id.tv_count)
    ShapeTextView tvCount;

    private CountDownTimer countDownTimer;
    /**
     * True only when a successful balance response reports a credit value of at least 101;
     * otherwise it stays false.
     */
    private boolean isReputationHealth;

    @Override
    protected void initView() {
        super.initView();
        getBalance();
        initWeb();
    }

    private void getBalance() {
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        isReputationHealth = bean.getData().getCreditvalue() >= 101;
                    }
                    // initCount runs once the balance is known, so its reputation check reads it.
                    initCount();
                }, throwable -> {
                    // A failed balance request is treated as low reputation, so an already-read
                    // task still shows the prompt.
                    isReputationHealth = false;
                    initCount();
                });
    }

    private void initCount() {
        // Only the string "0" starts the countdown. Any other value, including a missing extra
        // (null), is treated as already completed.
        if ("0".equals(getIntent().getStringExtra("readable"))) {
            TimeCount(tvCount);
        } else {
            tvCount.setEnabled(false);
            tvCount.setText("已完成");
            // The restore prompt appears only for tasks that are already completed.
            if (!isReputationHealth) {
                DialogManager.showDialogNoCancelClick(this, getString(R.string.str_reputation_title), getString(R.string.str_reputation_content), "取消", "前往恢复", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        UiManager.switcher(SignTaskWebActivity.this, ReputationActivity.class);
                    }
                });
            }
        }
    }

    private void initWeb() {
        String title = getIntent().getStringExtra("web_title");
        String url = getIntent().getStringExtra("web_url");
        Log.e("rx", "initWeb: " + url);
        if (StringUtils.isNotBlank(title)) {
            tvWebTitle.setTitle(title);
        }

        final WebSettings settings = webView.getSettings();
        // Pages are always fetched from the network rather than from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true); //支持js

        webView.getSettings().setSupportZoom(true); //是否可以缩放，默认true
        webView.getSettings().setBuiltInZoomControls(false); //是否显示缩放按钮，默认false
        webView.getSettings().setUseWideViewPort(true);//设置此属性，可任意比例缩放。大视图模式
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //优先使用单列排版
        webView.getSettings().setLoadWithOverviewMode(true); //缩放至屏幕大小

        //把数据读取到webView
        webView.loadUrl(url);
        //实现网页中的链接点击事件，进行拦截跳转。
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load the URL itself.
                if (url == null) return false;
                try {
                    // These schemes are handed to other apps. If no app can handle them, the
                    // exception is caught and false lets the WebView try instead.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        // tel: links open the dialer with the number filled in rather than placing
                        // the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // URLs containing this host are reloaded with an explicit Referer header.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> map = new HashMap<>();
                    map.put("Referer", "https://m.merchant.example/");
                    view.loadUrl(url, map);
                    return true;
                } else {
                    // All other links load inside this same WebView, and returning true stops the
                    // default handling.
                    view.loadUrl(url);
                    return true;
                }
            }
        });
    }


    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        // The title bar's left button closes the page.
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_task_web;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {

            // Sets webView to null after destroy, so a repeated teardown skips it.
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        // Cancelling the timer stops onFinish from requesting the reward after the screen is gone.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    public void TimeCount(final TextView button) {
        // Defaults to 60 when the extra is absent; for example, 30 gives a 30000 ms countdown that
        // ticks every 1000 ms.
        int readSeconds = getIntent().getIntExtra("readSeconds", 60);
        countDownTimer = new CountDownTimer(readSeconds * 1000, 1000) {
            @Override
            public void onTick(long l) {
                button.setEnabled(false);
                // Integer division truncates, so 29500 ms remaining displays as 29S.
                button.setText("浏览\n" + l / 1000 + "S");
            }


            @Override
            public void onFinish() {
                // The reward is requested only when the full countdown completes.
                getSignReadScore();
            }
        };
        countDownTimer.start();
    }


    /**
     * 领取阅读积分
     *
     */
    private void getSignReadScore() {
        // Claims the task's points using the task id extra and the stored rid.
        RxHttp.postJson("/advert/client/advert/read2Score")
                .add("id", getIntent().getStringExtra("id"))
                .add("rid", SpUtils.get("rid", ""))
                .asClass(SignBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s.getCode() == 0) {
                        tvCount.setEnabled(true);
                        // Re-enables the button and shows the score extra; for example, "10"
                        // displays as "+10" above 已完成.
                        tvCount.setText("+" + getIntent().getStringExtra("score") + "\n已完成");
                    } else if (s.getCode() == 1000) {
                        // Code 1000 shows the server's message; other non-zero codes leave the
                        // button disabled.
                        toast(s.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }


}
