/*
 * Shows one history article. The author's avatar, name and follow state come from intent extras,
 * and the article body is loaded into a WebView from a URL built from readId and the stored "rid"
 * value. The two buttons toggle following the author through the server, and each success swaps
 * which button is visible, so exactly one of them shows at a time. Links tapped inside the page
 * are routed by shouldOverrideUrlLoading. The WebView is stopped and destroyed in onDestroy.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.media.bean.ReadListBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 历史浏览文章内容详细
 */
public class HistoryReadDetailActivity extends BaseActivity {
    @BindView(R.id.iv_read_photo)
    ImageView ivReadPhoto;
    @BindView(R.id.tv_read_name)
    TextView tvReadName;
    @BindView(R.id.btn_read_state)
    ShapeButton btnReadState;
    @BindView(R.id.btn_read_state_over)
    ShapeButton btnReadStateOver;
    @BindView(R.id.web_view)
    WebView webView;
    /**
     * All of these are filled from the launching intent in initView; a missing string extra leaves
     * its field null.
     */
    private String readId, title, authorId, authorName, authorAvatar;
    private List<ReadListBean.DataBean.ListBean> list = new ArrayList<>();
    private int position,attention;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_read_detail;
    }
    @Override
    protected void initView() {
        super.initView();
        readId = getIntent().getStringExtra("readId");
        title = getIntent().getStringExtra("title");
        authorId = getIntent().getStringExtra("authorId");
        authorName = getIntent().getStringExtra("authorName");
        authorAvatar = getIntent().getStringExtra("authorAvatar");
        // Defaults to 0, so a missing extra shows the unfollowed state with the follow button.
        attention = getIntent().getIntExtra("attention",0);
        tvReadName.setText(authorName);
        BitmapUtils.bitmapCircle(this,ivReadPhoto,authorAvatar);
        if (attention == 0){
            btnReadState.setVisibility(View.VISIBLE);
            btnReadStateOver.setVisibility(View.GONE);
        }else {
            btnReadState.setVisibility(View.GONE);
            btnReadStateOver.setVisibility(View.VISIBLE);
        }
        Objects.requireNonNull(getTitleBar()).setTitle(title);
        // The article id goes into the path, and the "rid" value read through SpUtils is passed as
        // a query parameter.
        initWeb("https://www.community.example/qj/essay/form/h5/1/"+readId+"?rid="+ SpUtils.get("rid", ""));
    }
    private void initWeb(String s) {
        WebSettings settings = webView.getSettings();
        settings.setTextZoom(100); //不让页面字体因系统字体大小改变而改变
        // Bypasses the HTTP cache so each visit fetches the article from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(s);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false for a null URL lets the WebView handle the navigation itself.
                if (url == null) {
                    return false;
                }
                try {
                    // The listed app schemes and mailto links go to other apps through
                    // ACTION_VIEW. tel links use ACTION_DIAL, which opens the dialer with the
                    // number but does not place the call.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }
                // URLs containing this host are loaded with an explicit Referer header. Returning
                // true stops the WebView from also loading the URL without the header.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> header = new HashMap<String, String>();
                    header.put("Referer", "https://m.shop.example/");
                    view.loadUrl(url, header);
                    return true;
                }
                // Every other URL stays inside this WebView instead of opening in a browser.
                view.loadUrl(url);
                return true;
            }
        });
    }

    @SingleClick
    @OnClick({R.id.btn_read_state, R.id.btn_read_state_over})
    public void onViewClicked(View view) {
        //点击事件的防抖动（多次点击）
        if (ClickUtils.isFastClick()) {
            return;
        }
        //判断是否登录
        if (!LoginManager.isLogin()) {
            //弹出登录dialog
            DialogManager.showLoginDialog(this);
            return;
        }
        // Follow sends authorId as a string; unfollow parses it to a long, so authorId must hold a
        // number for the unfollow button to work.
        switch (view.getId()) {
            case R.id.btn_read_state:
                lookAuthor(authorId);
                break;
            case R.id.btn_read_state_over:
                escLookAuthor(Long.parseLong(authorId));
                break;
            default:
                break;
        }
    }
    @Override
    public void onLeftClick(View view) {
        super.onLeftClick(view);
        this.finish();
    }
    @Override
    protected void onDestroy() {
        // Loading is stopped before destroy, and the field is nulled so nothing touches the
        // destroyed view. Any failure is logged so that super.onDestroy still runs.
        try {
            if (webView != null) {
                webView.stopLoading();
                webView.destroy();
                webView = null;
            }
        } catch (Exception e) {
            Log.e("X5WebViewActivity", e.getMessage());
        }
        super.onDestroy();
    }
    /**
     * 作者关注
     */
    private void lookAuthor(String id) {
        // Posts authorId as JSON. Only response code 0 switches to the followed button; other
        // codes change nothing and show no message. A request error shows a failure toast.
        RxHttp.postJson("/essay/essayattention")
                .add("authorId", id)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basebean -> {
                    if (basebean.getCode() == 0) {
                        toast("关注成功");
                        btnReadState.setVisibility(View.GONE);
                        btnReadStateOver.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    toast("关注失败");
                });

    }
    /**
     * 取消作者关注
     */
    private void escLookAuthor(long id) {
        // Sends the numeric id as the DELETE body. It mirrors lookAuthor, with code 0 bringing
        // back the follow button.
        RxHttp.deleteBody("/essay/essayattention/")
                .setBody(id)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(basebean -> {
                    if (basebean.getCode() == 0) {
                        toast("已取消关注");
                        btnReadState.setVisibility(View.VISIBLE);
                        btnReadStateOver.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    toast("取消关注失败");
                });

    }

}
