/*
 * Shows the signed-in user's credit score page. It has a header whose colours and images depend on
 * whether the score is above 100, a list of unpaid parking orders, one outstanding make-up points
 * bill that can be settled here, a banner and an article carousel. Views come from
 * ButterKnife-bound fields and from fields looked up by hand in initViewById, which the callbacks
 * of all three onResume requests write to. Every resume issues those requests again, while the
 * banner and articles load once in initData. The shortcut rows pass a fast-click guard and a login
 * check before navigating.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeButton;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;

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
import vip.alleys.qianji_app.ui.home.bean.PayBindCarListBean;
import vip.alleys.qianji_app.ui.home.bean.PayLastBean2;
import vip.alleys.qianji_app.ui.home.ui.mycar.AddCarActivity;
import vip.alleys.qianji_app.ui.home.ui.myparking.ShareParkingActivity;
import vip.alleys.qianji_app.ui.home.ui.paylast.PayLastOrderAdapter2;
import vip.alleys.qianji_app.ui.home.ui.visitbook.VisitBookActivity;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.wxapi.ToWxXcxUtils;

/**
 * desc   : 千迹 我的信誉详情
 */

public class ReputationActivity extends BasePointsShopActivity {

    @BindView(R.id.title_read_bar)
    TitleBar titleReadBar;
    @BindView(R.id.tv_reputation_number)
    TextView tvReputationNumber;
    @BindView(R.id.img_portrait)
    AppCompatImageView imgPortrait;
    @BindView(R.id.tv_xyu_name)
    TextView tvXyuName;
    @BindView(R.id.tv_xyu_data)
    TextView tvXyuData;
    @BindView(R.id.ll_to_jilu)
    LinearLayout llToJilu;
    @BindView(R.id.tv_reputation_subtitle)
    TextView tvReputationSubtitle;
    @BindView(R.id.banner_my_button)
    XBanner bannerMyCenter;
    @BindView(R.id.img_jdt)
    ImageView imgJdt;
    @BindView(R.id.rl_car)
    ShapeRelativeLayout rlCar;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_vist)
    RelativeLayout rlVist;


    private Map<String, Object> map = new HashMap<>();
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * Order id stored by the last tap on a row's pay button in the unpaid list; the standalone
     * btnPay sends this value, so it is null until such a tap has happened.
     */
    private String orderId;
    /**
     * Filled in the same loop as orderIds, so index i in one list matches index i in the other;
     * the row click handler turns an adapter position into an order id through that match.
     */
    private List<PayBindCarListBean.DataBean.CarOrderFormDTOBean> payLastOrderData = new ArrayList<>();
    private LinearLayout llEssay;
    private RecyclerView rvEssay;
    private LinearLayout llPayOrder;
    private TextView tvParkingName;
    private TextView tvCarNum;
    private TextView tvTimeStart;
    private TextView tvTimeEnd;
    private TextView tvTimeAll;
    private TextView tvArrearsNumber;
    private ShapeButton btnPay;
    private PayLastOrderAdapter2 payLastOrderAdapter;
    private RecyclerView recyclerViewPayLastOrder;
    private TextView tvOrderTip;
    private List<String> orderIds = new ArrayList<>();
    private TextView tvOrderTip2;
    private LinearLayout llPayOrder2;
    private TextView tvParkingName2;
    private TextView tvCarNum2;
    private TextView tvTimeStart2;
    private TextView tvTimeEnd2;
    private TextView tvTimeAll2;
    private TextView tvArrearsNumber2;
    private ShapeButton btnPay2;
    private LinearLayout llTop;
    /**
     * Id of the outstanding make-up bill, set by checkBill when its response has data and sent by
     * payBill.
     */
    private String billId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reputation;
    }

    @Override
    protected void initView() {
        super.initView();
        initViewById();
        // Title above the unpaid-order list; getPayLastOrder shows and hides it together with the
        // RecyclerView.
        tvOrderTip = findViewById(R.id.tv_order_tip);
    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These run on every resume, not only at creation, so the score and pending bills are
        // reloaded after returning from the payment and navigation screens opened here.
        getBalance();
        //补缴
        checkBill();
        //获取待缴费订单
        getPayLastOrder();

    }

    /**
     * Fetches the credit balance for the stored userId. On code 0 it fills the name, date and
     * avatar from local preferences, then, if data is present, sets the score and picks a theme.
     * Example: a credit value of 101 takes the good theme, while exactly 100 takes the recovering
     * one, because the test is strictly greater than 100. A non-zero code leaves the header
     * untouched, and a network failure shows the generic error toast.
     */
    private void getBalance() {
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        tvXyuName.setText(SpUtils.get("nikename", "").toString());
                        tvXyuData.setText(SpUtils.get("upgradeTime", "").toString());
                        BitmapUtils.bitmapCircle(ReputationActivity.this, imgPortrait, SpUtils.get("avatar", "").toString());
                        if (bean.getData() != null) {
                            tvReputationNumber.setText("" + bean.getData().getCreditvalue());
                            if (bean.getData().getCreditvalue() > 100) {
                                llTop.setBackgroundResource(R.mipmap.bg_qjxy_good);
                                tvReputationSubtitle.setText("千迹信誉良好");
                                imgJdt.setImageResource(R.mipmap.bg_qjjh);
                                llToJilu.setBackgroundResource(R.mipmap.icon_qjxyjl);
                                tvXyuData.setTextColor(getResources().getColor(R.color.tv_green_97));
                            } else {
                                llTop.setBackgroundResource(R.mipmap.bg_qjxy_bad2);
                                imgJdt.setImageResource(R.mipmap.bg_qjxy_bad);
                                tvReputationSubtitle.setText("千迹信誉待恢复");
                                llToJilu.setBackgroundResource(R.mipmap.bg_qjxy_bad3);
                                tvXyuData.setTextColor(getResources().getColor(R.color.tv_red_2c));
                            }
                        }
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    //获取待缴费
    private void getPayLastOrder() {
        // Rebuilds the unpaid-order rows from scratch on each code-0 response. Errors are ignored
        // and leave the previous rows on screen.
        RxHttp.get("/api/client/payafterleavecar/list/" + SpUtils.get("userId", ""))
                .asClass(PayBindCarListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    //判断返回状态码
                    if (bean.getCode() == 0) {
                        payLastOrderData.clear();
                        orderIds.clear();
                        // An entry without a car-order DTO adds no row and hides the list only
                        // while nothing has been collected yet. Example: [no DTO, DTO] ends
                        // visible with one row, and [DTO, no DTO] stays visible with one row.
                        if (bean.getData() != null && bean.getData().size() > 0) {
                            for (PayBindCarListBean.DataBean dataBean : bean.getData()) {
                                if (dataBean.getCarOrderFormDTO() != null) {
                                    tvOrderTip.setVisibility(View.VISIBLE);
                                    recyclerViewPayLastOrder.setVisibility(View.VISIBLE);
                                    orderIds.add(dataBean.getOrderId());
                                    payLastOrderData.add(dataBean.getCarOrderFormDTO());
                                    // The adapter gets the same backing list on each pass, so
                                    // after the loop it holds every collected row.
                                    payLastOrderAdapter.setNewInstance(payLastOrderData);
                                } else if (payLastOrderData.isEmpty()) {
                                    tvOrderTip.setVisibility(View.GONE);
                                    recyclerViewPayLastOrder.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvOrderTip.setVisibility(View.GONE);
                            recyclerViewPayLastOrder.setVisibility(View.GONE);
                        }
                        //刷新适配器
                        payLastOrderAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {

                });
    }

    //补缴
    private void checkBill() {
        // Asks for the user's unpaid make-up bill. When data exists it shows the second card and
        // stores billId for payBill; null data hides the card. A non-zero code or an error changes
        // nothing on screen.
        RxHttp.get("/api/client/inviteapplyorder/Unpaid/" + SpUtils.get("userId", ""))
                .asClass(PayLastBean2.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    //判断返回状态码
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            tvOrderTip2.setVisibility(View.VISIBLE);
                            llPayOrder2.setVisibility(View.VISIBLE);
                            billId = bean.getData().getApplyOrderId();
                            tvParkingName2.setText(bean.getData().getParkingName());
                            tvCarNum2.setText(bean.getData().getCarNum());
                            tvTimeStart2.setText("起始时间：" + bean.getData().getStartTime());
                            tvTimeEnd2.setText("截止时间：" + bean.getData().getEndTime());
                            tvTimeAll2.setText("停车时长：" + bean.getData().getOrderLength());
                            tvArrearsNumber2.setText("欠缴积分：" + bean.getData().getActualScore());
                        } else {
                            tvOrderTip2.setVisibility(View.GONE);
                            llPayOrder2.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {

                });
    }

    /**
     * 获取广告位
     */
    private void getBanner() {
        //广告
        initBanner(ReputationActivity.this, 20, 1, 5, true, "XY1", bannerMyCenter);
        //文章广告轮播
        initPointsShop(ReputationActivity.this, PointsShopCode.OTHER.getCode(), llEssay, rvEssay);
    }

    /**
     * The title bar's right action opens the reputation explanation dialog through DialogManager.
     */
    @SingleClick
    @Override
    public void onRightClick(View view) {
        //信誉记录说明
        DialogManager.showReputationDialog(ReputationActivity.this);
    }


    /**
     * The generated binding routes the four shortcut rows here. The fast-click check comes first,
     * so a rapid second tap is dropped before any dialog or screen opens. A user who is not logged
     * in gets the login dialog instead of navigation.
     */
    @OnClick({R.id.ll_to_jilu, R.id.rl_car, R.id.rl_share, R.id.rl_vist})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_to_jilu:
                UiManager.switcher(this, ReputationRecordActivity.class);
                break;
            case R.id.rl_car:
                //添加爱车
                UiManager.switcher(this, AddCarActivity.class);
                break;
            case R.id.rl_share:
                //我的车位
                UiManager.switcher(this, ShareParkingActivity.class);
                break;
            case R.id.rl_vist:
                //预约到访
                UiManager.switcher(this, VisitBookActivity.class);
                break;
        }
    }

    /**
     * Posts the stored billId to the refund endpoint as a query parameter and shows a loading
     * dialog from subscription until the stream ends, whatever the outcome. Code 0 toasts success
     * and closes the activity. Any other code, 1000 included, shows the server message in a
     * one-button dialog, and a transport error gives the generic toast.
     */
    private void payBill() {
        RxHttp.postForm("/api/client/scorebill/refund?id=" + billId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("补缴成功");
                        finish();
                    } else if (bean.getCode() == 1000) {
                        DialogManager.showOnlyDialog(ReputationActivity.this, "提示", bean.getMessage(), "确定");
                    } else {
                        DialogManager.showOnlyDialog(ReputationActivity.this, "提示", bean.getMessage(), "确定");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Looks up the views ButterKnife does not bind and wires the payment actions. The onResume
     * callbacks use llTop, the second card's views, recyclerViewPayLastOrder and the adapter, so
     * these lookups must be done before any response arrives.
     */
    private void initViewById() {
        //获取待缴费
        llTop = findViewById(R.id.ll_top);
        llEssay = findViewById(R.id.ll_essay);
        rvEssay = findViewById(R.id.rv_essay);
        llPayOrder = findViewById(R.id.ll_pay_order);
        tvParkingName = findViewById(R.id.tv_parking_name);
        tvCarNum = findViewById(R.id.tv_car_num);
        tvTimeStart = findViewById(R.id.tv_time_start);
        tvTimeEnd = findViewById(R.id.tv_time_end);
        tvTimeAll = findViewById(R.id.tv_time_all);
        tvArrearsNumber = findViewById(R.id.tv_arrears_number);
        btnPay = findViewById(R.id.btn_pay);
        //补缴
        tvOrderTip2 = findViewById(R.id.tv_order_tip2);
        llPayOrder2 = findViewById(R.id.ll_pay_order2);
        tvParkingName2 = findViewById(R.id.tv_parking_name2);
        tvCarNum2 = findViewById(R.id.tv_car_num2);
        tvTimeStart2 = findViewById(R.id.tv_time_start2);
        tvTimeEnd2 = findViewById(R.id.tv_time_end2);
        tvTimeAll2 = findViewById(R.id.tv_time_all2);
        tvArrearsNumber2 = findViewById(R.id.tv_arrears_number2);
        btnPay2 = findViewById(R.id.btn_pay2);
        recyclerViewPayLastOrder = findViewById(R.id.recyclerView_pay_last_order);
        //适配器
        payLastOrderAdapter = new PayLastOrderAdapter2(payLastOrderData);
        recyclerViewPayLastOrder.setAdapter(payLastOrderAdapter);
        // Only taps on a row's btn_pay reach the child-click listener; the position indexes
        // orderIds, which is kept parallel to payLastOrderData.
        payLastOrderAdapter.addChildClickViewIds(R.id.btn_pay);
        payLastOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                orderId = orderIds.get(position);
                ToWxXcxUtils toWxXcxUtils = new ToWxXcxUtils();
                toWxXcxUtils.goToXcxPayLast(ReputationActivity.this, orderId);
            }
        });
        // The standalone pay button sends whichever orderId the last row tap stored.
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToWxXcxUtils toWxXcxUtils = new ToWxXcxUtils();
                toWxXcxUtils.goToXcxPayLast(ReputationActivity.this, orderId);
            }
        });
        // The make-up bill is settled in the app through payBill rather than through ToWxXcxUtils.
        btnPay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payBill();
            }
        });
    }


}
