/*
 * Shows one essay of a series in a WebView, with previous and next buttons and a follow toggle for
 * the author. initView reads the author data and either a start position or an article id from the
 * Intent, then getPage fetches up to 50 essays of the series. When the fetch returns, the chosen
 * essay is opened through initWeb, which also saves a read record through GreenDaoManager. The
 * fetch callback and the up/down handlers share list and position, so navigation only has items to
 * move through after the fetch has filled list. The follow and unfollow requests swap which of the
 * two state buttons is visible.
 */
package vip.alleys.qianji_app.ui.media.ui;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.bean.ReadDao;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.GreenDaoManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.media.bean.ReadListBean;

public class ReadDetailActivity extends BaseActivity {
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
    @BindView(R.id.btn_up)
    Button btnUp;
    @BindView(R.id.btn_down)
    Button btnDown;
    /**
     * Series id, sent as typeId when the essays are fetched.
     */
    private String readId;
    /**
     * 0 shows the follow button; any other value shows the following button.
     */
    private int attention;
    private String authorId;
    private String authorName;
    private String authorAvatar;
    private String title;
    /**
     * When set, the essay to open is found by matching this id in the fetched list instead of by
     * position.
     */
    private String articleid;
    /**
     * Filled by getPage; every index used for display and navigation points into this list.
     */
    private List<ReadListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Index in list of the essay currently shown.
     */
    private int position;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_read_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        readId = getIntent().getStringExtra("readId");
        authorId = getIntent().getStringExtra("authorId");
        authorName = getIntent().getStringExtra("authorName");
        authorAvatar = getIntent().getStringExtra("authorAvatar");
        articleid = getIntent().getStringExtra("articleid");
        attention = getIntent().getIntExtra("attention", 0);
        // position is read only when no article id is given; otherwise it stays 0 until getPage
        // finds the matching id.
        if (articleid == null) {
            position = getIntent().getIntExtra("position", 0);
        }
        tvReadName.setText(authorName);
        BitmapUtils.bitmapCircle(this, ivReadPhoto, authorAvatar);

        if (attention == 0) {
            btnReadState.setVisibility(View.VISIBLE);
            btnReadStateOver.setVisibility(View.GONE);
        } else {
            btnReadState.setVisibility(View.GONE);
            btnReadStateOver.setVisibility(View.VISIBLE);
        }
        // list is still empty here, so only the first-item case can apply now; getPage repeats the
        // last-item check once the items have arrived.
        if (position == 0) {
            btnUp.setTextColor(getResources().getColor(R.color.tv_gray));
            btnUp.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
        } else if (list.size() >= 1) {
            if (position == list.size() - 1) {
                btnDown.setTextColor(getResources().getColor(R.color.tv_gray));
                btnDown.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
            }
        }


        getPage(readId);

    }

    /**
     * Fetches page 1 of the series with limit 50, status 4 and publishtype 2. On code 0 it appends
     * the items and opens either the item at position or the item whose id equals articleid.
     * Request errors are ignored without any message.
     */
    private void getPage(String typeId) {
        RxHttp.get("/essay/form/page")
                .add("page", 1)
                .add("typeId", typeId)
                .add("limit", 50)
                .add("status", 4)
                .add("publishtype", 2)
                .asClass(ReadListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        list.addAll(bean.getData().getList());
                        if (list.size() >= 1) {
                            // Example: with 5 items and position 4, the down button is greyed
                            // because the last item is shown.
                            if (position == list.size() - 1) {
                                btnDown.setTextColor(getResources().getColor(R.color.tv_gray));
                                btnDown.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
                            }
                        }
                        // title must be set before initWeb, which copies it into the read record.
                        title = list.get(position).getTitle();
                        if (StringUtils.isBlank(articleid)) {
                            // The page URL is built from the essay id plus the rid value stored in
                            // SpUtils.
                            initWeb("https://www.community.example/qj/essay/form/h5/1/" + list.get(position).getId() + "?rid=" + SpUtils.get("rid", ""), list.get(position).getId());

                        } else {
                            // Looks up articleid by id. On a match, position moves there, both
                            // buttons are reset to the active style, and the up or down button is
                            // greyed again if the match is first or last. With no match, nothing is loaded.
                            for (int i = 0; i < list.size(); i++) {
                                if (StringUtils.isNotBlank(articleid) && articleid.equals(list.get(i).getId())) {
                                    position = i;
                                    title = list.get(i).getTitle();
                                    initWeb("https://www.community.example/qj/essay/form/h5/1/" + list.get(i).getId() + "?rid=" + SpUtils.get("rid", ""), list.get(i).getId());
                                    btnDown.setTextColor(getResources().getColor(R.color.white));
                                    btnDown.setBackground(getResources().getDrawable(R.drawable.btn_common_selector));
                                    btnUp.setTextColor(getResources().getColor(R.color.white));
                                    btnUp.setBackground(getResources().getDrawable(R.drawable.btn_common_selector));
                                    if (position == 0) {
                                        btnUp.setTextColor(getResources().getColor(R.color.tv_gray));
                                        btnUp.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
                                    }
                                    if (position == list.size() - 1) {
                                        btnDown.setTextColor(getResources().getColor(R.color.tv_gray));
                                        btnDown.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
                                    }
                                    break;
                                }
                            }
                        }

                    }

                }, throwable -> {
                });
    }


    /**
     * Loads url into the WebView with text zoom fixed at 100 and caching turned off, then installs
     * a client that decides where links open. Finally it passes a new ReadDao for essayId to
     * insertRead, holding the current title, author data and time. It runs on the first load and
     * on every up/down step.
     */
    private void initWeb(String url, String essayId) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setTextZoom(100);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(url);
        Log.e("rx", "initWeb: " + url);
        // A new client replaces the old one on each call; it handles links clicked inside the
        // loaded page.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 如果是跳转到其他应用则使用系统应用打开
                if (url == null) return false;
                try {
                    // Links with the listed app schemes go to another app through ACTION_VIEW.
                    // tel: links only open the dialer through ACTION_DIAL and place no call.
                    // Returning true keeps the WebView from loading them itself.
                    if (url.startsWith("weixin://") //微信
                            || url.startsWith("alipays://") //支付宝
                            || url.startsWith("mailto:") //邮件
                    ) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }

                // URLs on this payment host are loaded again with an added Referer header.
                if(url.contains("https://wx.tenpay.com")){
                    Map<String, String> extraHeaders= new HashMap<>();
                    extraHeaders.put("Referer", "https://m.referer.example/");

                    view.loadUrl(url, extraHeaders);
                    return true;
                }

                // Every other URL loads inside the same WebView rather than in an external
                // browser.
                view.loadUrl(url);
                return true;
            }


        });
        // The record stores the essay id, title, author data, follow state and the time of
        // opening.
        ReadDao readDao = new ReadDao();
        readDao.setReadId(essayId);
        readDao.setTitle(title);
        readDao.setAuthorName(authorName);
        readDao.setAuthorAvatar(authorAvatar);
        readDao.setAuthorId(authorId);
        readDao.setAttention(attention);
        readDao.setTime(new Date());
        GreenDaoManager greenDaoManager = new GreenDaoManager();
        greenDaoManager.insertRead(readDao);
    }


    @Override
    protected void onDestroy() {
        // Stops and destroys the WebView before the base teardown; setting the field to null makes
        // the null check skip it on any later pass.
        try {
            if (this.webView != null) {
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
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        finish();
    }

    @OnClick({R.id.btn_read_state, R.id.btn_read_state_over, R.id.btn_up, R.id.btn_down})
    public void onViewClicked(View view) {
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_read_state:
                lookAuthor(authorId);
                break;
            case R.id.btn_read_state_over:
                // The author id is parsed to a long because the unfollow request sends it as a
                // number.
                escLookAuthor(Long.parseLong(authorId));
                break;
            case R.id.btn_up:
                // On the first item, up only shows a toast and keeps its grey style. Otherwise it
                // steps back one item, loads that essay and restores the down button, and it greys
                // up again once index 0 is reached.
                if (position == 0) {
                    toast("您已到最前页");
                    btnUp.setTextColor(getResources().getColor(R.color.tv_gray));
                    btnUp.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
                } else {
                    position--;
                    title = list.get(position).getTitle();
                    initWeb("https://www.community.example/qj/essay/form/h5/1/" + list.get(position).getId() + "?rid=" + SpUtils.get("rid", ""), list.get(position).getId());
                    btnDown.setTextColor(getResources().getColor(R.color.white));
                    btnDown.setBackground(getResources().getDrawable(R.drawable.btn_common_selector));
                    if (position == 0) {
                        btnUp.setTextColor(getResources().getColor(R.color.tv_gray));
                        btnUp.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
                    }
                }
                break;
            case R.id.btn_down:
                // The check uses >=, so an empty list (size - 1 is -1) also lands here. Example:
                // with size 5, position 3 steps to 4, and down is then greyed.
                if (position >= list.size() - 1) {
                    toast("您已到最后页");
                    btnDown.setTextColor(getResources().getColor(R.color.tv_gray));
                    btnDown.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
                } else {
                    position++;
                    title = list.get(position).getTitle();
                    initWeb("https://www.community.example/qj/essay/form/h5/1/" + list.get(position).getId() + "?rid=" + SpUtils.get("rid", ""), list.get(position).getId());
                    btnUp.setTextColor(getResources().getColor(R.color.white));
                    btnUp.setBackground(getResources().getDrawable(R.drawable.btn_common_selector));
                    if (position == list.size() - 1) {
                        btnDown.setTextColor(getResources().getColor(R.color.tv_gray));
                        btnDown.setBackground(getResources().getDrawable(R.drawable.btn_common_selector_withe));
                    }

                }
                break;
        }
    }

    /**
     * Posts authorId as JSON. On code 0 the follow button is hidden and the following button
     * shown; other codes leave the buttons as they are.
     */
    private void lookAuthor(String authorId) {
        RxHttp.postJson("/essay/essayattention")
                .add("authorId", authorId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        toast("关注成功");
                        btnReadState.setVisibility(View.GONE);
                        btnReadStateOver.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    toast("网络异常，请稍后重试");
                });
    }

    /**
     * Sends the author id as the body of a DELETE request; on code 0 the buttons swap back to the
     * not-following state.
     */
    private void escLookAuthor(long id) {
        RxHttp.deleteBody("/essay/essayattention/")
                .setBody(id)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        toast("已取消关注");
                        btnReadState.setVisibility(View.VISIBLE);
                        btnReadStateOver.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    toast("网络异常，请稍后重试");
                });
    }

}
