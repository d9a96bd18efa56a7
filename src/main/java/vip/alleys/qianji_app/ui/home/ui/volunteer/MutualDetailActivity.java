/*
 * Shows one volunteer activity, chosen by the id in the launching Intent, and lets a logged-in
 * user sign up for it. onResume reads the id again and calls getVoUser. getVoUser fills the header
 * views, loads the rich-text page into the WebView through initWeb, and works out sutatus from the
 * deadline, the head count and the user's own entry in the volunteer list. onViewClicked then
 * reads sutatus and does one of three things: sends the sign-up through getTakeOrders, opens the
 * user's existing entry, or shows why signing up is closed. The fetch runs on every resume, so
 * coming back to this screen refreshes both the text and the button state.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.content.Intent;
import android.net.ParseException;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.common.ServiceConfig;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.AskDetailBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.widgt.TimeUtil;

/**
 * 活动详情，可报名
 */
public class MutualDetailActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    @BindView(R.id.tv_ask_title)
    TextView tvAskTitle;
    @BindView(R.id.img_ask)
    AppCompatImageView imgAsk;
    @BindView(R.id.tv_unit)
    TextView tvunit;
    @BindView(R.id.tv_asd_data)
    TextView tvAsdData;
    @BindView(R.id.tv_asd_data2)
    TextView tvAsdData2;
    @BindView(R.id.tv_asd_data3)
    TextView tvAsdData3;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_asd_data5)
    WebView webView;

    /**
     * Activity id from the Intent extra "id"; the detail request uses it, and getTakeOrders sends
     * it as parkingActivityId.
     */
    private String id;
    /**
     * Id of the current user's entry that is not cancelled. getVoUser sets it together with
     * sutatus 2, and onViewClicked passes it on as the id extra.
     */
    private String orderid;
    /**
     * Starts at 0, and only getVoUser changes it. The checks there run in a fixed order and later
     * ones overwrite earlier ones, so the user's own entry wins over the deadline and capacity
     * results.
     */
    private int sutatus = 0;//0可以报名 1 已取消 2 已报名 3 已截止 4 已达上限
    /**
     * Last detail response; each successful fetch replaces it, and a non-zero code or null data
     * leaves it as it was.
     */
    private AskDetailBean.DataBean data;

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read on every resume, not once, so each return to the screen fetches the
        // detail again with the same extra.
        id = getIntent().getStringExtra("id");
        getVoUser(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mutual_detail;
    }


    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();


    }


    /**
     * A view is only filled when its field is non-blank, so a blank field keeps whatever text the
     * layout or an earlier fetch left there. A non-zero code, null data or a request error changes
     * nothing, because the error handler is empty.
     */
    private void getVoUser(String id) {
        RxHttp.get("shop/parkingactivity/" + id)
                .asClass(AskDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    if (r.getCode() == 0) {
                        if (r.getData() != null) {
                            data = r.getData();
                            if (StringUtils.isNotBlank(data.getPicUrl())) {
                                // The relative image path from the response is appended to a fixed
                                // image host prefix.
                                BitmapUtils.bitmap(MutualDetailActivity.this, imgAsk, "https://image-bucket.example/" + data.getPicUrl());
                            }
                            if (StringUtils.isNotBlank(data.getName())) {
                                tvAskTitle.setText(data.getName());
                            }
                            if (StringUtils.isNotBlank(data.getEnlistsEndTime())) {
                                tvAsdData.setText(data.getEnlistsEndTime());
                            }
                            if (StringUtils.isNotBlank(data.getActivityStartTime()) && StringUtils.isNotBlank(data.getActivityEndTime())) {
                                tvAsdData2.setText(data.getActivityStartTime() + "至" + data.getActivityEndTime());
                            }
                            if (StringUtils.isNotBlank(data.getParkingName())) {
                                tvAsdData3.setText(data.getParkingName());
                            }
                            if (StringUtils.isNotBlank(data.getRichTextId())) {
                                // The rich-text id picks the H5 page under ServiceConfig.baseUrl,
                                // and the stored rid is added as a query value, empty when not
                                // stored.
                                initWeb(ServiceConfig.baseUrl + "advert/client/richtext/h5/" + data.getRichTextId() + "?rid=" + SpUtils.get("rid", ""));
                            }
                            if (StringUtils.isNotBlank(data.getEnlistsEndTime())) {
                                //报名截止时间已过
                                if (!compareDate(TimeUtil.getCurTime(), data.getEnlistsEndTime())) {
                                    btnGo.setText("已截止");
                                    sutatus = 3;
                                    btnGo.setBackgroundColor(0xffb5b9bc);
                                }
                            }
                            // Only exact equality of the two counts marks the activity as full.
                            // For example, 20 and 20 gives sutatus 4, while 20 and 19 leaves the
                            // earlier value.
                            if (data.getVolunteerNum() == data.getCount()) {
                                btnGo.setText("报名人数已达上限");
                                sutatus = 4;
                                btnGo.setBackgroundColor(0xffb5b9bc);
                            }
                            if (data.getActivityVolunteerDTOS().size() > 0) {
                                for (int i = 0; i < data.getActivityVolunteerDTOS().size(); i++) {
                                    // Stops at the first entry whose volunteerId equals the stored
                                    // userId. Both must be non-blank, so an empty stored userId
                                    // never matches. Entry status 3 gives sutatus 1; any other
                                    // status stores the entry id and gives sutatus 2. This check
                                    // runs last, so a user already signed up to a full or expired
                                    // activity still gets 已报名.
                                    if (StringUtils.isNotBlank(SpUtils.get("userId", "").toString()) && StringUtils.isNotBlank(data.getActivityVolunteerDTOS().get(i).getVolunteerId()) && SpUtils.get("userId", "").equals(data.getActivityVolunteerDTOS().get(i).getVolunteerId())) {

                                        if (data.getActivityVolunteerDTOS().get(i).getStatus() == 3) {
                                            btnGo.setText("已取消");
                                            btnGo.setBackgroundColor(0xffb5b9bc);
                                            sutatus = 1;
                                        } else {
                                            orderid = data.getActivityVolunteerDTOS().get(i).getId();
                                            btnGo.setText("已报名");
                                            sutatus = 2;
                                        }
                                        break;
                                    }
                                }
                            }


                        }
                    }
                }, e -> {


                });


    }

    /**
     * Parses both strings with the minute-level pattern and returns true only when s1 is strictly
     * earlier. DateFormat.parse reads from the start and ignores trailing text, so a value with
     * seconds is compared to the minute. A parse failure is logged and returns false.
     */
    public boolean compareDate(String s1, String s2) {
        Log.e("rx", "compareDate: ------" + s1 + "-----------" + s2);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            if (sdf.parse(s1).before(sdf.parse(s2))) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException p) {
            p.printStackTrace();
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Loads path with caching off and text zoom fixed at 100%, then installs a client that decides
     * how links followed inside the page are handled.
     */
    private void initWeb(String path) {
        //得到webview设置
        WebSettings webSeting = webView.getSettings();
        webSeting.setTextZoom(100);//覆盖WebView默认通过Settings设置的字体大小。
        webSeting.setCacheMode(WebSettings.LOAD_NO_CACHE);//取消缓存
        webView.loadUrl(path);
        Log.e("rx", "initWeb: " + path);
        webView.setWebViewClient(new WebViewClient() {


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // weixin:, alipays: and mailto: links go to another app through ACTION_VIEW, and
                // tel: only opens the dialer. If startActivity throws, for example because no app
                // handles the scheme, returning false lets the WebView try the URL itself.
                if (url == null) return false;
                try {
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") //微信，支付宝支付
                            || url.startsWith("mailto:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    } else if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_DIAL,
                                Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                // URLs containing the payment host are loaded again with a fixed Referer header.
                // Every other URL loads in this same WebView, and returning true keeps the default
                // handling from loading it a second time.
                if (url.contains("https://wx.tenpay.com")) {
                    Map<String, String> extraHeaders = new HashMap<>();
                    extraHeaders.put("Referer", "https://m.referer.example/");
                    view.loadUrl(url, extraHeaders);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick(R.id.btn_go)
    public void onViewClicked() {
        // Login is checked before sutatus, so a logged-out user gets the login dialog whatever the
        // state.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (sutatus) {
            case 0:
                //点击提交订单报名
                getTakeOrders(id);
                break;
            case 1:
                toast("该活动已取消");
                break;
            case 2://跳转订单
                // orderid is only set together with sutatus 2; the blank check keeps the tap
                // silent if the entry id came back empty.
                if (StringUtils.isNotBlank(orderid)) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", orderid);
                    UiManager.switcher(this, map, VoAskDetailActivity.class);
                }
                break;
            case 3:
                toast("该活动报名时间已截止");
                break;
            case 4:
                toast("该活动报名人数已达上限");
                break;
        }
    }

    /**
     * Receives the activity id, which is sent as parkingActivityId. Success posts an
     * EventVolunBean with non-blank content, which makes MutualSquareActivity reload its list, and
     * then closes this screen. Code 1000 shows the server message. Other codes are silent; a
     * request error shows a toast. doFinally closes the loading dialog on every outcome.
     */
    private void getTakeOrders(String activityId) {
        DialogManager.showLoading(this);
        // The account and the user id come from the SpUtils keys Account and userId, as empty
        // strings when they are not stored.
        RxHttp.postJson("/shop/activityvolunteer")
                .add("parkingActivityId", activityId)
                .add("qjAccount", SpUtils.get("Account", ""))
                .add("volunteerId", SpUtils.get("userId", ""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(r -> {
                    if (r.getCode() == 0) {
                        toast("报名成功");
                        EventBus.getDefault().post(new EventVolunBean("1"));
                        finish();
                    } else if (r.getCode() == 1000) {
                        toast(r.getMessage());
                    }
                }, throwable -> {
                    toast("报名失败");
                });
    }

}
