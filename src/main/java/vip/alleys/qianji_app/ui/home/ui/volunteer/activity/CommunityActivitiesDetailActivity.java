/*
 * Shows one community volunteer activity and lets a logged-in user sign up for it. initData sizes
 * the cover image and loads the activity by the id passed in the intent. The response fills the
 * views, the rich-text page in the WebView and the button's state, and it is also copied into
 * fields. Tapping the button opens a skill choice dialog, and the chosen skill plus those copied
 * fields form the sign-up request. Depending on the result, the screen closes after posting a
 * refresh event for the screen that opened it, sends the user to a follow-up screen, or reloads
 * the details.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.common.ServiceConfig;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.event.VolunteerResponseEventBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.CheckSkillAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.ActionsDetailBean;
import vip.alleys.qianji_app.ui.neighborhood.hall.ArtisanReceivingOrdersHallActivity;
import vip.alleys.qianji_app.widgt.CheckCommunitySkillDialog;

/**
 * 社区活动详情界面
 */
public class CommunityActivitiesDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_top)
    AppCompatImageView ivTop;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_activities_time)
    TextView tvActivitiesTime;
    @BindView(R.id.tv_activities_community)
    TextView tvActivitiesCommunity;
    @BindView(R.id.tv_activities_duration)
    TextView tvActivitiesDuration;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    @BindView(R.id.web_view)
    WebView webView;

    //状态：0：可报名  1：已报名  2：已取消 3：已结束 4:已报满
    private int volunteerStatus;
    /**
     * Holds the detail from the last successful load. It is null until then, and onViewClicked
     * ignores taps while it is null.
     */
    private ActionsDetailBean.DataBean data;
    /**
     * These are the sign-up request values. The skill fields come from the skill dialog, the rest
     * come from the loaded detail, and all are held as strings.
     */
    private String skillIds;
    private String parkingId;
    private String parkingName;
    private String startTime;
    private String endTime;
    private String registerSkillCount;
    private String registerCount;
    private String activitySkillIds;
    private String jobNames;
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_activities;
    }

    @Override
    protected void initData() {
        super.initData();
        //按屏幕宽度调整顶部图片，宽高比 5:2
        ViewGroup.LayoutParams lp = ivTop.getLayoutParams();
        lp.width = DensityUtil.getScreenWidth(this);
        // For example, a 1080-pixel wide screen gives a cover 432 pixels high.
        lp.height = lp.width * 2 / 5;
        ivTop.setLayoutParams(lp);
        titleBar.setTitle("社区志愿者活动");

        // The activity id comes from the intent extra id. The same extra is read again to reload
        // the details after a 1003 sign-up result.
        getActivitiesDetail(getIntent().getStringExtra("id"));
    }

    @OnClick({R.id.btn_go})
    public void onViewClicked() {
        // Login is checked before status, so a logged-out user gets the login dialog even for an
        // activity that has ended or is full.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        if (volunteerStatus != 0 || data == null) {
            //除了可报名，其他状态都不能点击；详情未加载时也不处理
            return;
        }

        // The dialog offers the skills of the loaded activity. Only its select callback starts a
        // sign-up.
        DialogManager.checkCommunitySkill(this, data.getSkillDTOS(), new CheckCommunitySkillDialog.OnSkillCheckListener() {
            @Override
            public void onSkillSelect(String skillId, String provideSkillId, String jobName, String registerSkillCounts, String other) {
                // The choices are stored in fields rather than passed along, because
                // registerVolunteerActions reads every request value from fields.
                skillIds = skillId;
                jobNames = jobName;
                activitySkillIds = provideSkillId;
                registerSkillCount = registerSkillCounts;
                //报名社区志愿服务活动
                registerVolunteerActions(data.getId());
            }
        });
    }

    //获取社区志愿者活动详情
    final void getActivitiesDetail(String id) {

        // The result is delivered on the main thread, because the success handler writes to views
        // directly.
        RxHttp.get("/shop/volunteeractivity/detail/app/" + id + "/" + SpUtils.get("userId", ""))
                .asClass(ActionsDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dataBean -> {
                    // A non-zero code or null data leaves the screen as it is, with no message.
                    // A network error shows a toast (handler below).
                    if (dataBean.getCode() != 0) {
                        return;
                    }
                    if (dataBean.getData() == null) {
                        return;
                    }

                    //拿到对象
                    data = dataBean.getData();
                    // Numeric values are turned into strings so they can be held in the same
                    // String fields as the other request values.
                    registerCount = data.getRegisterCount() + "";
                    parkingId = data.getParkingId();
                    parkingName = data.getParkingName();
                    startTime = data.getStartTime();
                    endTime = data.getEndTime();
                    type = data.getType() + "";

                    BitmapUtils.bitmap(this, ivTop, "https://image-bucket.example/" + data.getCoverImgUrl());
                    tvTitle.setText(data.getActivityName());
                    tvActivitiesTime.setText(data.getStartTime() + "至" + data.getEndTime());
                    tvActivitiesCommunity.setText(data.getParkingName());
                    tvActivitiesDuration.setText(data.getServiceTime() + "小时");
                    // The skill list shown here is the same list the sign-up dialog offers.
                    CheckSkillAdapter checkSkillAdapter = new CheckSkillAdapter(dataBean.getData().getSkillDTOS(), 1);
                    recyclerView.setAdapter(checkSkillAdapter);

                    //加载活动富文本
                    initWeb(ServiceConfig.baseUrl + "advert/client/richtext/h5/" + data.getRichId() + "?rid=" + SpUtils.get("rid", ""));
                    // A status outside 0 to 4 leaves the button's text and enabled state as they
                    // were.
                    volunteerStatus = dataBean.getData().getVolunteerStatus();
                    if (volunteerStatus == 0) {
                        //可报名
                        btnGo.setText("报名");
                        btnGo.setEnabled(true);
                    } else if (volunteerStatus == 1) {
                        //已报名
                        btnGo.setText("已报名");
                        // Status 1 keeps the button enabled, but onViewClicked returns early for
                        // any status other than 0, so a tap does nothing.
                        btnGo.setEnabled(true);
                    } else if (volunteerStatus == 2) {
                        //已取消
                        btnGo.setText("已取消");
                        btnGo.setEnabled(false);
                    } else if (volunteerStatus == 3) {
                        //已结束
                        btnGo.setText("已结束");
                        btnGo.setEnabled(false);
                    } else if (volunteerStatus == 4) {
                        //已报满
                        btnGo.setText("已报满");
                        btnGo.setEnabled(false);
                    }

                }, throwable -> {
                    // A network or parse error shows a toast and leaves the screen as it was.
                    toast(getString(R.string.str_http_error));
                });
    }


    private void initWeb(String url) {
        WebSettings settings = webView.getSettings();
        //固定文字缩放比例
        settings.setTextZoom(100);
        //支持JS
        settings.setJavaScriptEnabled(true);
        //不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The URL is loaded before the client is set, and the client then handles the links
        // followed later from the page.
        webView.loadUrl(url);
        //链接在当前WebView内打开
        webView.setWebViewClient(new WebViewClient() {
            // For a non-null URL, the link is loaded in this same view and true is returned, so
            // navigation stays inside this screen. A null URL is left to the WebView's default
            // handling.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url == null) {
                    return false;
                } else {
                    view.loadUrl(url);
                    return true;
                }
            }
        });
    }


    /****
     * * 社区志愿者服务活动报名接口
     * @param id  志愿者活动id
     */
    private void registerVolunteerActions(String id) {

        // The loading dialog is closed in doFinally, so it disappears on success and on error
        // alike.
        DialogManager.showLoading(this);

        // Every value comes from fields set by the detail load and the skill dialog, so this must
        // run only after both. onViewClicked ensures that by requiring data to be loaded.
        RxHttp.postJson("/shop/volunteeractivity/register/app")
                .add("id", id)
                .add("volunteerId", SpUtils.get("userId", ""))
                .add("skillId", skillIds)
                .add("parkingId", parkingId)
                .add("parkingName", parkingName)
                .add("activitySkillId", activitySkillIds)
                .add("startTime", startTime)
                .add("endTime", endTime)
                .add("registerSkillCount", registerSkillCount)
                .add("registerCount", registerCount)
                .add("jobName", jobNames)
                .add("type", type)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        toast("报名成功");
                        // The intent extra code says which list opened this screen. A code of 1
                        // posts event type 3 with the extra position, and 2 posts type 4 with the
                        // extra positions; anything else posts nothing. For example, code 2 with
                        // positions 5 posts (4, true, 5).
                        if (getIntent().getIntExtra("code", 0) == 1) {
                            //通知来源列表刷新
                            EventBus.getDefault().post(new VolunteerResponseEventBean(3, true, getIntent().getIntExtra("position", 0)));
                        }else if (getIntent().getIntExtra("code", 0) == 2) {
                            //通知来源列表刷新
                            EventBus.getDefault().post(new VolunteerResponseEventBean(4, true, getIntent().getIntExtra("positions", 0)));
                        }

                        // The screen closes only on success, and every other result keeps it open.
                        finish();
                    } else if (baseEntity.getCode() == 1000 || baseEntity.getCode() == 1001 || baseEntity.getCode() == 1002) {

                        //去认证志愿者
                        goJoinVolunteer(baseEntity.getCode(), baseEntity.getMessage());
                    } else if (baseEntity.getCode() == 1003) {
                        //提示后刷新活动详情
                        DialogManager.showCommonDialogOnlyTrue(this, "提示", baseEntity.getMessage(), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Reloading refreshes volunteerStatus and the button, so any
                                // change in state shows after the user confirms.
                                getActivitiesDetail(getIntent().getStringExtra("id"));
                            }
                        });
                    } else {
                        // Any other code gets a generic failure toast, without the server's
                        // message.
                        toast("报名失败，请联系客服");
                    }
                }, throwable -> {
                    // A network error only shows a toast, and doFinally still closes the loading
                    // dialog.
                    toast(getString(R.string.str_http_error));
                });

    }

    /***
     * 跳转至认证志愿者
     * @param code  状态码
     * @param msg  提示内容
     */
    private void goJoinVolunteer(int code, String msg) {
        // The cancel button just closes the dialog, while the confirm button's target depends on
        // the code.
        DialogManager.showDialog(this, "提示", msg, "考虑一下", "前往认证", new OnCancelListener() {
            @Override
            public void onCancel() {
                //不做处理，关闭dialog
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Only codes 1000, 1001 and 1002 call this method, so one of these three branches
                // always runs on confirm.
                if (code == 1000) {
                    //前往认证志愿者
                    UiManager.switcher(CommunityActivitiesDetailActivity.this, JoinVolunteerActivity.class);
                } else if (code == 1001) {
                    //前往接单大厅
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // The order hall opens with position 2 passed as an extra.
                    hashMap.put("position", 2);
                    UiManager.switcher(CommunityActivitiesDetailActivity.this, hashMap, ArtisanReceivingOrdersHallActivity.class);
                } else if (code == 1002) {
                    //前往志愿者服务小区
                    UiManager.switcher(CommunityActivitiesDetailActivity.this, VolunteerHasParkingActivity.class);
                }
            }
        });
    }
}
