/*
 * Runs a commute booking screen where the user picks a park, a date range, a car and a reason, may
 * fill in an epidemic form, and then submits one JSON request. A park arrives either through
 * intent extras in initView or through an EventPostBean from the park picker. Both paths call
 * CheckParking, which sets isNeedHealthCode and the marker icon, and getMyCarHY, which rebuilds
 * the car lists and then chains getMyCar. Click handlers store each choice in fields that
 * applyVisit reads later. Text watchers on four labels enable the submit button only while all
 * four show text.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.CheckBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.EventVisitBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.MyCarHYBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.DoubleTimeSelectDialog;
import vip.alleys.qianji_app.widgt.OnTimeSelectListenerNew;

/**
 * 通勤预约
 */
public class CommutingActivity extends BaseBannerActivity implements TextWatcher, NestedScrollView.OnScrollChangeListener {

    /**
     * Tag passed to Log.e by every error callback in this class.
     */
    private static final String TAG = "CommutingActivity";


    /**
     * 预约
     */
    @BindView(R.id.tb_title)
    TitleBar tbTitle;

    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner_visit)
    XBanner bannerVisit;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.tv_visit_account)
    TextView tvVisitAccount;
    @BindView(R.id.iv_visit_photo)
    ImageView ivVisitPhoto;
    @BindView(R.id.tv_visit_home)
    TextView tvVisitHome;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.tv_visit_car)
    TextView tvVisitCar;
    @BindView(R.id.btn_visit_submit)
    Button btnVisitSubmit;
    @BindView(R.id.tv_visit_protect)
    TextView tvVisitProtect;
    @BindView(R.id.tv_visit_reason)
    TextView tvVisitReason;

    @BindView(R.id.tv_fy)
    TextView tvFy;

    @BindView(R.id.iv_fy)
    ImageView ivFy;

    /**
     * Always set together, from either the intent extras or a park event. parkingId is the query
     * key for the epidemic check and the truck lookup, and applyVisit sends it as tenantId.
     */
    private String parkingName, parkingId;

    private int year, monthOfYear, dayOfMonth;  // 开始时间
    private int yearEnd, monthOfYearEnd, dayOfMonthEnd; // 结束时间

    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private DoubleTimeSelectDialog mDoubleTimeSelectDialog; // 时间选择
    /**
     * Built by the time dialog callbacks as the picked day plus " 00:00:00". Both stay null until
     * a day is picked, and applyVisit sends them as startDate and endDate.
     */
    private String orderStartTime;
    private String orderendTime;

    /**
     * Set only by getHealth. The submit check and the protect click both test it as blank or not
     * blank, so null and whitespace-only values count as not filled.
     */
    private String healthCode;



    /**
     * Shares indexes with myCarNameList, so the plate at index i belongs to car i. The car dialog
     * relies on this when it maps a picked index back to a car entry.
     */
    private List<MyCarBean.DataBean> myCarList = new ArrayList<>();
    /**
     * Holds the truck lookup so that a later park choice can dispose it while it is still running.
     * Once the chain reaches getMyCar, it holds that request instead.
     */
    private Disposable carDisposable; // 当前车辆加载请求
    /**
     * Scratch reference for getMyCarHY's loop, where each pass creates a new bean before adding it
     * to myCarList.
     */
    private MyCarBean.DataBean carBean;
    private List<String> myCarNameList = new ArrayList<>();
    /**
     * carName, employeeId, matchCars, obuCode and userName are all copied from one car entry,
     * either by the default pick or by the dialog listener. applyVisit sends each of them except
     * obuCode.
     */
    private String carName;
    private String employeeId;
    private String matchCars;
    private String obuCode;
    private String userName;

    /**
     * Filled once in initView. Index 0 is the default that the reason click assigns before its
     * picker opens.
     */
    private List<String> myVisitReasonList = new ArrayList<>();
    private String visitReason;

    /**
     * Entry mode read from the visit_code extra, defaulting to 0. Only the value 1 preloads a
     * park.
     */
    private int code;

    private String phone;


    /**
     * Handles the park picker's result on the main thread, and only for code 1. Each such event
     * replaces the park, reruns the epidemic check and reloads the car lists, so a new park
     * discards the earlier car choices once the reload succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean eventBean) {
        if (eventBean != null) {
            if (eventBean.getCode() == 1) { // 选择的 园区
                parkingName = eventBean.getContent();
                parkingId = eventBean.getContentId();
                tvVisitHome.setText(parkingName);
                // 判断是否需要疫情防控: 0:关闭; 1:开启
                CheckParking(parkingId, parkingName);
                // Starts alongside CheckParking, and neither request waits for the other.
                getMyCarHY();
            }
        }
    }

    /**
     * 获取疫情防控码
     *
     * @param eventBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHealth(EventVisitBean eventBean) {
        // Only code 1 stores the code and turns the label blue. After that, the submit check no
        // longer blocks on the epidemic form.
        if (eventBean != null) {
            if (eventBean.getCode() == 1) { // 已填写疫情防控
                healthCode = eventBean.getContent();
                tvVisitProtect.setText("已填写");
                tvVisitProtect.setTextColor(getResources().getColor(R.color.text_code_blue));
            }
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commuting;
    }

    @Override
    protected void initView() {
        super.initView();

        // Code 1 means the screen opened with a park already chosen. This path sets the name
        // and id, then runs the epidemic check and car loading as the park event does.
        code = getIntent().getIntExtra("visit_code", 0);
        if (code == 1) {
            parkingName = getIntent().getStringExtra("visit_name");
            parkingId = getIntent().getStringExtra("visit_id");

            tvVisitHome.setText(parkingName);//当前园区
            CheckParking(parkingId, parkingName);
            getMyCarHY();
        }

        // Profile values come from SpUtils with an empty-string default, so a missing key shows
        // blank text.
        tvVisitName.setText((String) SpUtils.get("nikename", ""));
        tvVisitAccount.setText((String) SpUtils.get("Account", ""));
        BitmapUtils.bitmapCircle(this, ivVisitPhoto, (String) SpUtils.get("avatar", ""));


        // Order matters, because index 0 is the reason preselected whenever the reason picker
        // opens.
        myVisitReasonList.add("工作通勤");
        myVisitReasonList.add("货运");
        myVisitReasonList.add("后勤服务");
        myVisitReasonList.add("工程施工");
        myVisitReasonList.add("垃圾运输");
        myVisitReasonList.add("其它");

        // Each scroll change feeds onScrollChange, which sets the title bar's alpha.
        scrollView.setOnScrollChangeListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();

        // Attaches the four watchers that keep the submit button's enabled state in step with the
        // form labels.
        textWatcher();
    }


    /**
     * 获取车辆列表
     */
    private void getMyCar() {
        // Only called at the end of a successful truck lookup, so it appends the user's own cars
        // after the matched trucks instead of clearing first. For example, 2 trucks plus 1 own car
        // give 3 entries, with plates at indexes 0 to 2.
        carDisposable = RxHttp.get("/api/client/appcar/userCar")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(MyCarBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(it -> {
                    // A non-zero code or an error leaves both lists exactly as the truck lookup
                    // left them.
                    if (it.getCode() == 0) {
                        myCarList.addAll(it.getData());

                        // 车牌列表与车辆列表按下标一一对应
                        myCarNameList.clear();
                        for (int i = 0; i < myCarList.size(); i++) {
                            myCarNameList.add(myCarList.get(i).getCarNum());
                        }
                    }
                }, e -> {
                    Log.e(TAG, "getMyCar: " + e.getMessage());
                });
    }

    /**
     * 获取车辆及人员列表
     */
    private void getMyCarHY() {
        // Rebuilds the car list and plate list from the vehicles matched to this phone and park,
        // then chains getMyCar to add the user's own cars. On a non-zero code or error, the plate
        // list keeps its previous entries.
        if (carDisposable != null && !carDisposable.isDisposed()) {
            // Disposing the earlier request stops a late reply for a previous park from writing
            // into the lists.
            carDisposable.dispose();
        }
        carDisposable = RxHttp.get("merchant/merchanttrucks/getByMobile")
                .add("mobile", SpUtils.get("my_phone", ""))
                .add("parkingId", parkingId)
                .asClass(MyCarHYBean.class) // 指定数据返回类型
                .observeOn(AndroidSchedulers.mainThread()) // 切换到主线程
                .subscribe(baseBean -> { // 订阅成功的回调
                    if (baseBean.getCode() == 0) {
                        myCarList.clear();

                        for (int i = 0; i < baseBean.getData().size(); i++) {
                            carBean = new MyCarBean.DataBean();
                            carBean.setId(baseBean.getData().get(i).getId());
                            // The truck id serves as both the entry id and the employee id, so
                            // picking a truck sends the same value as employeeId and appCarId.
                            carBean.setEmployeeId(baseBean.getData().get(i).getId());
                            carBean.setCarNum(baseBean.getData().get(i).getCarNum());
                            carBean.setUserName(baseBean.getData().get(i).getName());
                            // Truck entries are marked 0, so the car dialog accepts every one of
                            // them.
                            carBean.setIsCloudBlack(0);
                            carBean.setObuCode(baseBean.getData().get(i).getObuCode());

                            myCarList.add(carBean);
                        }

                        myCarNameList.clear();
                        for (int i = 0; i < myCarList.size(); i++) {
                            myCarNameList.add(myCarList.get(i).getCarNum());
                        }

                        // Chained here so that the user's own cars are appended only after the
                        // truck entries are in place.
                        getMyCar();
                    }

                }, e -> { // 发生错误后的回调
                    Log.e(TAG, "getMyCar: " + e.getMessage());
                });
    }

    /*----------------------- 加载轮播图 -----------------------*/
    private void getBanner() {
        initBanner(this, false, "TQ1", bannerVisit);
    }

    /**
     * 判断选择的园区开启或者关闭了疫情防控
     *
     * @param parkingId
     * @param parkingName
     */
    private void CheckParking(String parkingId, String parkingName) {
        // The loading dialog opens on subscribe and closes in doFinally, so it closes after
        // success, after an error, or on disposal.
        RxHttp.get("/merchant/params/getbyparkingid")
                .add("parkingId", parkingId)
                .add("paramcode", "epidemic")
                .asClass(CheckBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(baseBean -> {
                    if (baseBean.getCode() == 0) {
                        // Rewrites the park label with the same name. This still fires the text
                        // watcher, which rechecks the submit button.
                        tvVisitHome.setText(parkingName);
                        // Only a paramStatus of exactly "1" turns the requirement on and shows the
                        // marker. Any other value, including null, turns it off and hides the
                        // marker.
                        if("1".equals(baseBean.getData().getParamStatus())) {
                            isNeedHealthCode = true;
                            ivFy.setVisibility(View.VISIBLE);
                        }else{
                            isNeedHealthCode = false;
                            ivFy.setVisibility(View.GONE);
                        }
                    }
                }, e -> {
                    Log.e(TAG, "CheckParking: " + e.getMessage());
                });
    }

    // 是否需要疫情防控码
    private boolean isNeedHealthCode = false;
    /**
     * 提交申请
     */
    private void applyVisit() {
        // Sends the stored selections as one JSON body. Fields that were never picked go out as
        // whatever they currently hold. On code 0, a dialog confirms the booking and its button
        // closes the screen.
        RxHttp.postJson("/merchant/employeeapply")
                .add("parkingName", parkingName)
                .add("startDate", orderStartTime)
                .add("endDate", orderendTime)
                .add("remark", visitReason) // 通勤事由
                .add("epidemicId", healthCode) // 疫情防控码
                .add("tenantId", parkingId)
                .add("employeeMobile", SpUtils.get("my_phone", ""))
                .add("employeeId", employeeId)
                .add("appCarId", matchCars)
                .add("carNum", carName) // 车牌号
                .add("employeeName", userName)
                .add("appUserId", SpUtils.get("userId", ""))
                .asClass(MyCarBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(baseBean -> {
                    if (baseBean.getCode() == 0) {
                        DialogManager.showOnlyDialog(this, "预约已提交,请等待审核", "请留意消息提醒，关注预约结果。", "好的", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    } else if (baseBean.getCode() == 1000) {
                        if (!baseBean.getMsg().isEmpty()) {
                            toast(baseBean.getMsg());
                        }
                    }
                }, e -> {
                    Log.e(TAG, "CommutingActivity: " + e.getMessage());
                });
    }


    /*--------------------- 单击事件 ---------------------*/
    @OnClick({R.id.tv_visit_home, R.id.tv_visit_time, R.id.tv_visit_car,
            R.id.btn_visit_submit, R.id.tv_visit_protect,
            R.id.tv_visit_reason // 选择通勤事由
    })
    @SingleClick
    public void onViewClicked(View view) {
        // Fast repeat taps are dropped here, on top of @SingleClick and before the login check.
        if (ClickUtils.isFastClick()) return;

        // Every action, park selection included, needs a logged-in user. Otherwise only the login
        // dialog opens.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }

        switch (view.getId()) {
            case R.id.tv_visit_home: // 选择园区
                UiManager.switcher(this, SelectParkingActivity.class);
                break;

            case R.id.tv_visit_time: // 选择日期
                // tvVisitTime is handed to the dialog, and the two callbacks store the start and
                // end separately, each at midnight of the picked day. Picking the same day twice
                // sends equal start and end strings.
                DialogManager.showTimeTong(this, tvVisitTime, new OnTimeSelectListenerNew() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // 开始时间
                        orderStartTime = TimeUtils.getTimeG(date) + " 00:00:00";
                    }

                    @Override
                    public void onTimeSelectTwo(Date date2, View v2) {
                        // 结束时间
                        orderendTime = TimeUtils.getTimeG(date2) + " 00:00:00";
                    }
                });
                break;

            case R.id.tv_visit_car: // 选择车辆
                // An empty list, which is the state before any successful load, shows a toast
                // instead of the dialog.
                if (myCarNameList != null && myCarNameList.size() > 0) {
                    // 默认选中第一个车辆
                    if (myCarNameList.size() > 1 && myCarList.get(0).getIsCloudBlack() == 0) { // 只有一个车辆时，赋值操作在 OnItemSelectedListener 方法中
                        //车辆
                        carName = myCarNameList.get(0);
                        // The first car is preselected only if it is not blacklisted, and its
                        // fields are taken from the same index 0 as the first plate.
                        employeeId = myCarList.get(0).getEmployeeId();
                        matchCars = myCarList.get(0).getId();
                        obuCode = myCarList.get(0).getObuCode();
                        userName = myCarList.get(0).getUserName();
                    }


                    // onItemSelected copies the five selection fields from myCarList at the picked
                    // index. A blacklisted pick leaves the earlier selection in place. Confirm
                    // then shows whatever carName holds at that moment.
                    DialogManager.showMyCarDialog(this, "选择预约车辆", myCarNameList, new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index) {
                            if (myCarList.get(index).getIsCloudBlack() == 0) { // 如果该车辆不是黑名单中的车辆

                                //车辆
                                carName = myCarList.get(index).getCarNum();
                                employeeId = myCarList.get(index).getEmployeeId();
                                matchCars = myCarList.get(index).getId();
                                obuCode = myCarList.get(index).getObuCode();
                                userName = myCarList.get(index).getUserName();

                            } else {
                                toast("当前车辆是黑名单车辆，请选择其他车辆");
                            }
                        }
                    }, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            tvVisitCar.setText(carName);
                        }
                    });
                } else {
                    toast("暂无车辆");
                }
                break;

            case R.id.tv_visit_reason: // 选择通勤事由
                // Reset to the first reason on every opening, so confirming without scrolling
                // picks the first reason.
                visitReason = myVisitReasonList.get(0);
                DialogManager.showMyCarDialog(this, "选择通勤事由", myVisitReasonList, new OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(int index) {
                        visitReason = myVisitReasonList.get(index);
                    }
                }, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        tvVisitReason.setText(visitReason);
                    }
                });
                break;

            case R.id.tv_visit_protect: // 疫情防控
                Map<String, Object> map = new HashMap<>();
                // The park id is always passed. The earlier code is added only when one is already
                // filled in.
                map.put("parkingId", parkingId); // 园区id

                if(StringUtils.isNotBlank(healthCode)){
                    map.put("epidemicId", healthCode);
                    UiManager.switcher(this, map, AntiepidemicNewActivity.class);
                }else{
                    UiManager.switcher(this, AntiepidemicNewActivity.class);
                }

                break;

            case R.id.btn_visit_submit: // 提交
                // Blocks submit only when the park requires the form and no code has come back
                // yet. For example, with the requirement off and no code, the request goes
                // straight to applyVisit.
                boolean isNeedHealthFill = isNeedHealthCode && StringUtils.isBlank(healthCode); // 是否需要疫情防控码

                if(isNeedHealthFill){
                    DialogManager.showOnlyDialog(this, "提示", "请根据社区要求进行访客信息登记", "好的");
                }else{
                    applyVisit();
                }
                break;

            default:
                break;
        }
    }

    /**
     * 布局 watcher
     */
    private void textWatcher() {
        // These are the four labels that btnCanSubmit checks. tvVisitProtect is not watched, so
        // the health code never changes the button's state.
        tvVisitHome.addTextChangedListener(this);
        tvVisitTime.addTextChangedListener(this);
        tvVisitReason.addTextChangedListener(this);
        tvVisitCar.addTextChangedListener(this);
    }

    /**
     * 判断提交按钮是否可点击
     */
    private void btnCanSubmit() {
        // Each label counts as filled only after trimming, so whitespace-only text keeps the
        // button disabled.
        boolean homeFilled = StringUtils.isNotBlank(tvVisitHome.getText().toString().trim());
        boolean timeFilled = StringUtils.isNotBlank(tvVisitTime.getText().toString().trim());
        boolean carFilled = StringUtils.isNotBlank(tvVisitCar.getText().toString().trim());
        boolean reasonFilled = StringUtils.isNotBlank(tvVisitReason.getText().toString().trim());

        if (homeFilled && timeFilled && carFilled && reasonFilled) {
            btnVisitSubmit.setEnabled(true);
        } else {
            btnVisitSubmit.setEnabled(false);
        }
    }

    /*------------------- 实现方法 -------------------*/

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Of the three watcher callbacks, only this one recomputes the button, once per change to any
     * watched label.
     */
    @Override
    public void afterTextChanged(Editable s) {
        btnCanSubmit();
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // At the top, scrollY is 0, which makes the bar transparent. Any scroll of one pixel or
        // more gives an alpha of at least 1.0, which is full opacity.
        tbTitle.setAlpha(1f * scrollY);
    }
}
