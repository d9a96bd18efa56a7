/*
 * Shows one volunteer service order fetched from the server and lets the user start or end that
 * service. initView reads the order id from the launching intent and fills the two settlement
 * choices. initData then calls getVoDetaile, whose response sets the status label, decides which
 * action buttons show, and fills the detail fields. Clicks on the settlement row, the start button
 * and the end button reach onViewClicked, which opens the picker or sends the start or end request
 * for the same id. The picker writes clearingdex, which the end request sends as payWay, and a
 * successful start or end posts an EventVolunBean and closes the screen.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.ImgAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.MutualDetailBean;
import vip.alleys.qianji_app.utils.MathUtils;

public class VoDetailsAActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_vo_status)
    TextView tvVoStatus;
    @BindView(R.id.tv_vo_countdown)
    TextView tvVoCountdown;
    @BindView(R.id.client_name)
    TextView clientName;
    @BindView(R.id.client_phone)
    TextView clientPhone;
    @BindView(R.id.client_address)
    TextView clientAddress;
    @BindView(R.id.ll_shop_info)
    RelativeLayout llShopInfo;
    @BindView(R.id.tv_vo_sum)
    TextView tvVoSum;
    @BindView(R.id.tv_vo_sum_data)
    TextView tvVoSumData;
    @BindView(R.id.tv_vo_actualpayment)
    TextView tvVoActualpayment;
    @BindView(R.id.tv_vo_actualpayment_data)
    TextView tvVoActualpaymentData;
    @BindView(R.id.tv_mall_order_name)
    TextView tvMallOrderName;
    @BindView(R.id.tv_mall_order_price)
    TextView tvMallOrderPrice;
    @BindView(R.id.rr_jifen)
    RelativeLayout rrJifen;
    @BindView(R.id.tv_order_code_name)
    TextView tvOrderCodeName;
    @BindView(R.id.tv_vo_data)
    TextView tvVoData;
    @BindView(R.id.tv_creade_name1)
    TextView tvCreadeName1;
    @BindView(R.id.tv_vo_yq)
    TextView tvVoYq;
    @BindView(R.id.rl_sm)
    RelativeLayout rlSm;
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
    @BindView(R.id.tv_clearing_form)
    TextView tvClearingForm;
    @BindView(R.id.tv_clearing_data)
    TextView tvClearingData;
    @BindView(R.id.ll_clearing_form)
    LinearLayout llClearingForm;
    @BindView(R.id.ll_serve)
    LinearLayout llServe;
    @BindView(R.id.tv_vo_code_name)
    TextView tvVoCodeName;
    @BindView(R.id.tv_order_car_code)
    TextView tvOrderCarCode;
    @BindView(R.id.tv_creade_name)
    TextView tvCreadeName;
    @BindView(R.id.tv_creade_data)
    TextView tvCreadeData;
    @BindView(R.id.btn_begin_serve)
    ShapeButton btnBeginServe;
    @BindView(R.id.btn_end_serve)
    ShapeButton btnEndServe;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Order id from the intent extra "id"; it is null if the extra is absent, and the same value
     * is used for the detail, start and end requests.
     */
    private String id;
    /**
     * Settlement choices in picker order; a confirmed position indexes this list, so index 0 is
     * "积分" and index 1 is "免费".
     */
    private List<String> clearinglist = new ArrayList<>();
    /**
     * Label of the last confirmed choice, always written together with clearingdex.
     */
    private String clearingdata;
    /**
     * Stays -1 until a choice is confirmed in setClearing; getEndServe sends whatever this holds
     * as payWay, so ending the service before picking sends -1.
     */
    private int clearingdex = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vo_details_a;
    }

    @Override
    protected void initView() {
        super.initView();
        // The insertion order fixes the index each label maps to, and that index is what the end
        // request sends.
        clearinglist.add("积分");
        clearinglist.add("免费");
        // getVoDetaile in initData reads this field, so it has to be set before that call.
        id = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() {
        super.initData();
        getVoDetaile(id);
    }


    /**
     * Fetches the order by id and fills the screen on the main thread. Views change only when the
     * code is 0 and data is non-null. Code 1000 shows the server's message, other codes do
     * nothing, and a network or parse error shows a generic failure toast.
     */
    private void getVoDetaile(String orderId) {
        RxHttp.get("shop/activityvolunteer/" + orderId)
                .asClass(MutualDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            MutualDetailBean.DataBean data = bean.getData();
                            // The status picks the status label and the visibility of the service
                            // section, the code row and the start and end buttons; a status not
                            // listed keeps the layout's defaults.
                            switch (data.getOrderStatus()) {
                                // Statuses 102 to 106, like 202 below, are shown as closed with
                                // the refund reason when one is given, and the buttons and their
                                // row are hidden.
                                case 102:
                                case 103:
                                case 104:
                                case 105:
                                case 106:
                                    tvVoStatus.setText("已关闭");
                                    if (StringUtils.isNotBlank(data.getRefundContent())) {
                                        tvVoCountdown.setText("原因：" + data.getRefundContent());
                                    }else {
                                        tvVoCountdown.setText("");
                                    }
                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnBeginServe.setVisibility(View.GONE);
                                    btnEndServe.setVisibility(View.GONE);
                                    rlBtn.setVisibility(View.GONE);
                                    break;
                                case 202:
                                    tvVoStatus.setText("已关闭");
                                    if (StringUtils.isNotBlank(data.getRefundContent())) {
                                        tvVoCountdown.setText("原因：" + data.getRefundContent());
                                    }else {
                                        tvVoCountdown.setText("");
                                    }
                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnBeginServe.setVisibility(View.GONE);
                                    btnEndServe.setVisibility(View.GONE);
                                    rlBtn.setVisibility(View.GONE);
                                    break;
                                // Completed orders also get a new caption on the order-code row,
                                // and every button is hidden.
                                case 401:
                                    tvVoStatus.setText("已完成");
                                    tvOrderCodeName.setText("期望时间:");
                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnBeginServe.setVisibility(View.GONE);
                                    btnEndServe.setVisibility(View.GONE);
                                    rlBtn.setVisibility(View.GONE);
                                    break;
                                // While the service is running only the end button is offered.
                                case 301:
                                    tvVoStatus.setText("服务中");
                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    rlBtn.setVisibility(View.VISIBLE);
                                    btnBeginServe.setVisibility(View.GONE);
                                    btnEndServe.setVisibility(View.VISIBLE);
                                    break;
                                // Before the service starts only the start button is offered.
                                case 205:
                                    tvVoStatus.setText("待服务");
                                    llServe.setVisibility(View.VISIBLE);
                                    rlCode.setVisibility(View.VISIBLE);
                                    btnBeginServe.setVisibility(View.VISIBLE);
                                    rlBtn.setVisibility(View.VISIBLE);
                                    btnEndServe.setVisibility(View.GONE);
                                    break;
                            }
                            // Each text field below is set only when its value is not blank, so a
                            // blank value leaves the layout's own text in place.
                            if (StringUtils.isNotBlank(data.getConsignee())) {
                                clientName.setText(data.getConsignee());
                            }
                            //收货人手机号
                            if (StringUtils.isNotBlank(data.getMobile())) {
                                clientPhone.setText(data.getMobile());
                            }
                            //收货地址
                            if (StringUtils.isNotBlank(data.getAddress())) {
                                clientAddress.setText(data.getAddress());
                            }
                            // The skill title here and the picture list below both come from the
                            // first entry of the goods list.
                            if (StringUtils.isNotBlank(data.getGoodsVoList().get(0).getGoodsName())) {
                                tvMallOrderName.setText("技能标题：" + data.getGoodsVoList().get(0).getGoodsName());
                            }

                            if (StringUtils.isNotBlank(data.getMessage())) {
                                tvMallOrderPrice.setText("具体需求：" + data.getMessage());
                            }
                            //期望时间
                            if (StringUtils.isNotBlank(data.getShipTime())) {
                                tvVoSumData.setText(data.getShipTime());
                            }

                            // With a platform rate present, the amount shown is what
                            // MathUtils.roundedNumber returns for the actual price and that rate.
                            // Without one, the raw actual price is shown.
                            if (StringUtils.isNotBlank(data.getPlatformRate())) {
                                tvVoActualpaymentData.setText(MathUtils.roundedNumber(data.getActualPrice(), data.getPlatformRate()));
                            } else {
                                // Concatenating with "" turns the numeric price into text so
                                // setText receives a String.
                                tvVoActualpaymentData.setText("" + data.getActualPrice());
                            }

                            //服务社订单号
                            if (StringUtils.isNotBlank(data.getOrderSn())) {
                                tvOrderCarCode.setText(data.getOrderSn());
                            }
                            //创建时间
                            if (StringUtils.isNotBlank(data.getCreateDate())) {
                                tvCreadeData.setText(data.getCreateDate());
                            }

                            // Pictures are laid out three to a row.
                            GridLayoutManager manager = new GridLayoutManager(VoDetailsAActivity.this, 3);
                            recyclerView.setLayoutManager(manager);
                            ImgAdapter adapter = new ImgAdapter(data.getGoodsVoList().get(0).getPicUrl());
                            recyclerView.setAdapter(adapter);

                            //录入时间
                            if (StringUtils.isNotBlank(data.getAddTime())) {
                                tvInputData.setText(data.getAddTime());
                            }

                            //出库时间
                            if (StringUtils.isNotBlank(data.getEndTime())) {
                                tvOutboundData.setText(data.getEndTime());
                            }
                            //约定时长
                            tvAgreementData.setText(ms2HMS(data.getDuration() * 60 * 1000));


                        }
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast("加载失败，请稍后重试");
                });
    }
    /**
     * 时间毫秒数转换为小时分钟数
     */
    public static String ms2HMS(int time) {
        // Whole seconds are taken first, with any remainder dropped. For example, 5,400,000 ms
        // becomes 5400 s, which gives hour 1 and minute 30 and the result "01小时30分".
        time = time / 1000;
        // Hours are not capped, so 100 hours prints as "100小时".
        int hour = time / 3600;
        // Minutes use only the part left after whole hours: 5400 % 3600 = 1800, and 1800 / 60 =
        // 30.
        int minute = time % 3600 / 60;
        int second = time % 60;
        String hourStr = String.valueOf(hour);
        // Hours and minutes below 10 are padded to two digits, so 1 shows as "01".
        if (hour < 10) {
            hourStr = "0" + hourStr;
        }
        String minStr = String.valueOf(minute);
        if (minute < 10) {
            minStr = "0" + minStr;
        }
        String secondStr = String.valueOf(second);
        return hourStr + "小时" + minStr + "分";
    }


    @OnClick({R.id.ll_clearing_form, R.id.btn_begin_serve, R.id.btn_end_serve})
    public void onViewClicked(View view) {
        // Routes the three bound clicks; the start and end requests both use the id read from the
        // intent.
        switch (view.getId()) {
            case R.id.ll_clearing_form:
                setClearing();
                break;
            case R.id.btn_begin_serve:
                getBeginServe(id);
                break;
            case R.id.btn_end_serve:
                // clearingdex holds whatever setClearing last confirmed, or -1 if the picker was
                // never confirmed.
                getEndServe(id, clearingdex);
                break;
        }
    }

    /**
     * Sends a GET with the id as a query parameter. On code 0 it posts an EventVolunBean carrying
     * "1" to EventBus subscribers and closes the screen. Any other code leaves the screen open
     * without a message, and an error shows a toast.
     */
    private void getBeginServe(String id) {
        RxHttp.get("shop/mutual/order/start")
                .add("id", id)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("服务已开始");
                        EventBus.getDefault().post(new EventVolunBean("1"));
                        finish();
                    }
                }, throwable -> {
                    toast("开始服务失败，请稍后重试");
                });
    }

    /**
     * Sends the id and payWay as a JSON POST body; success, non-zero codes and errors are handled
     * as in getBeginServe.
     */
    private void getEndServe(String id, int clearingdex) {
        RxHttp.postJson("shop/mutual/order/end")
                .add("id", id)
                .add("payWay", clearingdex)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("服务已结束");
                        EventBus.getDefault().post(new EventVolunBean("1"));
                        finish();
                    }
                }, throwable -> {
                    toast("结束服务失败，请稍后重试");
                });
    }

    /**
     * The first option is preselected so that confirming without scrolling still yields index 0.
     * The scrolled index is held until confirm, so clearingdex and the label change together.
     */
    private void setClearing() {
        // A one-element array lets the anonymous listener update the pending position, because a
        // local captured by an inner class must be effectively final.
        final int[] pendingIndex = {0};
        DialogManager.showMyCarRedDialog(this, "结算方式", clearinglist, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                pendingIndex[0] = position;
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Only this callback writes the index and label, so closing the picker without
                // confirming leaves the earlier choice, or -1, in place.
                clearingdex = pendingIndex[0];
                clearingdata = clearinglist.get(clearingdex);
                tvClearingData.setText(clearingdata);
            }
        });
    }
}
