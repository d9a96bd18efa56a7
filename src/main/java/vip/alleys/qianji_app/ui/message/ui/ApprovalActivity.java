/*
 * Shows one visit request, loaded by the id passed in the intent, and lets a logged-in user
 * approve or refuse it. initData starts the detail fetch. Its response fills the views, chooses
 * the title and banner by inviteVisit and, for inviteVisit 1, loads the user's parking spaces,
 * because approving such a request needs a space picked in a dialog. A successful approve or
 * refuse posts an AppRoveBean on EventBus and finishes the screen. The detail response sets data,
 * which getMyParking and the click handler then read, and the two parking lists are filled
 * together so that one index refers to the same space in both.
 */
package vip.alleys.qianji_app.ui.message.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.bean.AppRoveBean;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.AntiepidemicNewActivity;
import vip.alleys.qianji_app.ui.my.bean.OrderdatailBean;
import vip.alleys.qianji_app.utils.ClickUtils;

public class ApprovalActivity extends BaseBannerActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.tv_vivt_name1)
    TextView tvVivtName1;
    @BindView(R.id.banner_visit)
    XBanner bannerOrderTop;
    @BindView(R.id.tv_visit_name)
    TextView tvVisitName;
    @BindView(R.id.tv_visit_name_data)
    TextView tvvisitnamedata;
    @BindView(R.id.ll_visit_name)
    LinearLayout llVisitName;
    @BindView(R.id.tv_visit_home)
    TextView tvVisitHome;
    @BindView(R.id.tv_data_title)
    TextView tvDataTitle;
    @BindView(R.id.tv_visit_time)
    TextView tvVisitTime;
    @BindView(R.id.tv_paik_title)
    TextView tvPaikTitle;
    @BindView(R.id.tv_visit_people1)
    TextView tvVisitPeople1;
    @BindView(R.id.tv_visit_reason)
    TextView tvVisitReason;
    @BindView(R.id.tv_visit_car)
    TextView tvVisitCar;
    @BindView(R.id.tv_department)
    TextView tvDepartment;
    @BindView(R.id.tv_visit_department)
    TextView tvVisitDepartment;
    @BindView(R.id.rl_department)
    RelativeLayout rlDepartment;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.rl_cause)
    RelativeLayout rlCause;
    @BindView(R.id.btn_visit_refused)
    Button btnVisitRefused;
    @BindView(R.id.btn_visit_submit)
    Button btnVisitSubmit;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.rl_fyfk)
    RelativeLayout rlFyfk;
    @BindView(R.id.iv_flag)
    AppCompatImageView ivFlag;
    /**
     * Taken from the "id" intent extra and reused both for the detail fetch and as the id in the
     * approve and refuse requests.
     */
    String id = "";
    /**
     * Null until a detail response with code 0 arrives. The refuse and approve branches
     * dereference it, so they depend on the detail having loaded first.
     */
    OrderdatailBean.DataBean data;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * These lists run in parallel: the dialog shows myParkingList's park codes, and the index it
     * returns is used to read the id from myParkingDateList.
     */
    private List<MyParkingBean.DataBean> myParkingDateList = new ArrayList<>();
    private List<String> myParkingList = new ArrayList<>();
    /**
     * Id of the chosen parking space, sent as parkId when approving.
     */
    private String selectParking;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        // A blank id skips the detail fetch and leaves data null, but the banner layout is still
        // set up.
        id = getIntent().getStringExtra("id");
        if (StringUtils.isNotBlank(id)) {
            getDetail(id);
        }
        getBanner();
    }

    private void getBanner() {
        // Only sets up the layout here; getDetail picks the banner's content once the request type
        // is known.
        initBannerLayout(this, 20, 1, 5, bannerOrderTop);
    }

    private void getDetail(String inviteApplyId) {
        // Results are observed on the main thread because the handler updates views. Error
        // responses and failures are ignored, leaving the layout unchanged.
        RxHttp.get("/api/client/inviteapplyorder/" + inviteApplyId)
                .asClass(OrderdatailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 0) {
                       data=  res.getData();
                        // inviteVisit 1 hides the cause and department rows, uses its own banner
                        // key and loads parking spaces for the approve dialog.
                        if(data.getInviteVisit() == 1){
                            tbTitle.setTitle("走亲访友审批");
                            rlCause.setVisibility(View.GONE);
                            rlDepartment.setVisibility(View.GONE);
                            initBanner(this,true,"SA1",bannerOrderTop);
                            // getMyParking reads data.getParkingId, so it has to run after data is
                            // assigned above.
                            getMyParking();
                        }else{
                            tbTitle.setTitle(getString(R.string.str_visit_order)+"审批");
                            rlCause.setVisibility(View.VISIBLE);
                            rlDepartment.setVisibility(View.VISIBLE);
                            initBanner(this,true,"FWYYSP01",bannerOrderTop);
                        }
                        tvVisitHome.setText(data.getParkingName());
                        // Made visible here, then hidden again below unless isAgreed is 0.
                        rlButton.setVisibility(View.VISIBLE);
                        // Long values are cut to their first ten characters; blank or short values
                        // are shown unchanged.
                        if(StringUtils.isNotBlank(data.getOrderStartTime())&&data.getOrderStartTime().length()>10){
                            tvVisitTime.setText(data.getOrderStartTime().substring(0, 10));
                        }else{
                            tvVisitTime.setText(data.getOrderStartTime());
                        }

                        tvVisitPeople1.setText(data.getVisitorMobile());
                        tvVisitReason.setText(data.getVisiteReason() );
                        tvVisitCar.setText(data.getCarNum());
                        tvvisitnamedata.setText(data.getVisitorName());
                        tvVisitDepartment.setText(data.getInviteUserName());

                        // Only a pending request (isAgreed 0) keeps the buttons. Values 1 to 3
                        // choose a badge, and status 2 is checked last so it overrides them, as in
                        // the list adapter.
                        if(data.getIsAgreed() == 0){
                            rlButton.setVisibility(View.VISIBLE);
                            ivFlag.setVisibility(View.GONE);
                        }
                        else
                            rlButton.setVisibility(View.GONE);
                        if (data.getIsAgreed() ==1) {
                            ivFlag.setVisibility(View.VISIBLE);
                            ivFlag.setImageResource(R.mipmap.icon_yty);
                        }
                        if (data.getIsAgreed() ==2) {
                            ivFlag.setVisibility(View.VISIBLE);
                            ivFlag.setImageResource(R.mipmap.icon_yjj);
                        }
                        if (data.getIsAgreed() ==3) {
                            ivFlag.setVisibility(View.VISIBLE);
                            ivFlag.setImageResource(R.mipmap.icon_ysx);
                        }
                        if (data.getStatus() ==2) {
                            ivFlag.setVisibility(View.VISIBLE);
                            ivFlag.setImageResource(R.mipmap.icon_ycx);
                        }

                    }
                }, throwable -> {

                });
    }

    private void getagreed(String inviteApplyId,String epidemicId,String  spaceNo) {
        // doFinally closes the loading dialog on success and on error alike.
        DialogManager.showLoading(this);
        RxHttp.postJson("api/client/inviteapplyorder/acceptApply")
                .add("id", inviteApplyId)
                .add("epidemicId", epidemicId)
                .add("parkId", spaceNo)
                .asClass(OrderdatailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(res -> {
                    // On success the car dialog closes, an AppRoveBean event goes to any EventBus
                    // subscribers and the screen finishes. Code 1000 shows the server message in a
                    // one-button dialog, and other codes do nothing visible.
                    if (res.getCode() == 0) {
                        DialogManager.closeCarDialog();
                        toast("已同意");
                        EventBus.getDefault().post(new AppRoveBean ());
                        finish();
                    } else if (res.getCode() == 1000) {
                        DialogManager.showCommonDialogOnlyTrue(this, "提示", res.getMsg(),new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                    }
                }, throwable -> {
                    toast(R.string.status_layout_error_request);
                });
    }

    private void getrefused(String inviteApplyId,int inviteVisit ) {
        DialogManager.showLoading(this);
        // Refusing sends the request's inviteVisit with the id; unlike approving, no parking space
        // is involved.
        RxHttp.postJson("api/client/inviteapplyorder/refuseApply")
                .add("id", inviteApplyId)
                .add("inviteVisit", inviteVisit)
                .asClass(OrderdatailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(res -> {
                    if (res.getCode() == 0) {
                        rlButton.setVisibility(View.GONE);
                        toast("已拒绝");
                        EventBus.getDefault().post(new AppRoveBean ());
                        finish();
                    } else if (res.getCode() == 1000) {
                        // Unlike approving, a 1000 message here is only toasted and the screen
                        // stays open.
                        toast(res.getMsg());
                    }
                }, throwable -> {
                    toast(R.string.status_layout_error_request);
                });
    }


    @SingleClick
    @OnClick({R.id.btn_visit_refused, R.id.btn_visit_submit, R.id.rl_fyfk})
    public void onViewClicked(View view) {
        // Returns early when isFastClick reports a repeated tap.
        if (ClickUtils.isFastClick()) return;
        // All three actions need a login, so a logged-out user gets the login dialog instead.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.btn_visit_refused://拒绝
                getrefused(id,data.getInviteVisit() );
                break;
            case R.id.btn_visit_submit: //同意
                if(data.getInviteVisit() == 1){
                    // The list is empty while getMyParking has not returned or when it returned no
                    // spaces.
                    if(myParkingList ==null ||myParkingList.size()<1){
                        toast("当前无可用车位");
                        return;
                    }
                    // Preselecting index 0 means that confirming without scrolling the picker
                    // sends the first space; onItemSelected replaces it whenever the selection
                    // changes.
                    selectParking = myParkingDateList.get(0).getId();
                    DialogManager.showMyCarDialog2(this, "选择车位", myParkingList, new OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(int index) {
                            selectParking=myParkingDateList.get(index).getId();
                        }
                    }, new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Sends whatever selectParking holds when confirm is pressed.
                            getagreed(id,data.getepidemicId(),selectParking);
                        }
                    });
                }else{
                    getagreed(id,data.getepidemicId(),"");
                }

                break;
            case R.id.rl_fyfk://访客信息
                Map<String, Object> map = new HashMap<>();
                // When data is null the map gets a null parkingId, and the check below then shows
                // the toast instead of navigating.
                map.put("parkingId", data == null ? null : data.getParkingId());
                // Visitor info opens only when the loaded request carries an epidemicId. The
                // parkingId is passed along with it.
                if (data != null && StringUtils.isNotBlank(data.getepidemicId())) {
                    map.put("epidemicId", data.getepidemicId());
                    UiManager.switcher(this, map, AntiepidemicNewActivity.class);
                } else {
                    toast("访客信息未填写");
                }
                break;
        }
    }
    private void getMyParking() {
        // The user id comes from SpUtils with an empty default, and parkingId comes from the
        // loaded request, so this runs only after data is set.
        RxHttp.get("/api/client/parkingcar/findUserPark")
                .add("userId", SpUtils.get("userId", ""))
                .add("parkingId", data.getParkingId())
                .asClass(MyParkingBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    if (res.getCode() == 0) {
                        // Both lists are cleared before refilling so that a repeated load neither
                        // duplicates entries nor shifts their indices apart.
                        myParkingDateList.clear();
                        myParkingList.clear();
                        myParkingDateList.addAll(res.getData());
                        // Adds one park code per returned space, in response order, keeping
                        // myParkingList aligned with myParkingDateList.
                        for(int i = 0; i < res.getData().size(); i++){
                            myParkingList.add(res.getData().get(i).getParkCode());
                        }
                    }
                }, throwable -> {

                });
    }

    @Override
    protected int getLayoutId() {
        // BaseBannerActivity inflates this layout; the @BindView fields above refer to ids in it.
        return R.layout.activity_approval;
    }
}
