/*
 * Runs a form for booking a visit to a parking community in one of four modes, picked by the
 * visit_code extra. Modes 0 and 2 show the friend-visit layout, and modes 1 and 3 show the order
 * layout with a visit reason; modes 2 and 3 arrive with a community already chosen. Rows are
 * filled through picker dialogs, through EventBus events carrying a community, a phone number or a
 * health-form id, and through RxHttp requests. Those requests deliver results on the main thread
 * and write shared fields such as parkingId, carName, inviteVisit and canWedding. Text watchers on
 * the row TextViews rerun btnCanSubmit after each change. Submitting checks the fields the current
 * mode needs and posts applyVisit, whose result code picks the dialog shown.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.animation.ObjectAnimator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.bean.BlankBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.KeyboardWatcher;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;
import vip.alleys.qianji_app.ui.home.bean.WeddingBean;
import vip.alleys.qianji_app.ui.home.bean.WeddingListBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.BillDetailBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.CheckBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.EventVisitBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.VisitBookBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.VisitDepartmentBean;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.ui.ReputationActivity;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.XCollapsingToolbarLayout;

/**
 * desc   : 预约来访预约访客
 */
public class VisitBookActivity extends BaseBannerActivity implements TextWatcher, KeyboardWatcher.SoftKeyboardStateListener,
        XCollapsingToolbarLayout.OnScrimsListener, NestedScrollView.OnScrollChangeListener {
    private static final String TAG = "VisitBookActivity";
    @BindView(R.id.ll_visit_cause)
    LinearLayout llVisitCause;
    @BindView(R.id.line_cause)
    View lineCause;
    @BindView(R.id.ll_visit_department)
    LinearLayout llVisitDepartment;
    @BindView(R.id.line_department)
    View lineDepartment;
    /**
     * Unlike the ButterKnife rows, these three are looked up in initView and stay null until it
     * runs. The event row they form is shown for visit type 4 and hidden when type 2 or 3 is
     * chosen.
     */
    private LinearLayout llVisitMarry;
    private View lineMarry;
    private TextView tvVisitMarry;
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.btn_visit_submit)
    Button btnVisitSubmit;
    @BindView(R.id.iv_visit_photo)
    ImageView ivVisitPhoto;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.tv_visit_account)
    TextView tvVisitAccount;
    @BindView(R.id.tv_version_number)
    TextView tvVersionNumber;
    @BindView(R.id.tv_visit)
    TextView tvVisit;
    @BindView(R.id.tv_visit_home)
    TextView tvVisitHome;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.tv_visit_car)
    TextView tvVisitCar;
    @BindView(R.id.tv_visit_people)
    TextView tvVisitPeople;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.banner_visit)
    XBanner bannerVisit;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.ll_friend)
    LinearLayout llFriend;
    @BindView(R.id.line_friend)
    View lineFriend;
    @BindView(R.id.tv_visit_department)
    TextView tvVisitDepartment;
    @BindView(R.id.tv_fy)
    TextView tvFy;
    @BindView(R.id.iv_fy)
    ImageView ivFy;
    @BindView(R.id.tv_visit_protect)
    TextView tvVisitProtect;
    @BindView(R.id.ll_visit_top)
    LinearLayout llVisitTop;
    /**
     * Mode from the visit_code extra, 0 when missing. Codes 0 and 2 use the friend texts and
     * submit as inviteVisit 1. Codes 1 and 3 use the order texts and submit by the chosen reason.
     * Any other value makes initTitleForCode and submit do nothing.
     */
    private int code;
    /**
     * Mode label set by initTitleForCode and spliced into picker titles and dialog messages.
     */
    private String codeStr;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * "SQ" for codes 0 and 2 and "CY1" for codes 1 and 3, passed to initBanner; initTitleForCode
     * must set it first.
     */
    private String bannerCode;
    /**
     * Values of the event chosen in the getWeddingParty picker; weddingTime is its start and end
     * joined for display.
     */
    String weddingId;
    String weddingName;
    String weddingTime;
    /**
     * Id of the reservation record found by getWeddingPartyByCar, sent as id by applyVisit.
     */
    private String weddingOrderId;
    /**
     * True only after getWeddingPartyByCar accepted the current event and car. Changing the
     * community or switching to a different car sets it false, and type 4 submission requires it.
     */
    private boolean canWedding;
    /**
     * Navigation parameters for the redirect in applyVisit. Inside onViewClicked, a local map
     * declared in the tv_visit_home case shadows this field for that case and the later ones.
     */
    HashMap<String, Object> map;
    /**
     * Plate of the chosen car, sent as carNum and used in the event reservation path. matchCars
     * and obuCode below come from the same list entry.
     */
    private String carName;
    private String matchCars;
    private String obuCode;
    /**
     * getMyCar fills this list and the next in parallel, so position i of the name list is the
     * plate of entry i here, and one picker position indexes both.
     */
    private List<MyCarBean.DataBean> myCarList = new ArrayList<>();
    private List<String> myCarNameList = new ArrayList<>();
    /**
     * 邀请预约类型（ 1、 邀请访客创建 ， 2、 租客邀请访问人，3租客访问(临时访客)，4：租客预约会议婚宴团建）
     */
    private int inviteVisit = 1;
    /**
     * Reason highlighted in the reason picker. On confirm it is matched against the string
     * resources, not by position.
     */
    private String visitReason;
    /**
     * Set by CheckParking from the community's epidemic parameter. While true, submit is refused
     * until healthCode holds a value.
     */
    private boolean isNeedHealthCode = false;
    /**
     * Chosen department id and name. They are sent only for visit type 2, since applyVisit blanks
     * them for every other type.
     */
    private String inviteUser;
    private String inviteUserName;
    /**
     * Mobile sent with the visit: either the number from getParking or the chosen department's
     * mobile. Leaving department mode by changing the community sets it to null.
     */
    private String phone;

    private String needBillNumber;
    /**
     * Bill id from CheckBill, appended to the payBill query.
     */
    private String billId;
    /**
     * Balance from getBalance; 50 or more sets isBillBalanceHave.
     */
    private int billBalance;
    /**
     * Set by CheckBill, and false only when that request succeeds with code 0 and no data.
     */
    private boolean isNeedBill = false;
    /**
     * Along with isPayBillSuccess, set true by a successful payBill just before it calls
     * applyVisit.
     */
    private boolean isLikeBill = false;
    private boolean isPayBillSuccess = false;
    private boolean isBillBalanceHave = false;
    /**
     * True when getBalance reports a credit value of 101 or more; a value of 100 gives false.
     */
    private boolean isReputationHealth;

    /**
     * Id delivered by getHealth. It is sent as epidemicId and handed back to the health form when
     * that form is opened again.
     */
    private String healthCode;
    /**
     * The form extra. A value of 1 makes initData recheck the community that initTitleForCode read
     * from the intent, which happens only for codes 2 and 3.
     */
    private int formMyOrder;
    /**
     * Chosen community, set from the intent in modes 2 and 3 or by getParking. The reason, event
     * and health rows refuse to open until it is set.
     */
    private String parkingId;
    private String parkingName;
    /**
     * Start sent with the visit: a timesChoice value with " 00:00:00" added, or the chosen event's
     * full start time for type 4.
     */
    String orderStartTime;
    private String orderStartTimeShow;
    /**
     * Parallel date lists from initTime, where the same index means the same day. times holds the
     * display text with its weekday, and timesChoice holds the value sent.
     */
    private List<String> times = new ArrayList<>();
    private List<String> timesChoice = new ArrayList<>();
    /**
     * Whether the date picker reported a selection; when false, confirming falls back to index 0,
     * which is today.
     */
    private boolean isSelect = false;
    /**
     * Filled in initView in a fixed order: parking, department, event. Index 0 is preselected when
     * the picker opens.
     */
    private List<String> myVisitReasonList = new ArrayList<>();
    /**
     * Parallel department records and names from CheckParkingOpenVisitOrder.
     */
    private List<VisitDepartmentBean.DataBean> myVisitDepartmentList = new ArrayList<>();
    private List<String> myVisitDepartmentShowList = new ArrayList<>();
    /**
     * Parallel event records and names from getWeddingParty.
     */
    List<WeddingListBean.DataBean> myVisitWeddingList = new ArrayList<>();
    private List<String> myVisitWeddingShowList = new ArrayList<>();

    /**
     * Code 1 carries a community name and id, which are stored and then checked by CheckParking;
     * the home row shows the name only if that check succeeds. Any other code carries a phone
     * number, which is shown in the people row and sent as mobile. The tv_visit_home and
     * tv_visit_people clicks open their screens with codes 1 and 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean eventPostBean) {
        if (eventPostBean != null) {
            if (eventPostBean.getCode() == 1) {
                parkingName = eventPostBean.getContent();
                parkingId = eventPostBean.getContentId();
                CheckParking(parkingId, parkingName);
            } else {
                tvVisitPeople.setText(eventPostBean.getContent());
                phone = eventPostBean.getContent();
            }
        }
    }

    /**
     * Only code 1 is handled: the id is kept for submission and the health row changes to a blue
     * filled-in mark. Other codes leave the row unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getHealth(EventVisitBean eventPostBean) {
        if (eventPostBean != null) {
            if (eventPostBean.getCode() == 1) {
                healthCode = eventPostBean.getContent();
                tvVisitProtect.setText("已填写  ");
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
        return R.layout.activity_visit_book;
    }

    /**
     * Order matters here. code must be read before initTitleForCode, which sets bannerCode before
     * initBanner reads it and, in modes 2 and 3, starts the community check.
     */
    @Override
    protected void initView() {
        super.initView();
        lineMarry = findViewById(R.id.line_marry);
        llVisitMarry = findViewById(R.id.ll_visit_marry);
        tvVisitMarry = findViewById(R.id.tv_visit_marry);

        // The list order fixes the picker positions, and the reason case's onConfirm compares
        // against these same resources.
        myVisitReasonList.add(getString(R.string.str_visit_to_parking));
        myVisitReasonList.add(getString(R.string.str_visit_to_department));
        myVisitReasonList.add(getString(R.string.str_visit_to_marry));

        // Keyboard open and close events drive the slide of the top layout.
        KeyboardWatcher.with(this)
                .setListener(this);
        code = getIntent().getIntExtra("visit_code", 0);
        formMyOrder = getIntent().getIntExtra("form", 0);
        initTitleForCode(code);
        initBannerLayout(VisitBookActivity.this, 0, 6, 5, bannerVisit);
        initBanner(VisitBookActivity.this, false, bannerCode, bannerVisit);
        // Codes 0 and 2 get the friend title; every other value, including unexpected ones, gets
        // the order title.
        if (code == 0 || code == 2) {
            tvVisitName.setText(getString(R.string.str_visit_friends));
        } else {
            tvVisitName.setText(getString(R.string.str_visit_order));
        }
        // Account and avatar come from values stored in SpUtils, empty when absent.
        tvVisitAccount.setText((String) SpUtils.get("Account", ""));
        BitmapUtils.bitmapCircle(VisitBookActivity.this, ivVisitPhoto, (String) SpUtils.get("avatar", ""));

        tvVersionNumber.setText("");
        // Scrolling sets the title bar's alpha in onScrollChange.
        scrollView.setOnScrollChangeListener(this);
    }

    @Override
    protected void initData() {
        // The watchers are attached here, after initView. Any later row change, including a
        // parking name set when an earlier CheckParking answers, therefore reruns btnCanSubmit.
        super.initData();
        isBlank();
        getMyCar();
        textWatcher();
        initTime();
        if (formMyOrder == 1) {
            CheckParking(parkingId, parkingName);
        }
    }


    /**
     * Asks whether the user is blacklisted. A code 0 answer with true data shows a one-button
     * dialog whose confirm closes the screen. Failures are ignored and the form stays usable.
     */
    private void isBlank() {
        RxHttp.get("/api/client/user/blackUser")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BlankBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        if (entity.isData()) {
                            DialogManager.showOnlyDialog(VisitBookActivity.this, "提示", "千迹黑名单会员禁止使用" + codeStr
                                    + "功能，疑问请联系客服人员。", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Builds the date choices: today at index 0, then the next four days. addDate gives the value
     * sent and addDate2 the display text, and each display entry is followed by its weekday. Every
     * month branch adds the same four days, so times, cleared first, ends with five entries
     * whatever the month.
     */
    private void initTime() {
        times.clear();
        timesChoice.add(TimeUtils.getCurrentTimeInStringTwo());
        times.add(TimeUtils.getCurrentTimeInStringThree() + " " + TimeUtils.getWeek(TimeUtils.getCurrentTimeInStringTwo()));
        // 大月31天
        if (TimeUtils.getMouth() == 1 || TimeUtils.getMouth() == 3 || TimeUtils.getMouth() == 5
                || TimeUtils.getMouth() == 7 || TimeUtils.getMouth() == 8
                || TimeUtils.getMouth() == 10 || TimeUtils.getMouth() == 12) {
            for (int i = 1; i <= 4; i++) {
                timesChoice.add(TimeUtils.addDate(TimeUtils.getCurrentTimeInStringTwo(), i));
                times.add(TimeUtils.addDate2(TimeUtils.getCurrentTimeInStringTwo(), i) + " " + TimeUtils.getWeek(TimeUtils.addDate(TimeUtils.getCurrentTimeInStringTwo(), i)));
            }
        } else if (TimeUtils.getMouth() == 2) { // 2月份28天
            for (int i = 1; i <= 4; i++) {
                timesChoice.add(TimeUtils.addDate(TimeUtils.getCurrentTimeInStringTwo(), i));
                times.add(TimeUtils.addDate2(TimeUtils.getCurrentTimeInStringTwo(), i) + " " + TimeUtils.getWeek(TimeUtils.addDate(TimeUtils.getCurrentTimeInStringTwo(), i)));
            }
        } else {             //小月30天
            for (int i = 1; i <= 4; i++) {
                timesChoice.add(TimeUtils.addDate(TimeUtils.getCurrentTimeInStringTwo(), i));
                times.add(TimeUtils.addDate2(TimeUtils.getCurrentTimeInStringTwo(), i) + " " + TimeUtils.getWeek(TimeUtils.addDate(TimeUtils.getCurrentTimeInStringTwo(), i)));
            }
        }
    }

    /**
     * Appends the user's cars to both lists without clearing them; it runs once from initData. If
     * the call fails or answers with another code, the lists stay empty and the car row asks the
     * user to register a car.
     */
    private void getMyCar() {
        RxHttp.get("/api/client/appcar/userCar")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(MyCarBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        // Both lists grow by the same count from the same data, which keeps their
                        // positions aligned.
                        myCarList.addAll(entity.getData());
                        for (int i = 0; i < entity.getData().size(); i++) {
                            myCarNameList.add(entity.getData().get(i).getCarNum());
                        }
                    }
                }, throwable -> {
                    Log.e(TAG, "getMyCar: " + throwable.getMessage());
                });
    }

    /**
     * Reads the community's epidemic parameter, with a loading dialog shown during the call. Only
     * a code 0 answer writes the name into the home row and sets isNeedHealthCode; status "1" also
     * shows the ivFy marker. Any other code changes nothing, and a failed request shows a
     * network-error toast.
     */
    private void CheckParking(String parkingId, String parkingName) {
        RxHttp.get("/merchant/params/getbyparkingid")
                .add("parkingId", parkingId)
                .add("paramcode", "epidemic")
                .asClass(CheckBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(VisitBookActivity.this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        tvVisitHome.setText(parkingName);
                        if ("1".equals(entity.getData().getParamStatus())) {
                            isNeedHealthCode = true;
                            ivFy.setVisibility(View.VISIBLE);
                        } else {
                            isNeedHealthCode = false;
                            ivFy.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    Log.e(TAG, "CheckParking: " + throwable.getMessage());
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Lists the departments of the community that accept visits. A code 0 answer clears both
     * lists; with nonempty data it switches to visit type 2, shows the department row, hides the
     * event row and refills the parallel lists. Empty data, another code or a failure only shows a
     * toast and leaves inviteVisit as it was.
     */
    private void CheckParkingOpenVisitOrder(String parkingId) {
        RxHttp.get("/merchant/visits_dept/app/" + parkingId)
                .asClass(VisitDepartmentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        myVisitDepartmentList.clear();
                        myVisitDepartmentShowList.clear();
                        if (entity.getData() != null && entity.getData().size() > 0) {
                            inviteVisit = 2;
                            llVisitDepartment.setVisibility(View.VISIBLE);
                            lineDepartment.setVisibility(View.VISIBLE);
                            llVisitMarry.setVisibility(View.GONE);
                            lineMarry.setVisibility(View.GONE);
                            myVisitDepartmentList.addAll(entity.getData());
                            for (VisitDepartmentBean.DataBean dataBean : myVisitDepartmentList) {
                                myVisitDepartmentShowList.add(dataBean.getDepartmentName());
                            }
                        }else {
                            toast(R.string.str_visit_no_visitor);
                        }
                    }else {
                        toast(R.string.str_visit_no_visitor);
                    }
                }, throwable -> {
                    toast(R.string.str_visit_no_visitor);
                });
    }

    /**
     * Checks whether the user has an outstanding bill. Only a code 0 answer with null data sets
     * isNeedBill false, and a code 0 answer with data also stores billId. Any other code or a
     * failed request sets isNeedBill true.
     */
    private void CheckBill() {
        RxHttp.get("/api/client/scorebill/userCredited")
                .add("appuserid", SpUtils.get("userId", ""))
                .asClass(BillDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(VisitBookActivity.this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        if (entity.getData() == null) {
                            isNeedBill = false;
                        } else {
                            isNeedBill = true;
                            billId = entity.getData().getId();
                        }
                    } else {
                        isNeedBill = true;
                    }
                }, throwable -> {
                    isNeedBill = true;
                    Log.e(TAG, "CheckParking: " + throwable.getMessage());
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Posts the refund with billId as a query parameter, under a loading dialog. Code 0 marks the
     * bill handled and goes straight on to applyVisit. Every other code shows the server message
     * in a one-button dialog.
     */
    private void payBill() {
        RxHttp.postForm("/api/client/scorebill/refund?id=" + billId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(VisitBookActivity.this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        isPayBillSuccess = true;
                        isLikeBill = true;
                        applyVisit();
                    } else if (entity.getCode() == 1000) {
                        DialogManager.showOnlyDialog(this, "提示", entity.getMessage(), "确定");
                    } else {
                        DialogManager.showOnlyDialog(this, "提示", entity.getMessage(), "确定");
                    }
                }, throwable -> {
                    Log.e(TAG, "payBill: " + throwable.getMessage());
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Refreshes both flags on a code 0 answer. A balance of 49 gives isBillBalanceHave false and
     * 50 gives true; a credit of 100 gives isReputationHealth false and 101 gives true. Failures
     * leave both flags as they were.
     */
    private void getBalance() {
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        billBalance = entity.getData().getBalance();
                        isReputationHealth = entity.getData().getCreditvalue() >= 101;
                        if (billBalance >= 50) {
                            isBillBalanceHave = true;
                        } else {
                            isBillBalanceHave = false;
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Loads the events open at the community and shows a picker over their names. A code 0 answer
     * refills the parallel lists. An empty list, another code or a failed call shows a toast
     * pointing the user back to parking.
     */
    private void getWeddingParty() {
        RxHttp.get("/api/wedding_party_car/available/" + parkingId)
                .asClass(WeddingListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(VisitBookActivity.this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        myVisitWeddingList.clear();
                        myVisitWeddingShowList.clear();
                        myVisitWeddingList.addAll(entity.getData());
                        for (WeddingListBean.DataBean dataBean : entity.getData()) {
                            myVisitWeddingShowList.add(dataBean.getName());
                        }
                        // The first event's values are set before the picker opens, so they are
                        // already in place if no selection callback arrives before confirm.
                        if (myVisitWeddingList.size() > 0 && myVisitWeddingShowList.size() > 0) {
                            weddingId = myVisitWeddingList.get(0).getId();
                            weddingName = myVisitWeddingList.get(0).getName();
                            // When both times are present and longer than 11 characters, the first
                            // 10 characters of each are joined with "-". For example, a
                            // 19-character start and end become two 10-character parts around a
                            // hyphen. Otherwise the two values are joined whole with 至.
                            if (myVisitWeddingList.get(0).getStartTime() != null && myVisitWeddingList.get(0).getStartTime().length() > 11
                                    && myVisitWeddingList.get(0).getEndTime() != null && myVisitWeddingList.get(0).getEndTime().length() > 11) {
                                String start = myVisitWeddingList.get(0).getStartTime().substring(0, 10);
                                String end = myVisitWeddingList.get(0).getEndTime().substring(0, 10);
                                weddingTime = start + "-" + end;
                            } else {
                                String start = myVisitWeddingList.get(0).getStartTime();
                                String end = myVisitWeddingList.get(0).getEndTime();
                                weddingTime = start + "至" + end;
                            }
                            // The full start time, not the shortened display form, becomes
                            // orderStartTime.
                            orderStartTime = myVisitWeddingList.get(0).getStartTime();
                            DialogManager.showMyCarDialog(VisitBookActivity.this, "选择会议婚宴团建", myVisitWeddingShowList, new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int position) {
                                    weddingId = myVisitWeddingList.get(position).getId();
                                    weddingName = myVisitWeddingList.get(position).getName();
                                    if (myVisitWeddingList.get(position).getStartTime() != null && myVisitWeddingList.get(position).getStartTime().length() > 11
                                            && myVisitWeddingList.get(position).getEndTime() != null && myVisitWeddingList.get(position).getEndTime().length() > 11) {
                                        String start = myVisitWeddingList.get(position).getStartTime().substring(0, 10);
                                        String end = myVisitWeddingList.get(position).getEndTime().substring(0, 10);
                                        weddingTime = start + "-" + end;
                                    } else {
                                        String start = myVisitWeddingList.get(position).getStartTime();
                                        String end = myVisitWeddingList.get(position).getEndTime();
                                        weddingTime = start + "至" + end;
                                    }
                                    orderStartTime = myVisitWeddingList.get(position).getStartTime();
                                }
                            }, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The chosen event is only accepted after the server confirms
                                    // this car is listed for it.
                                    getWeddingPartyByCar();
                                }
                            });
                        } else {
                            toast("未有可选择的会议婚宴团建，请选择进场停车");
                        }
                    } else {
                        toast("未有可选择的会议婚宴团建，请选择进场停车");
                    }
                }, throwable -> {
                    toast("未有可选择的会议婚宴团建，请选择进场停车");
                });
    }

    /**
     * Checks that the current car is listed for weddingId, with both in the path. Null data or
     * activeStatus 1 set canWedding false and blank the event and time rows, which through the
     * watchers disables submit for type 4. Otherwise it keeps the record id and fills both rows.
     * Another code sets canWedding false and shows the server message but leaves the rows' text.
     */
    final void getWeddingPartyByCar() {
        RxHttp.get("/api/wedding_party_car/reservation/" + weddingId + "/" + carName)
                .asClass(WeddingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(VisitBookActivity.this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {
                        if (entity.getData() == null) {
                            canWedding = false;
                            tvVisitMarry.setText("");
                            tvVisitTime.setText("");
                            toast("该车辆未被该会议婚宴团建录入，请向举办方核实信息");
                        } else if (entity.getData().getActiveStatus() == 1) {
                            canWedding = false;
                            tvVisitMarry.setText("");
                            tvVisitTime.setText("");
                            toast("该车辆已预约成功，请勿重复预约");
                        } else {
                            weddingOrderId = entity.getData().getId();
                            canWedding = true;
                            tvVisitMarry.setText(weddingName);
                            // For type 4 the time row shows the event range, and the date picker
                            // stays closed for that type.
                            tvVisitTime.setText(weddingTime);
                        }
                    } else {
                        canWedding = false;
                        toast(entity.getMsg());
                    }
                }, throwable -> {
                    canWedding = false;
                    toast("请求失败，请检查网络");
                });
    }

    /**
     * Submits the visit as JSON. Inviter fields are blanked unless the type is 2, so an earlier
     * department choice is not sent with another type. The time window is fixed at 0 to 24 and
     * createType at 1, and the current user is both visitor and creator. The reason sent is the
     * reason row's text.
     */
    private void applyVisit() {
        if (inviteVisit != 2) {
            inviteUser = "";
            inviteUserName = "";
        }
        RxHttp.postJson("/api/client/inviteapplyorder/applyVisit")
                .add("parkingId", parkingId)
                .add("parkingName", parkingName)
                .add("orderStartTime", orderStartTime)
                .add("peopleStartDate", 0)
                .add("peopleEndDate", 24)
                .add("mobile", phone)
                .add("createType", 1)
                .add("id", weddingOrderId)
                .add("inviteVisit", inviteVisit)
                .add("visitor", SpUtils.get("userId", ""))
                .add("creator", SpUtils.get("userId", ""))
                .add("matchCars", matchCars)
                .add("obuCode", obuCode)
                .add("carNum", carName)
                .add("epidemicId", healthCode)
                .add("visiteReason", tvVisit.getText().toString().trim())
                .add("InviteUser", inviteUser)
                .add("InviteUserName", inviteUserName)
                .asClass(VisitBookBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(VisitBookActivity.this))
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(entity -> {
                    // With code 0, modes 0 and 2 show a waiting-for-approval dialog that closes
                    // the screen on confirm. In modes 1 and 3, type 4 closes at once with a toast,
                    // and other types show a dialog quoting the service fee from the response.
                    if (entity.getCode() == 0) {
                        if (code == 0 || code == 2) {
                            DialogManager.showOnlyDialog(VisitBookActivity.this, "" + codeStr + "提交成功", "请耐心等待被访问人进行审核，" +
                                    "审核通过后，您的车辆可在被访问人车位空闲时入场停车。", "确定", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    finish();
                                }
                            });
                        }
                        if (code == 1 || code == 3) {
                            if (inviteVisit == 4) {
                                toast("预约成功");
                                finish();
                            } else {
                                DialogManager.showOnlyDialog(VisitBookActivity.this, "" + codeStr + "提交成功",
                                        "收取" + entity.getData().getServiceFee() + "分千迹积分手续费，" +
                                                "请耐心等待管理人员审核，审核通过后，预留车位编号会发送至车位预约订单。" +
                                                "请遵守停车管理规定，并在指定的车位编号停车。", "确定", new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                finish();
                                            }
                                        });
                            }
                        }
                    } else if (entity.getCode() == 1000) {
                        // Code 1000 in modes 1 and 3 just shows the server message. Modes 0 and 2
                        // offer a switch: confirm reopens this screen with visit_code 1 and closes
                        // the current one, and cancel does nothing.
                        if (code == 1 || code == 3) {
                            DialogManager.showOnlyDialog(VisitBookActivity.this, "提示", entity.getMsg(), "确定");
                        }
                        if (code == 0 || code == 2) {
                            DialogManager.showDialog(VisitBookActivity.this, "提示", entity.getMsg(), "返回页面",
                                    "去" + getString(R.string.str_visit_order), new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    }, new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            map = new HashMap<>();
                                            map.put("visit_code", 1);
                                            UiManager.switcher(VisitBookActivity.this, map, VisitBookActivity.class);
                                            finish();
                                        }
                                    });
                        }
                    } else if (entity.getCode() == 500) {
                        // Code 500 shows an insufficient-balance dialog only in modes 1 and 3;
                        // modes 0 and 2 get nothing.
                        if (code == 1 || code == 3) {
                            DialogManager.showOnlyDialog(VisitBookActivity.this, "提示", "您的千迹积分余额不足，无法使用"
                                    + getString(R.string.str_visit_order) + "功能。", "确定");
                        }
                    } else if (entity.getCode() == 1006) {
                        // Code 1006 shows the reputation dialog, and confirm opens
                        // ReputationActivity without closing this screen. Any other code shows
                        // nothing, and a failed request shows the network-error toast.
                        DialogManager.showDialogNoCancelClick(VisitBookActivity.this, getString(R.string.str_reputation_title),
                                getString(R.string.str_reputation_content),
                                "取消", "前往恢复", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        UiManager.switcher(VisitBookActivity.this, ReputationActivity.class);
                                    }
                                });
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Handles every row and the submit button. A fast repeat click is dropped, and without a login
     * only the login dialog opens.
     */
    @OnClick({R.id.tv_visit_department, R.id.tv_visit, R.id.tv_visit_home, R.id.tv_visit_time, R.id.tv_visit_car, R.id.tv_visit_people, R.id.btn_visit_submit, R.id.ll_visit_marry, R.id.tv_visit_marry, R.id.tv_visit_protect})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) return;
        if (LoginManager.isLogin()){
            switch (view.getId()) {

                case R.id.tv_visit_department:
                    // Index 0 is copied in before the picker opens, so confirming without
                    // scrolling still picks the first department. Only confirm writes the name
                    // into the row, which the watchers then see.
                    if (myVisitDepartmentShowList.size() > 0 && myVisitDepartmentList.size() > 0) {
                        inviteUserName = myVisitDepartmentShowList.get(0);
                        inviteUser = myVisitDepartmentList.get(0).getId();
                        phone = myVisitDepartmentList.get(0).getMobile();
                        DialogManager.showMyCarDialog(VisitBookActivity.this, "选择" + codeStr + "到访部门", myVisitDepartmentShowList, new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                inviteUserName = myVisitDepartmentShowList.get(position);
                                inviteUser = myVisitDepartmentList.get(position).getId();
                                phone = myVisitDepartmentList.get(position).getMobile();
                            }
                        }, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                tvVisitDepartment.setText(inviteUserName);
                            }
                        });
                    } else {
                        toast("暂无部门");
                    }
                    break;
                case R.id.tv_visit_marry:
                case R.id.ll_visit_marry:
                    // Community and car are both needed, because getWeddingParty uses parkingId
                    // and getWeddingPartyByCar uses carName.
                    if (StringUtils.isEmpty(parkingId)) {
                        toast("请先选择预约社区");
                    } else if (StringUtils.isEmpty(carName)) {
                        toast("请先选择预约车辆");
                    } else {
                        getWeddingParty();
                    }
                    break;
                case R.id.tv_visit:
                    if (StringUtils.isEmpty(parkingId)) {
                        toast("请先选择预约社区");
                    } else {
                        visitReason = myVisitReasonList.get(0);
                        DialogManager.showMyCarDialog(VisitBookActivity.this, "选择" + codeStr + "事由", myVisitReasonList, new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                visitReason = myVisitReasonList.get(position);
                            }
                        }, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // The department choice takes effect only if
                                // CheckParkingOpenVisitOrder later finds departments, but the
                                // reason row text is written at once either way. The event choice
                                // sets type 4 and the parking choice sets type 3; each shows only
                                // its own row.
                                if (visitReason.equals(getString(R.string.str_visit_to_department))) {
                                    CheckParkingOpenVisitOrder(parkingId);
                                } else if (visitReason.equals(getString(R.string.str_visit_to_marry))) {
                                    inviteVisit = 4;
                                    llVisitDepartment.setVisibility(View.GONE);
                                    lineDepartment.setVisibility(View.GONE);
                                    llVisitMarry.setVisibility(View.VISIBLE);
                                    lineMarry.setVisibility(View.VISIBLE);
                                } else {
                                    inviteVisit = 3;
                                    llVisitDepartment.setVisibility(View.GONE);
                                    lineDepartment.setVisibility(View.GONE);
                                    llVisitMarry.setVisibility(View.GONE);
                                    lineMarry.setVisibility(View.GONE);
                                }
                                tvVisit.setText(visitReason);
                            }
                        });
                    }
                    break;
                case R.id.tv_visit_home:
                    // Changing the community hides the department row and clears the reason text,
                    // any department choice and the checked event. The new parking arrives through
                    // getParking with event code 1.
                    if (inviteVisit == 2) {
                        inviteVisit = 1;
                        phone = null;
                        tvVisitDepartment.setText("");
                    }
                    canWedding = false;
                    llVisitDepartment.setVisibility(View.GONE);
                    lineDepartment.setVisibility(View.GONE);
                    tvVisit.setText("");
                    // This local map stays in scope for the rest of the switch, so the later
                    // tv_visit_people case assigns it rather than the field.
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", 1);
                    UiManager.switcher(VisitBookActivity.this, map, SelectParkingActivity.class);
                    break;
                case R.id.tv_visit_protect:
                    // Both branches open the same form with parkingId; epidemicId is added only
                    // when an earlier form id exists.
                    if (StringUtils.isNotBlank(parkingId)) {
                        Map<String, Object> wmap = new HashMap<>();
                        wmap.put("parkingId", parkingId);
                        if (StringUtils.isNotBlank(healthCode)) {
                            wmap.put("epidemicId", healthCode);
                            UiManager.switcher(VisitBookActivity.this, wmap, AntiepidemicNewActivity.class);
                        } else {
                            UiManager.switcher(VisitBookActivity.this, wmap, AntiepidemicNewActivity.class);
                        }
                    } else {
                        toast("请先选择社区");
                    }
                    break;
                case R.id.tv_visit_time:
                    // Type 4 takes its date from the chosen event, so manual picking is refused.
                    if (inviteVisit != 4) {
                        DialogManager.showTime(VisitBookActivity.this, "选择" + codeStr + "日期", times, new OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(int position) {
                                // Picking position 2, for example, stores timesChoice entry 2 plus
                                // " 00:00:00" and keeps times entry 2 for display until confirm.
                                isSelect = true;
                                orderStartTime = timesChoice.get(position) + " 00:00:00";
                                orderStartTimeShow = times.get(position);
                            }
                        }, new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                // Without any reported selection, confirm falls back to today at
                                // index 0. isSelect is never reset, so after one selection the
                                // last picked values are used.
                                if (isSelect) {
                                    tvVisitTime.setText(orderStartTimeShow);
                                } else if (times.size() > 1) {
                                    tvVisitTime.setText(times.get(0));
                                    orderStartTime = timesChoice.get(0) + " 00:00:00";
                                    orderStartTimeShow = times.get(0);
                                }
                            }
                        });
                    } else {
                        toast("当前访问不可手动选择时间");
                    }
                    break;
                case R.id.tv_visit_car:
                    if (myCarNameList == null || myCarNameList.size() < 1) {
                        toast("请先注册车辆");
                    } else {
                        // The picker opens with the first car that is not blacklisted; it is
                        // refused only when every car is.
                        int first = 0;
                        // For blacklist flags 1, 1, 0 the loop stops at index 2. For flags 1, 1 it
                        // stops at the last index 1, which fails the check below and shows the
                        // toast.
                        while (first < myCarList.size() - 1 && myCarList.get(first).getIsCloudBlack() != 0) {
                            first++;
                        }
                        if (myCarList.get(first).getIsCloudBlack() == 0) {
                            // The && stops before carName.equals unless canWedding is true, which
                            // needs a car chosen earlier. Switching to a different plate clears
                            // canWedding, so the event must be checked again.
                            canWedding = canWedding && carName.equals(myCarNameList.get(first));
                            carName = myCarNameList.get(first);
                            matchCars = myCarList.get(first).getId();
                            obuCode = myCarList.get(first).getObuCode();
                            DialogManager.showMyCarDialog(VisitBookActivity.this, "选择" + codeStr + "车辆", myCarNameList, new OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(int position) {
                                    // A blacklisted entry only shows a toast and keeps the last
                                    // accepted car, which confirm then writes into the row.
                                    if (myCarList.get(position).getIsCloudBlack() == 0) {
                                        canWedding = canWedding && carName.equals(myCarList.get(position).getCarNum());
                                        carName = myCarList.get(position).getCarNum();
                                        matchCars = myCarList.get(position).getId();
                                        obuCode = myCarList.get(position).getObuCode();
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
                            toast("当前车辆是黑名单车辆，请选择其他车辆");
                        }
                    }
                    break;
                case R.id.tv_visit_people:
                    map = new HashMap<>();
                    map.put("code", 2);
                    UiManager.switcher(VisitBookActivity.this, map, ContactActivity.class);
                    break;
                case R.id.btn_visit_submit:
                    // The health form is checked first in every mode. Modes 0 and 2 always submit
                    // as type 1, while modes 1 and 3 check the fields their type needs.
                    if (isNeedHealthCode && StringUtils.isBlank(healthCode)) {
                        toast("请填写访客信息登记");
                    } else {
                        if (code == 0 || code == 2) {
                            inviteVisit = 1;
                            applyVisit();
                        }
                        if (code == 1 || code == 3) {
                            if (inviteVisit == 2) {
                                // The first test fails only when both id and name are empty. The
                                // second also requires the name to have been confirmed into the
                                // row.
                                if (StringUtils.isEmpty(inviteUser) && StringUtils.isEmpty(inviteUserName)) {
                                    toast("请先选择到访部门");
                                } else if (StringUtils.isEmpty(tvVisitDepartment.getText().toString().trim())) {
                                    toast("请先选择到访部门");
                                } else {
                                    applyVisit();
                                }
                            } else if (inviteVisit == 4) {
                                // Type 4 needs an accepted event check, an event id and the event
                                // name in its row. Types 1 and 3 fall through and submit directly.
                                if (!canWedding || StringUtils.isEmpty(weddingId) || StringUtils.isEmpty(tvVisitMarry.getText().toString().trim())) {
                                    toast("请先选择会议婚宴团建");
                                } else {
                                    applyVisit();
                                }
                            } else {
                                applyVisit();
                            }
                        }
                    }
                    break;
            }
        }else {
            DialogManager.showLoginDialog(this);
        }
    }

    /**
     * tvVisit is not watched, so changing the reason alone reruns nothing until a watched row
     * changes.
     */
    private void textWatcher() {
        tvVisitHome.addTextChangedListener(this);
        tvVisitTime.addTextChangedListener(this);
        tvVisitPeople.addTextChangedListener(this);
        tvVisitCar.addTextChangedListener(this);
        tvVisitDepartment.addTextChangedListener(this);
        tvVisitMarry.addTextChangedListener(this);
    }

    /**
     * Enables submit when the mode's required rows are non-blank. Friend modes need community,
     * time, contact and car. Order modes need community, time and car, plus the department for
     * type 2 or the event for type 4. For example, type 3 with community, time and car filled
     * enables it even with the reason row empty.
     */
    private void btnCanSubmit() {
        if (code == 0 || code == 2) {
            btnVisitSubmit.setEnabled(StringUtils.isNotBlank(tvVisitHome.getText().toString().trim())
                    && StringUtils.isNotBlank(tvVisitTime.getText().toString().trim())
                    && StringUtils.isNotBlank(tvVisitPeople.getText().toString().trim())
                    && StringUtils.isNotBlank(tvVisitCar.getText().toString().trim()));
        } else {
            // If inviteVisit is still 1 in modes 1 and 3, no branch matches and the button keeps
            // its current state.
            if (inviteVisit == 2) {
                btnVisitSubmit.setEnabled(StringUtils.isNotBlank(tvVisitHome.getText().toString().trim())
                        && StringUtils.isNotBlank(tvVisitTime.getText().toString().trim())
                        && StringUtils.isNotBlank(tvVisitCar.getText().toString().trim())
                        && StringUtils.isNotBlank(tvVisitDepartment.getText().toString().trim()));
            } else if (inviteVisit == 3) {
                btnVisitSubmit.setEnabled(StringUtils.isNotBlank(tvVisitHome.getText().toString().trim())
                        && StringUtils.isNotBlank(tvVisitTime.getText().toString().trim())
                        && StringUtils.isNotBlank(tvVisitCar.getText().toString().trim()));
            } else if (inviteVisit == 4) {
                btnVisitSubmit.setEnabled(StringUtils.isNotBlank(tvVisitHome.getText().toString().trim())
                        && StringUtils.isNotBlank(tvVisitTime.getText().toString().trim())
                        && StringUtils.isNotBlank(tvVisitCar.getText().toString().trim())
                        && StringUtils.isNotBlank(tvVisitMarry.getText().toString().trim()));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        btnCanSubmit();
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        // Slides the top layout up by the submit button's height over 300 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llVisitTop, "translationY", 0, -btnVisitSubmit.getHeight());
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onSoftKeyboardClosed() {
        // The animation starts from the current offset, so closing mid-slide animates back to 0
        // from wherever the layout is.
        ObjectAnimator animator = ObjectAnimator.ofFloat(llVisitTop, "translationY", llVisitTop.getTranslationY(), 0);
        animator.setDuration(300);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onScrimsStateChange(XCollapsingToolbarLayout layout, boolean shown) {
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        Log.e(TAG, "onScrollChange: scrollY" + scrollY);
        // At scrollY 0 the title bar is fully transparent; from one pixel of scroll on, the value
        // is 1 or more.
        tbTitle.setAlpha((float) scrollY * 1.0f);
    }

    /**
     * Sets the per-mode layout: banner code, friend row versus reason row, label and community
     * hint. Modes 2 and 3 also read visit_name and visit_id from the intent and check that
     * community at once. Modes 0 and 2 hide the department row, while modes 1 and 3 leave it as
     * the layout has it. Any other code sets nothing, leaving codeStr and bannerCode null.
     */
    private void initTitleForCode(int code) {
        if (code == 0) {
            bannerCode = "SQ";
            llFriend.setVisibility(View.VISIBLE);
            lineFriend.setVisibility(View.VISIBLE);
            llVisitCause.setVisibility(View.GONE);
            lineCause.setVisibility(View.GONE);
            llVisitDepartment.setVisibility(View.GONE);
            lineDepartment.setVisibility(View.GONE);
            codeStr = getString(R.string.str_visit_friends);
            tvVisitHome.setHint(R.string.str_visit_parking_hint);
        } else if (code == 1) {
            bannerCode = "CY1";
            llFriend.setVisibility(View.GONE);
            lineFriend.setVisibility(View.GONE);
            llVisitCause.setVisibility(View.VISIBLE);
            lineCause.setVisibility(View.VISIBLE);
            codeStr = getString(R.string.str_visit_order);
            tvVisitHome.setHint(R.string.str_visit_parking_order_hint);
        } else if (code == 2) {
            bannerCode = "SQ";
            llFriend.setVisibility(View.VISIBLE);
            lineFriend.setVisibility(View.VISIBLE);
            llVisitCause.setVisibility(View.GONE);
            lineCause.setVisibility(View.GONE);
            llVisitDepartment.setVisibility(View.GONE);
            lineDepartment.setVisibility(View.GONE);
            parkingName = getIntent().getStringExtra("visit_name");
            parkingId = getIntent().getStringExtra("visit_id");
            CheckParking(parkingId, parkingName);
            codeStr = getString(R.string.str_visit_friends);
            tvVisitHome.setHint(R.string.str_visit_parking_hint);
        } else if (code == 3) {
            bannerCode = "CY1";
            llFriend.setVisibility(View.GONE);
            lineFriend.setVisibility(View.GONE);
            llVisitCause.setVisibility(View.VISIBLE);
            lineCause.setVisibility(View.VISIBLE);
            parkingName = getIntent().getStringExtra("visit_name");
            parkingId = getIntent().getStringExtra("visit_id");
            CheckParking(parkingId, parkingName);
            codeStr = getString(R.string.str_visit_order);
            tvVisitHome.setHint(R.string.str_visit_parking_order_hint);
        }
    }
}
