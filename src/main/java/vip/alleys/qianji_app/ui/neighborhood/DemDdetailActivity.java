/*
 * Shows the details of one order loaded from shop/activityvolunteer/{id} and lets the user cancel
 * it or open the appraisal screen. The id comes as an intent extra in initData. An EventVolunBean
 * on the event bus triggers the same load, using its content as the id. Each successful load
 * replaces dataBean, which the cancel and appraisal click handlers then read. Cancelling takes two
 * requests in order: the reason list is fetched and shown in a dialog, the choice is written into
 * dataBean, and dataBean itself is posted as the cancel body. Responses are handled on the main
 * thread; code 0 means success and code 1000 shows the server message.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.ImgAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.MutualDetailBean;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;
import vip.alleys.qianji_app.widgt.SelectCancelView;

public class DemDdetailActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_vo_name)
    TextView tvVoName;
    @BindView(R.id.tv_vo_status)
    TextView tvVoStatus;
    @BindView(R.id.tv_vo_number)
    TextView tvVoNumber;
    @BindView(R.id.tv_vo_number_data)
    TextView tvVoNumberData;
    @BindView(R.id.tv_vo_name_data)
    TextView tvVoNameData;
    @BindView(R.id.tv_vo_mobile_data)
    TextView tvVoMobileData;
    @BindView(R.id.tv_vo_score_data)
    TextView tvVoScoreData;
    @BindView(R.id.tv_vo_score)
    TextView tvVoScore;
    @BindView(R.id.tv_vo_mobile)
    TextView tvVoMobile;
    @BindView(R.id.tv_vo_code_name)
    TextView tvVoCodeName;
    @BindView(R.id.tv_vo_countdown)
    TextView tvVoCountdown;
    @BindView(R.id.tv_creade_name)
    TextView tvCreadeName;
    @BindView(R.id.tv_creade_data)
    TextView tvCreadeData;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.tv_gbi)
    TextView tvGbi;
    @BindView(R.id.rr_jifen)
    RelativeLayout rrJifen;
    @BindView(R.id.tv_jfen2)
    TextView tvJfen2;
    @BindView(R.id.ll_title6)
    LinearLayout llTitle6;
    @BindView(R.id.tv_vo_sum)
    TextView tvVoSum;
    @BindView(R.id.tv_vo_sum_data)
    TextView tvVoSumData;
    @BindView(R.id.tv_dem_address)
    TextView tvDemAddress;
    @BindView(R.id.tv_dem_address_data)
    TextView tvDemAddressData;
    @BindView(R.id.tv_vo_actualpayment)
    TextView tvVoActualpayment;
    @BindView(R.id.tv_vo_actualpayment_data)
    TextView tvVoActualpaymentData;
    @BindView(R.id.ll_title7)
    LinearLayout llTitle7;
    @BindView(R.id.tv_order_car_code)
    TextView tvOrderCarCode;
    @BindView(R.id.tv_mall_order_name)
    TextView tvMallOrderName;
    @BindView(R.id.tv_mall_order_price)
    TextView tvMallOrderPrice;
    @BindView(R.id.ll_title8)
    LinearLayout llTitle8;
    @BindView(R.id.tv_serve_time)
    TextView tvServeTime;
    @BindView(R.id.tv_serve_time_data)
    TextView tvServeTimeData;
    @BindView(R.id.tv_outbound)
    TextView tvOutbound;
    @BindView(R.id.tv_outbound_data)
    TextView tvOutboundData;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement_data)
    TextView tvAgreementData;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_input_checode)
    TextView tvInputChecode;
    @BindView(R.id.tv_input_data)
    TextView tvInputData;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_cancel_data)
    TextView tvCancelData;
    @BindView(R.id.btn_cancel_order)
    ShapeButton btnCancelOrder;
    @BindView(R.id.ll_gb)
    LinearLayout llGb;
    @BindView(R.id.rl_serve_evaluate)
    RelativeLayout rlServeEvaluate;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Order id from the launching intent; it is also passed on when opening the appraisal screen.
     * A reload through the event bus does not change it.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dem_ddetail;
    }

    /**
     * Reloads the details for the id carried in the event's content; a null event or blank content
     * makes no request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventVolunBean daizhifuBeen) {
        if (daizhifuBeen != null && StringUtils.isNotBlank(daizhifuBeen.getContent())) {
            //获取订单详情
            getVoDetaile(daizhifuBeen.getContent());
        }
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        // The extra is not checked, and string concatenation turns a missing id into the path
        // segment "null".
        id = intent.getStringExtra("id");
        getVoDetaile(id);


    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    //获取详情
    private void getVoDetaile(String id) {
        // The id is appended straight to the path; for example, id 42 requests
        // shop/activityvolunteer/42. observeOn moves the result to the main thread so the success
        // lambda can update views.
        RxHttp.get("shop/activityvolunteer/" + id)
                .asClass(MutualDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Code 0 fills the screen, code 1000 only shows the server message, and any
                    // other code is ignored without feedback.
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            // Kept in a field because cancelPay sends this same object as its
                            // request body and the evaluate click reads its appraisal type.
                            dataBean = bean.getData();
                            MutualDetailBean.DataBean db = bean.getData();
                            // Each known status sets the label and the visibility of the volunteer
                            // section, code row, cancel button and evaluate entry. An unknown
                            // status leaves all of them as the layout or an earlier load left
                            // them. rlBtn is only ever made visible here, never hidden.
                            switch (db.getOrderStatus()) {
                                case 101://待审核
                                    tvVoStatus.setText("待审核");
                                    llServe.setVisibility(View.GONE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnCancelOrder.setVisibility(View.VISIBLE);
                                    rlServeEvaluate.setVisibility(View.GONE);
                                    break;
                                // Six statuses share one closed presentation. The refund content,
                                // when present, is shown as the reason; otherwise the text is
                                // cleared so a reason from an earlier load does not remain.
                                case 202://已关闭
                                case 102://已关闭
                                case 103://已关闭
                                case 104://已关闭
                                case 105://已关闭
                                case 106://已关闭
                                    tvVoStatus.setText("已关闭");
                                    if (StringUtils.isNotBlank(db.getRefundContent())) {
                                        tvVoCountdown.setText("原因：" + db.getRefundContent());
                                    } else {
                                        tvVoCountdown.setText("");
                                    }

                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnCancelOrder.setVisibility(View.GONE);
                                    rlServeEvaluate.setVisibility(View.GONE);
                                    break;
                                case 205://待服务
                                    tvVoStatus.setText("待服务");
                                    rlBtn.setVisibility(View.VISIBLE);
                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnCancelOrder.setVisibility(View.VISIBLE);
                                    rlServeEvaluate.setVisibility(View.GONE);
                                    break;
                                case 301://服务中
                                    tvVoStatus.setText("服务中");

                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnCancelOrder.setVisibility(View.GONE);
                                    rlServeEvaluate.setVisibility(View.GONE);
                                    break;
                                case 401://已完成
                                    tvVoStatus.setText("已完成");

                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnCancelOrder.setVisibility(View.GONE);
                                    rlServeEvaluate.setVisibility(View.VISIBLE);
                                    break;
                                case 201://发布中
                                    tvVoStatus.setText("发布中");
                                    llServe.setVisibility(View.GONE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    rlBtn.setVisibility(View.VISIBLE);
                                    btnCancelOrder.setVisibility(View.VISIBLE);
                                    rlServeEvaluate.setVisibility(View.GONE);
                                    break;
                                default:
                                    break;
                            }
                            // Checked after the switch, so a missing volunteer hides the volunteer
                            // section even for statuses that have just made it visible.
                            if (db.getVolunteerDTO() == null) {
                                llServe.setVisibility(View.GONE);
                            }
                            // Volunteer fields are written only for non-blank values; a blank
                            // value leaves whatever text the view already had.
                            if (db.getVolunteerDTO() != null && StringUtils.isNotBlank(db.getVolunteerDTO().getCode())) {
                                tvVoNumberData.setText(db.getVolunteerDTO().getCode());
                            }
                            if (db.getVolunteerDTO() != null && StringUtils.isNotBlank(db.getVolunteerDTO().getName())) {
                                tvVoNameData.setText(db.getVolunteerDTO().getName());
                            }
                            if (db.getVolunteerDTO() != null && StringUtils.isNotBlank(db.getVolunteerDTO().getMobile())) {
                                tvVoMobileData.setText(db.getVolunteerDTO().getMobile());
                            }
                            // Only the first goods entry is used, both for the skill title here
                            // and for the images further down.
                            if (db.getGoodsVoList() != null && !db.getGoodsVoList().isEmpty() && StringUtils.isNotBlank(db.getGoodsVoList().get(0).getGoodsName())) {
                                tvMallOrderName.setText("技能标题：" + db.getGoodsVoList().get(0).getGoodsName());
                            }
                            // The score is written whenever a volunteer exists, including zero, as
                            // its string form.
                            if (db.getVolunteerDTO() != null) {
                                tvVoScoreData.setText(db.getVolunteerDTO().getScore() + "");
                            }
                            // The requirement line is hidden rather than left empty when the
                            // message is blank.
                            if (StringUtils.isNotBlank(db.getMessage())) {
                                tvMallOrderPrice.setVisibility(View.VISIBLE);
                                tvMallOrderPrice.setText("具体需求：" + db.getMessage());
                            } else {
                                tvMallOrderPrice.setVisibility(View.GONE);
                            }

                            // Like the volunteer fields, these only overwrite on non-blank values,
                            // so earlier text stays when the server sends nothing.
                            if (StringUtils.isNotBlank(db.getShipTime())) {
                                tvVoSumData.setText(db.getShipTime());
                            }
                            if (StringUtils.isNotBlank(db.getAddress())) {
                                tvDemAddressData.setText(db.getAddress());
                            }
                            // The actual price is always written, as the string form of whatever
                            // getActualPrice returns.
                            tvVoActualpaymentData.setText(db.getActualPrice() + "");
                            if (StringUtils.isNotBlank(db.getOrderSn())) {
                                tvOrderCarCode.setText(db.getOrderSn());
                            }
                            if (StringUtils.isNotBlank(db.getCreateDate())) {
                                tvCreadeData.setText(db.getCreateDate());
                            }
                            if (StringUtils.isNotBlank(db.getAddTime())) {
                                tvInputData.setText(db.getAddTime());
                            }

                            if (StringUtils.isNotBlank(db.getEndTime())) {
                                tvOutboundData.setText(db.getEndTime());
                            }
                            // Duration is treated as minutes and converted to milliseconds for
                            // ms2HMS; for example, 90 gives 5,400,000 ms and the text 01小时30分.
                            tvAgreementData.setText(ms2HMS(db.getDuration() * 60 * 1000) + "");
                            // Images appear only when the first goods entry has a picUrl whose
                            // string form is non-blank. Each load installs a new three-column grid
                            // and a new ImgAdapter over that picUrl.
                            if (db.getGoodsVoList() != null && !db.getGoodsVoList().isEmpty() && db.getGoodsVoList().get(0).getPicUrl() != null
                                    && StringUtils.isNotBlank(db.getGoodsVoList().get(0).getPicUrl().toString())) {
                                recyclerView.setVisibility(View.VISIBLE);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(DemDdetailActivity.this, 3);
                                recyclerView.setLayoutManager(gridLayoutManager);
                                ImgAdapter imageAdapter = new ImgAdapter(db.getGoodsVoList().get(0).getPicUrl());
                                recyclerView.setAdapter(imageAdapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                            }
                            // Any non-blank appraisal type counts as appraised and gets a fixed
                            // highlight colour; otherwise the default colour stays.
                            if (StringUtils.isNotBlank(db.getAppraiseType())) {
                                tvRemark.setText("已评价");
                                tvRemark.setTextColor(0xFFFF6B24);
                            } else {
                                tvRemark.setText("未评价");
                            }

                        }

                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    // Network or parsing failures are only logged, and the screen keeps what it
                    // showed before.
                    Log.e("rx", "getVoDetaile: " + throwable.toString());
                });
    }

    /**
     * Formats milliseconds as zero-padded hours and minutes. For example, 3,725,000 ms gives 3725
     * s, which is 1 hour and 2 minutes, so the result is 01小时02分. Hours do not wrap at 24, so
     * 1,500 minutes gives 25小时00分.
     */
    public static String ms2HMS(int _ms) {
        //总秒数
        int sec = _ms / 1000;
        int hours = sec / 3600;
        // The remainder by 3600 drops whole hours before the division, which keeps minutes in
        // 0–59.
        int minutes = sec % 3600 / 60;
        int seconds = sec % 60;
        String hoursString = String.valueOf(hours);
        // Padding applies only below 10, so 100 or more hours show all their digits.
        if (hours < 10)
            hoursString = "0" + hoursString;
        String minutesString = String.valueOf(minutes);
        if (minutes < 10)
            minutesString = "0" + minutesString;
        String secondsString = String.valueOf(seconds);
        return hoursString + "小时" + minutesString + "分";

    }

    /**
     * Set only by a successful detail load; the cancel flow and the evaluate click both read it.
     */
    MutualDetailBean.DataBean dataBean;

    /**
     * Fetches the reason list for code QXFB behind a loading dialog; doFinally closes the dialog
     * after either success or error.
     */
    private void getCancelReason() {
        DialogManager.showLoading(this);
        RxHttp.get("shop/shopreason/page")
                .add("code", "QXFB")
                .asClass(CancelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        //弹框选择原因，
                        DialogManager.showCancelDialog(DemDdetailActivity.this, "选择取消原因", bean.getData().getList(), new SelectCancelView.OnSelectListener() {
                            @Override
                            public void onSelect(String selectComment) {
                                dataBean.setRefundReason(selectComment);
                                //取消订单
                                cancelPay();
                            }
                        });
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });

    }

    /**
     * Posts the whole loaded detail object, carrying the chosen refund reason, to
     * shop/skill/order/cancel. On code 0 it shows a toast and finishes the activity; on a request
     * error it only shows a toast.
     */
    final void cancelPay() {
        DialogManager.showLoading(this);
        RxHttp.postBody("shop/skill/order/cancel")
                .setBody(dataBean)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("取消订单成功");
                        finish();
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * One handler serves both clickable views and tells them apart by view id.
     */
    @OnClick({R.id.btn_cancel_order, R.id.rl_serve_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_order:
                getCancelReason();//弹出取消订单原因
                break;
            case R.id.rl_serve_evaluate:
                // open the appraisal screen only when no appraisal exists yet
                if (!StringUtils.isNotBlank(dataBean.getAppraiseType())) {
                    // The map passes the intent's order id and the appraisal type, which is blank
                    // or null on this path, to ServeAppraiseActivity.
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", id);
                    map.put("type", dataBean.getAppraiseType());

                    UiManager.switcher(DemDdetailActivity.this, map, ServeAppraiseActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
