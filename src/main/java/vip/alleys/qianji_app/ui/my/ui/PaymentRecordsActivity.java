/*
 * Shows one make-up payment record and lets the user pay it. initData reads four intent extras and
 * starts two independent requests: getMaster sets the status text and the pay button from the
 * master record, and CheckBill, which runs only when an order id is given, fills the order detail
 * rows. Their replies can arrive in either order. Only CheckBill writes the shared data field,
 * which the epidemic row's click handler reads later. Pressing the pay button runs payBill, which
 * posts to the refund endpoint for masterId and, on success, posts an EventPostBean and closes the
 * screen.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.AntiepidemicNewActivity;
import vip.alleys.qianji_app.ui.my.bean.MasterBean;
import vip.alleys.qianji_app.ui.my.bean.OrderdatailBean;

/**
 * @describe 补缴记录
 */
public class PaymentRecordsActivity extends BaseActivity {


    @BindView(R.id.tv_Payment_state)
    TextView tvPaymentState;
    @BindView(R.id.tv_Payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.tv_community)
    TextView tvCommunity;
    @BindView(R.id.tv_community_name)
    TextView tvCommunityName;
    @BindView(R.id.tv_title_rq)
    TextView tvTitleRq;
    @BindView(R.id.tv_title_rq_data)
    TextView tvTitleRqData;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_fyfk_name)
    TextView tvFyfkName;
    @BindView(R.id.tv_fyfk_name_data)
    TextView tvFyfkNameData;
    @BindView(R.id.tv_fyfk_name_dat)
    TextView tvFyfkNameDat;
    @BindView(R.id.ll_title2)
    LinearLayout llTitle2;
    @BindView(R.id.tv_liyou_name)
    TextView tvLiyouName;
    @BindView(R.id.tv_liyou_name_data)
    TextView tvLiyouNameData;
    @BindView(R.id.ll_title3)
    LinearLayout llTitle3;
    @BindView(R.id.tv_yuyue_name)
    TextView tvYuyueName;
    @BindView(R.id.tv_yuyue_name_data)
    TextView tvYuyueNameData;
    @BindView(R.id.ll_title4)
    LinearLayout llTitle4;
    @BindView(R.id.tv_title_checode)
    TextView tvTitleChecode;
    @BindView(R.id.tv_title_car_code)
    TextView tvTitleCarCode;
    @BindView(R.id.ll_title5)
    LinearLayout llTitle5;
    @BindView(R.id.tv_input_checode)
    TextView tvInputChecode;
    @BindView(R.id.tv_input_data)
    TextView tvInputData;
    @BindView(R.id.ll_title6)
    LinearLayout llTitle6;
    @BindView(R.id.tv_outbound)
    TextView tvOutbound;
    @BindView(R.id.tv_outbound_data)
    TextView tvOutboundData;
    @BindView(R.id.ll_title7)
    LinearLayout llTitle7;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_agreement_data)
    TextView tvAgreementData;
    @BindView(R.id.ll_title8)
    LinearLayout llTitle8;
    @BindView(R.id.tv_wjf)
    TextView tvWjf;
    @BindView(R.id.tv_wjf_data)
    TextView tvWjfData;
    @BindView(R.id.tv_order_code_name)
    TextView tvOrderCodeName;
    @BindView(R.id.tv_order_car_code)
    TextView tvOrderCarCode;
    @BindView(R.id.tv_creade_name)
    TextView tvCreadeName;
    @BindView(R.id.bt_bujiao)
    TextView btBujiao;
    @BindView(R.id.nescrollView)
    NestedScrollView nescrollView;
    /**
     * id selects the order loaded by CheckBill, and masterId selects the record that getMaster
     * queries and payBill submits. The "" start value of refundDate is overwritten in initData by
     * getStringExtra, which returns null when the extra is absent.
     */
    private String id, BillId, refundDate = "", masterId;
    /**
     * Holds the order from the last successful CheckBill reply. It stays null until then, and
     * onViewClicked checks for that.
     */
    private OrderdatailBean.DataBean data;
    @BindView(R.id.tv_creade_data)
    TextView tvCreadeData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_records;
    }


    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        BillId = getIntent().getStringExtra("BillId");
        refundDate = getIntent().getStringExtra("refundDate");
        masterId = getIntent().getStringExtra("masterId");
        //根据ID查询缴费详情接口
        getMaster(masterId);
        // The payment time row is filled only when a non-blank refundDate was passed. Otherwise it
        // keeps its layout text.
        if (StringUtils.isNotBlank(refundDate)) {
            tvPaymentTime.setText(refundDate);
        }
        // Without an order id no detail request is made, so the detail rows keep their layout text
        // and data stays null.
        if (StringUtils.isNotBlank(id)) {
            CheckBill();
        }
    }

    /**
     * The parameter shadows the id field; initData passes masterId. A code other than 0 or 1000
     * changes nothing on screen, and a network or parse failure shows the generic error toast.
     */
    private void getMaster(String id) {
        RxHttp.get("/api/scoremaster/" + id)
                .asClass(MasterBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        //0是已缴纳；1是未缴纳
                        if (StringUtils.isNotBlank(bean.getData().getCredited())) {
                            if (bean.getData().getCredited().equals("0")) {
                                btBujiao.setVisibility(View.GONE);
                                tvPaymentState.setText("已补缴");
                            } else if (bean.getData().getCredited().equals("1")) {
                                btBujiao.setVisibility(View.VISIBLE);
                                tvPaymentState.setText("待补缴");
                            }
                        } else {
                            btBujiao.setVisibility(View.VISIBLE);
                            tvPaymentState.setText("待补缴");
                        }

                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {

                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * The loading dialog opens on subscribe and doFinally closes it after success or failure. Each
     * row except the unpaid amount is written only when its value is non-blank, so missing fields
     * keep their layout text.
     */
    private void CheckBill() {
        RxHttp.get("/api/client/inviteapplyorder/" + id)
                .asClass(OrderdatailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        data = bean.getData();
                        //停车场
                        if (StringUtils.isNotBlank(data.getParkingName())) {
                            tvCommunityName.setText(data.getParkingName());
                        }
                        //订单时间
                        if (StringUtils.isNotBlank(data.getOrderStartTime())) {
                            // Keeps only the first ten characters and trims them. For example, a
                            // "yyyy-MM-dd HH:mm:ss" value is shown as "yyyy-MM-dd".
                            tvTitleRqData.setText(data.getOrderStartTime().substring(0, 10).trim());
                        }
                        //防疫状态
                        if (StringUtils.isNotBlank(data.getepidemicId())) {
                            // This uses the same non-blank epidemicId test that onViewClicked
                            // applies before opening the epidemic form.
                            tvFyfkNameData.setText("已填写");
                        } else {
                            tvFyfkNameData.setText("未填写");
                        }
                        //来访事由
                        if (StringUtils.isNotBlank(data.getVisiteReason())) {
                            tvLiyouNameData.setText(data.getVisiteReason());
                        }
                        //车牌
                        if (StringUtils.isNotBlank(data.getCarNum())) {
                            tvYuyueNameData.setText(data.getCarNum());
                        }
                        //停车证编号
                        if (StringUtils.isNotBlank(data.getparkCode())) {
                            tvTitleCarCode.setText(data.getparkCode());
                        }
                        //入场时间
                        if (StringUtils.isNotBlank(data.getInboundTime())) {
                            tvInputData.setText(data.getInboundTime());
                        }
                        //出场时间
                        if (StringUtils.isNotBlank(data.getOutboundTime())) {
                            tvOutboundData.setText(data.getOutboundTime());
                        }
                        //约定时长
                        if (StringUtils.isNotBlank(data.getOrderActLength())) {
                            tvAgreementData.setText(data.getOrderActLength());
                        }
                        //未缴费
                        tvWjfData.setText(data.getActualScore()+"");
                        //订单编号
                        if (StringUtils.isNotBlank(data.getCode())) {
                            // The order code goes into tvOrderCarCode, the value view next to the
                            // tvOrderCodeName label.
                            tvOrderCarCode.setText(data.getCode());
                        }
                        //核销时间
                        if (StringUtils.isNotBlank(data.getCreateDate())) {
                            tvCreadeData.setText(data.getCreateDate());
                        }

                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {

                    toast(getString(R.string.str_http_error));
                });
    }

    //补缴 /api/client/scorebill/refund
    private void payBill() {
        // masterId is sent as a query parameter on an otherwise empty form POST, so the pay button
        // works even if CheckBill never ran.
        RxHttp.postForm("/api/client/scorebill/refund?id=" + masterId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    // A reply code of 1000 and any other non-zero code show the same dialog with
                    // the server message. Only code 0 counts as paid.
                    if (entity.getCode() == 0) {
                        toast("补缴成功");
                        //刷新状态
                        EventBus.getDefault().post(new EventPostBean());
                        // Subscribers receive the EventPostBean before this screen closes, so the
                        // list they show can refresh its state.
                        finish();
                    } else if (entity.getCode() == 1000) {
                        DialogManager.showOnlyDialog(this, "提示", entity.getMessage(), "确定");
                    } else {
                        DialogManager.showOnlyDialog(this, "提示", entity.getMessage(), "确定");
                    }
                }, throwable -> {

                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * The generated binding calls this method for both views, wrapped in debouncing listeners.
     */
    @OnClick({R.id.bt_bujiao, R.id.ll_title2})
    public void onViewClicked(View view) {
        // Declared before the switch because it is only needed in the epidemic-row branch.
        Map<String, Object> mMap;
        switch (view.getId()) {
            case R.id.bt_bujiao:
                payBill();
                break;
            // When the order is loaded but epidemicId is blank, tapping the row does nothing. The
            // toast appears only while data is still null, which happens when no order id was
            // given or the detail request has not succeeded.
            case R.id.ll_title2:
                //防疫状态
                if (data != null) {
                    mMap = new HashMap<>();
                    // parkingId is always put in the map, while epidemicId is added only when
                    // present, right before the form is opened with both.
                    mMap.put("parkingId", data.getParkingId());
                    if (StringUtils.isNotBlank(data.getepidemicId())) {
                        mMap.put("epidemicId", data.getepidemicId());
                        UiManager.switcher(this, mMap, AntiepidemicNewActivity.class);
                    }
                } else {
                    toast("访客信息未填写");
                }
                break;
        }
    }
}
