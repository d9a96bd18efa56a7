/*
 * Points screen: shows the point balance and today's check-in state, and lists unclaimed point
 * entries that can be claimed one at a time or all at once. It also shows a banner and an article
 * list through the base class. initView finds views and sets handlers. initData loads the
 * unclaimed list, banner and articles once, while onResume refreshes balance and check-in state on
 * every return. The flags isSign and isReputationHealth are written by network callbacks and read
 * by click handlers, so they hold whatever the last finished response said. A successful check-in
 * or claim triggers a fresh fetch of the values it changed.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BasePointsShopActivity;
import vip.alleys.qianji_app.common.PointsShopCode;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.my.adapter.SignAdapter2;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.bean.BalanceListBean;
import vip.alleys.qianji_app.ui.my.bean.SignInTodayBean;
import vip.alleys.qianji_app.ui.my.bean.SignPostBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.TimeUtil;

/**
 * 获取积分
 */
public class GetCalculusActivity extends BasePointsShopActivity {

    @BindView(R.id.calculus_titlebar)
    TitleBar calculusTitlebar;//标题栏
    @BindView(R.id.banner_bottom)
    XBanner bannerBottom;
    private RelativeLayout rlThree;
    private RelativeLayout rlTwo;
    private RelativeLayout rlOne;
    private RelativeLayout rlFour;
    private RelativeLayout rlFive;
    private TextView tv_sign;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_five)
    TextView tvFive;
    @BindView(R.id.btn_sign_in)
    ShapeButton btnSignIn;//一键领取
    @BindView(R.id.tv_sing_in_reward)
    TextView tvSingInReward;
    private TextView tvAll;
    @BindView(R.id.tv_number)
    TextView tvNumber;//积分余额

    private RecyclerView recyclerView;
    private SignAdapter2 adapter2;

    @BindView(R.id.rv_essay)
    RecyclerView rvEssay;//文章列表
    @BindView(R.id.ll_essay)
    LinearLayout llEssay;//文章头部标题
    private LinearLayout llSign;
    private LinearLayout ll_top;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * Backing list shared with adapter2; item-click positions index straight into it.
     */
    private List<BalanceListBean.DataBean.ListBean> listBeans = new ArrayList<>();
    /**
     * Scratch list that payDownAll rebuilds on every call.
     */
    private List<Long> listBeanIds = new ArrayList<>();
    /**
     * Set to the number of unclaimed entries from the last non-empty load.
     */
    private int limit = 0;
    /**
     * Starts false and becomes true only after getBalance sees a credit value of at least 101;
     * until then claim-all is blocked.
     */
    private boolean isReputationHealth;//信誉健康， true健康
    /**
     * Refreshed by getSignToday and set by a successful goSign.
     */
    private boolean isSign = false;//今天是否签到

    @Override
    protected void initView() {
        super.initView();
        rlThree = findViewById(R.id.rl_three);
        rlTwo = findViewById(R.id.rl_two);
        rlOne = findViewById(R.id.rl_one);
        rlFour = findViewById(R.id.rl_four);
        rlFive = findViewById(R.id.rl_five);
        llSign = findViewById(R.id.ll_sign);
        ll_top = findViewById(R.id.ll_top);
        tvAll = findViewById(R.id.tv_all);
        tv_sign = findViewById(R.id.tv_sign);
        recyclerView = findViewById(R.id.recyclerView);
        // HTML renders the text underlined, so it looks like a link.
        tvAll.setText(Html.fromHtml("<u>获取更多积分></u>", Html.FROM_HTML_MODE_COMPACT));
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                // Hands the current check-in flag to SignActivity.
                map.put("isSign", isSign);
                UiManager.switcher(GetCalculusActivity.this, map, SignActivity.class);
            }
        });
        llSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before getSignToday answers, isSign is still false, so a tap then sends the
                // check-in request and leaves the result to the server.
                if (isSign) {
                    toast("今日已签到");
                } else {
                    goSign();
                }
            }
        });
        adapter2 = new SignAdapter2(listBeans);
        // The adapter holds the empty list until getBalanceList fills it.
        recyclerView.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // i is the adapter position, used as an index into listBeans.
                payDown(i);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Runs once, not on resume; the unclaimed list is otherwise reloaded only after a claim.
        getBalanceList();
        getBottomBanner();//底部广告
        getEssay();
    }

    /**
     * 获取文章列表
     */
    private void getEssay() {
        initPointsShop(GetCalculusActivity.this, PointsShopCode.OTHER.getCode(), llEssay, rvEssay);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so balance, credit flag and check-in label are
        // current each time.
        getBalance();
        getSignToday();
    }


    /**
     * 签到
     */
    private void goSign() {
        // The loading dialog opens before the request; doFinally closes it after success or error.
        DialogManager.showLoading(this);
        RxHttp.postJson("/api/client/signin_activity/0")
                .asClass(SignPostBean.class).observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading).subscribe(data -> {
            // Code 0 means success, 1000 carries a server message to show, and any other code gets
            // the generic error text.
            if (data.getCode() == 0) {
                // The success toast and reputation prompt appear only if isSign was not already
                // true; the data is reloaded either way.
                if (!isSign) {
                    toast("今日签到成功");
                    isSign = true;
                    // The check-in still succeeds; a user whose credit is not healthy is then
                    // offered a trip to ReputationActivity.
                    if (!isReputationHealth) {
                        DialogManager.showDialogNoCancelClick(this, getString(R.string.str_reputation_title),
                                getString(R.string.str_reputation_content),
                                "取消", "前往恢复", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        UiManager.switcher(GetCalculusActivity.this, ReputationActivity.class);
                                    }
                                });

                    }
                }
                // Reloads so the balance and the reward label reflect the new check-in.
                getBalance();
                getSignToday();
            } else if (data.getCode() == 1000) {
                toast(data.getMsg());
            } else {
                toast(getString(R.string.str_http_error2));
            }
        }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * 获取积分余额
     */
    private void getBalance() {
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.getCode() == 0) {
                        tvNumber.setText(data.getData().getBalance() + "");
                        // A credit value of 101 counts as healthy; 100 does not.
                        if (data.getData().getCreditvalue() >= 101) {
                            isReputationHealth = true;
                        } else {
                            isReputationHealth = false;
                        }
                    }
                }, throwable -> isReputationHealth = false);
    }


    /**
     * 获取待领取积分列表
     */
    private void getBalanceList() {
        RxHttp.get("/api/client/scorebill/page_unclaimed")
                .add("page", 1).add("limit", 100)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(BalanceListBean.class)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(data -> {
            if (data.getCode() == 0) {
                // A null or empty list hides both the list and the claim-all button; a non-zero
                // code changes nothing.
                if (data.getData().getList() != null && data.getData().getList().size() > 0) {
                    listBeans.clear();
                    listBeans.addAll(data.getData().getList());
                    limit = listBeans.size();
                    recyclerView.setVisibility(View.VISIBLE);
                    btnSignIn.setVisibility(View.VISIBLE);
                    // Hands the adapter the same listBeans instance it already holds.
                    adapter2.setNewInstance(listBeans);
                    adapter2.notifyDataSetChanged();
                } else {
                    recyclerView.setVisibility(View.GONE);
                    btnSignIn.setVisibility(View.GONE);//一键领取按钮

                }

            }
        }, throwable -> {
            toast(getString(R.string.str_http_error));
        });
    }

    /**
     * 设置Banner数据
     */
    private void getBottomBanner() {

        initBanner(this, 30, 1, 5,
                true, "WJF1", bannerBottom);

    }

    /**
     * 获取上一次的签到时间
     */
    private void getSignToday() {
        // Errors are ignored here, leaving the label and isSign as they were.
        RxHttp.get("/api/client/signin_activity/check/0")
                .asClass(SignInTodayBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (data.getCode() == 0) {
                        // Without data, or with a lastSignIn of 10 characters or fewer, the label
                        // and isSign stay unchanged.
                        if (data.getData() != null && StringUtils.isNotBlank(data.getData().getLastSignIn())
                                && data.getData().getLastSignIn().length() > 10) {
                            // The first ten characters of lastSignIn are compared with
                            // TimeUtil.getCurData(); a match means the user has already checked in
                            // today.
                            if (TimeUtil.getCurData().equals(data.getData().getLastSignIn().substring(0, 10))) {
                                tvSingInReward.setText("+" + data.getData().getLastScore());
                                tv_sign.setText("已签到");
                                isSign = true;
                            } else {
                                tvSingInReward.setText("+" + data.getData().getLastScore());
                                tv_sign.setText("签到");
                                isSign = false;
                            }
                        }

                    }
                }, throwable -> {
                });
    }


   private void payDown(int i){
       // The body is a one-element array holding the tapped entry's id; a non-numeric id throws
       // NumberFormatException before any request is sent.
       long[] ls = {Long.parseLong(listBeans.get(i).getId())};
       RxHttp.postBody("/api/client/scorebill/paydone")
               .setBody(ls)
               .asClass(BaseEntity.class)
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe(disposable -> DialogManager.showLoading(GetCalculusActivity.this))
               .doFinally(DialogManager::closeLoading)
               .subscribe(data -> {
                   // On success both values are reloaded, so the claimed entry leaves the list and
                   // the balance rises.
                   if (data.getCode() == 0) {
                       getBalance();
                       getBalanceList();
                   } else if (data.getCode() == 1000) {
                       toast(data.getMessage());
                   } else {
                       toast(getString(R.string.str_http_error2));
                   }
               }, throwable -> toast(getString(R.string.str_http_error)));
   }

    /**
     * 全部领取
     */
    private void payDownAll() {
        // Clearing first stops ids from an earlier call being sent again.
        listBeanIds.clear();
        for (BalanceListBean.DataBean.ListBean listBean : listBeans) {
            listBeanIds.add(Long.parseLong(listBean.getId()));
        }
        // An empty list shows a toast and sends nothing.
        if (listBeanIds.size() <= 0) {
            toast("暂无可收取积分");
            return;
        }
        RxHttp.postBody("/api/client/scorebill/paydone")
                .setBody(listBeanIds.toArray(new Long[0]))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(GetCalculusActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(data -> {
                    if (data.getCode() == 0) {
                        getBalance();
                        getBalanceList();
                    } else if (data.getCode() == 1000) {
                        toast(data.getMessage());
                    } else {
                        toast(getString(R.string.str_http_error2));
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    @OnClick(R.id.btn_sign_in)
    @SingleClick
    public void onViewClicked(View view) {
        // Another guard against repeat taps; a tap counted as too fast is dropped.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Login is checked before reputation, so a logged-out user sees only the login dialog.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // Also blocks when getBalance has not yet answered, since the flag starts false.
        if (!isReputationHealth) {
            DialogManager.showDialogNoCancelClick(this, getString(R.string.str_reputation_title),
                    getString(R.string.str_reputation_content),
                    "取消", "前往恢复", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            UiManager.switcher(GetCalculusActivity.this, ReputationActivity.class);
                        }
                    });
            return;
        }
        // Only btn_sign_in is routed here, by both @OnClick and the binding class.
        switch (view.getId()) {
            case R.id.btn_sign_in:
                payDownAll();
                break;
        }
    }

    @Override
    public void onRightClick(View view) {
        ArrayList<String> list = new ArrayList<>();
        list.add("积分规则");
        list.add("收支记录");
        ArrayList<Integer> icons = new ArrayList<>();
        icons.add(R.mipmap.icon_jfgz);
        icons.add(R.mipmap.icon_szjj);
        // The pop-up menu is anchored to the title bar's right view.
        DialogManager.showmediaDialogClick(GetCalculusActivity.this, calculusTitlebar.getRightView(),
                list, icons, new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                        // Positions follow the order of list and icons above, so those two lists
                        // must keep matching length and order.
                        switch (i) {
                            case 0:
                                DialogManager.showCalculusDialog(GetCalculusActivity.this);
                                break;
                            case 1:
                                UiManager.switcher(GetCalculusActivity.this, CalculusRecordActivity.class);
                                break;

                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that initView and the binding class look up.
        return R.layout.activity_get_calculus2;
    }

}
