/*
 * Shows one shop order's details for the order id passed in the launching intent, and lets the
 * user pay, cancel or delete that order. initView reads the extras and, when an id is present,
 * calls getOrderDetail. Its result is stored in data and drives the labels, the QR code, the
 * greyed-out verification block and which buttons are visible, through a switch on the order
 * status. For status 101 it also calls getCount, which fetches a limit in minutes and starts a
 * CountDownTimer that onDestroy cancels. Cancel and delete are confirmed in a dialog first. On
 * success each request closes the screen, and delete and cancel also post an EventMallBean on the
 * default EventBus.
 */
package vip.alleys.qianji_app.ui.mall.order;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;
import com.yzq.zxinglibrary.encode.CodeCreator;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.mall.bean.EventMallBean;
import vip.alleys.qianji_app.ui.mall.bean.MallOredrDetail;
import vip.alleys.qianji_app.ui.mall.bean.OrderBean;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.mall.bean.TimeCountNewBean;
import vip.alleys.qianji_app.ui.mall.ui.MallPaySuccessActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

public class OrderPayOverActivity extends BaseActivity {
    @BindView(R.id.btn_mall_cancel)
    ShapeButton btnMallCancel;
    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.tv_mall_status)
    TextView tvMallStatus;
    @BindView(R.id.img_mall_status)
    ImageView imgMallStatus;
    @BindView(R.id.ll_order_top)
    RelativeLayout llOrderTop;
    @BindView(R.id.bg_verificatio)
    View bgverificatio;
    @BindView(R.id.img_verification)
    ImageView imgVerification;
    @BindView(R.id.mall_title)
    TextView mallTitle;
    @BindView(R.id.mall_title_data)
    TextView mallTitleData;
    @BindView(R.id.mall_address)
    TextView mallAddress;
    @BindView(R.id.mall_address_data)
    TextView mallAddressData;
    @BindView(R.id.mall_time)
    TextView mallTime;
    @BindView(R.id.mall_time_data)
    TextView mallTimeData;
    @BindView(R.id.mall_phone)
    TextView mallPhone;
    @BindView(R.id.mall_phone_data)
    TextView mallPhoneData;
    @BindView(R.id.img_commodity)
    ImageView imgCommodity;
    @BindView(R.id.commodity_name)
    TextView commodityName;
    @BindView(R.id.commodity_data)
    TextView commoditydata;
    @BindView(R.id.commodity_data1)
    TextView commoditydata1;
    @BindView(R.id.commodity_data2)
    TextView commoditydata2;
    @BindView(R.id.tv_verification_data)
    TextView tvVerificationData;
    @BindView(R.id.tv_verification_staus)
    TextView tvVerificationStaus;
    @BindView(R.id.tv_verification_qma)
    TextView tvVerificationQma;
    @BindView(R.id.tv_mall_creade)
    TextView tvMallCreade;
    @BindView(R.id.tv_mall_code)
    TextView tvMallCode;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.btn_mall_delete)
    Button btnmalldelete;
    @BindView(R.id.ll_verification)
    RelativeLayout llverification;
    @BindView(R.id.tv_data_verification)
    TextView tvdataverification;
    @BindView(R.id.rrl_count)
    RelativeLayout rrlCount;
    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.rr_verification)
    RelativeLayout rrVerification;
    /**
     * Set once in initView from the "orderId" extra. It builds the detail URL, is the only entry
     * in the delete body, and is passed to the success screen after paying.
     */
    private String orderId;
    private String coverPic;
    private String picUrl;
    /**
     * One list reused by every delete. The delete confirmation clears it before adding the id, so
     * repeated confirmations never pile up ids.
     */
    private ArrayList<String> ids = new ArrayList<>();
    private int status;
    private String roomId;
    private int teamMode;
    private String teamName;
    private String teamId;
    private int openingStatus;
    private String endTime;
    /**
     * First entry of the loaded goods list. It is assigned only when that list is non-empty;
     * before a successful load it stays null.
     */
    private MallOredrDetail.DataBean.GoodsVoListBean goodsVoListBean;
    private int pay;
    /**
     * Null until getOrderDetail gets code 0. The cancel check, cancelPay, orderPay and getCount
     * all read it, so they depend on the detail load having finished.
     */
    private MallOredrDetail.DataBean data;
    private HashMap<String, Object> map;
    private String merchantId;
    /**
     * Created only on the status-101 path through getCount and timeCount. Kept so onDestroy can
     * stop it.
     */
    private CountDownTimer countDownTimer;
    private int orderNum = 1;

    @Override
    protected void initView() {
        super.initView();
        // Missing extras fall back to null for the id and 0 for status and pay. Only the id
        // decides whether anything is loaded.
        orderId = getIntent().getStringExtra("orderId");
        status = getIntent().getIntExtra("status", 0);
        pay = getIntent().getIntExtra("pay", 0);

        // Without an id no request is sent. The screen keeps its layout defaults and shows only
        // the error toast.
        if (orderId != null) {
            getOrderDetail();
        } else {
            toast("订单异常，请重新跳转");
        }

    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.ll_order_top, R.id.btn_pay, R.id.btn_mall_cancel, R.id.btn_mall_delete})
    public void onViewClicked(View view) {
        // Taps that ClickUtils.isFastClick reports are dropped before any dialog or request is
        // started, so a double tap cannot open two dialogs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_mall_cancel:
                DialogManager.showCommonDialogTrue(this,"是否取消订单？","",new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The status is read from the order detail loaded when the screen opened,
                        // not refetched here. Only an order still at 101 is sent for cancellation;
                        // any other status, or a detail not loaded, asks the user to reload.
                        if(data == null || data.getOrderStatus()!=101){
                            toast("订单状态刷新，请刷新页面");
                        }else{
                            cancelPay();
                        }
                    }
                });
                break;
            case R.id.btn_pay:
                // Paying has no confirmation dialog, unlike cancel and delete; the request starts
                // on the tap.
                orderPay();
                break;
            case R.id.btn_mall_delete:
                DialogManager.showCommonDialogTrue(OrderPayOverActivity.this,"是否删除订单？","",new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The list is cleared first so that the body always carries exactly one
                        // id, the order id this screen was opened with.
                        ids.clear();
                        ids.add(orderId);
                        deletePay(ids);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 支付订单
     */
    private void orderPay() {
        DialogManager.showLoading(this);
        // The request body is the whole detail object exactly as loaded. doFinally closes the
        // loading dialog after both success and error, so every path clears it.
        RxHttp.postBody("/shop/order/pay")
                .setBody(data)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(shopDetailBean -> {
                    // Only code 0 counts as success. Code 1000 shows the server's message; any
                    // other code shows nothing and leaves the screen as it is.
                    if(shopDetailBean.getCode()==0){
                        Map<String, Object> map = new HashMap<>();
                        map.put("orderId",orderId);
                        // The success screen gets the same order id in its map. finish() then
                        // removes this screen, so going back does not return to an order that has
                        // already been paid.
                        UiManager.switcher(this,map, MallPaySuccessActivity.class);
                        finish();
                    }else if(shopDetailBean.getCode()==1000){
                        toast(shopDetailBean.getMsg());
                    }

                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }
    private void deletePay(ArrayList<String> ids) {
        DialogManager.showLoading(this);
        // Sent as an HTTP DELETE with the id list as its body, here always a single id.
        RxHttp.deleteBody("/shop/order")
                .setBody(ids)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(shopDetailBean -> {
                    if(shopDetailBean.getCode()==0){
                        toast("删除成功");
                        // Delete posts the string "1", while cancelPay posts "2". Either way the
                        // screen finishes right after posting.
                        EventBus.getDefault().post(new EventMallBean("1"));
                        finish();
                    }else if(shopDetailBean.getCode()==1000){
                        toast(shopDetailBean.getMsg());
                    }

                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * 取消订单
     */
    private void cancelPay() {
        DialogManager.showLoading(this);
        // The status is sent as text, built by concatenating it with an empty string. Both it and
        // the id come from the detail loaded when the screen opened, so a status change on the
        // server after that is not reflected here.
        RxHttp.postJson("/shop/order/cancel")
                .add("orderStatus", "" + data.getOrderStatus())
                .add("id", data.getId())
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(shopDetailBean -> {
                    if(shopDetailBean.getCode()==0){
                        toast("订单已取消");
                        EventBus.getDefault().post(new EventMallBean("2"));
                        finish();
                    }else if(shopDetailBean.getCode()==1000){
                        toast(shopDetailBean.getMsg());
                    }

                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }
    private void getOrderDetail() {
        // Unlike the pay, cancel and delete requests, this load shows no loading dialog.
        RxHttp.get("/shop/order/info/" + orderId)
                .asClass(MallOredrDetail.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mallOredrDetail -> {
                    if (mallOredrDetail.getCode() == 0) {
                        data = mallOredrDetail.getData();
                        // Only the first goods entry is shown. A null or empty list leaves every
                        // field unfilled and shows the not-found toast.
                        if (data.getGoodsVoList() != null && data.getGoodsVoList().size() > 0) {
                            goodsVoListBean = data.getGoodsVoList().get(0);
                            mallTitleData.setText(data.getGoodsVoList().get(0).getGoodsInfoVO().getShopBusinessName());
                            mallAddressData.setText(goodsVoListBean.getGoodsInfoVO().getAddress());
                            mallTimeData.setText(goodsVoListBean.getGoodsInfoVO().getBusinessStartTime() + "-" + goodsVoListBean.getGoodsInfoVO().getBusinessEndTime());
                            mallPhoneData.setText(goodsVoListBean.getGoodsInfoVO().getMobile());
                            commodityName.setText(goodsVoListBean.getGoodsName());
                            // Only the text before the first dot is shown. For example, "120.00"
                            // is displayed as "120 积分"; a price without a dot is shown whole.
                            String shownPrice = StringUtils.getPriceInteger(goodsVoListBean.getPrice());
                            commoditydata.setText(shownPrice +" 积分");
                            commoditydata1.setText(shownPrice +" 积分");
                            commoditydata2.setText(shownPrice + " " +"积分");
                            // Concatenating with "" turns the value into text, so a null order
                            // number or create date is displayed as the word null.
                            tvMallCode.setText(mallOredrDetail.getData().getOrderSn() + "");
                            tvMallCreade.setText(mallOredrDetail.getData().getCreateDate() + "");
                            BitmapUtils.bitmap(this, imgCommodity, "https://images.example/" + goodsVoListBean.getGoodsInfoVO().getPicUrl());
                            // The QR content joins the shop business id and the goods entry's
                            // order id with a dash. For example, ids 12 and 345 encode "12-345" in
                            // a 400 by 400 pixel bitmap, with no logo passed.
                            Bitmap qrCode = CodeCreator.createQRCode(goodsVoListBean.getGoodsInfoVO().getShopBusinessId() + "-" + goodsVoListBean.getOrderId(), 400, 400, null);
                            imgVerification.setImageBitmap(qrCode);
                            // A saturation of 0 turns the QR image grey. The filter is built for
                            // every status but applied only in the 401, 102 to 104 and 106
                            // branches.
                            ColorMatrix cm = new ColorMatrix();
                            cm.setSaturation(0);
                            ColorMatrixColorFilter cmFilter = new ColorMatrixColorFilter(cm);
                            tvVerificationData.setText(data.getOrderQrCode() + "");
                            // endTime is set only when the time limit status is non-zero. The 102
                            // to 104 and 201 branches read it under the same condition, so they
                            // never show an unset value.
                            if(data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitStatus()!=0){
                                endTime = data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitStart() + "-" + data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitEnd();

                            }

                                // Statuses other than the listed ones skip every branch. The
                                // layout defaults stay in place and no countdown starts.
                                switch (data.getOrderStatus()) {
                                    case 401:
                                        tvMallStatus.setText("已完成");
                                        imgMallStatus.setImageResource(R.mipmap.icon_ywc);
                                        rrVerification.setVisibility(View.VISIBLE);
                                        llBottom.setVisibility(View.GONE);
                                        // This branch and the 106 branch test for exactly 1, while
                                        // the 102 to 104 and 201 branches test for any non-zero
                                        // value.
                                        if(data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitStatus()==1){
                                            tvdataverification.setText("核销截止日期：" + data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitStart() + "-" + data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitEnd());
                                            tvVerificationStaus.setVisibility(View.VISIBLE);
                                            llverification.setBackgroundColor(0xff707070);
                                            bgverificatio.setVisibility(View.VISIBLE);
                                        }
                                        imgVerification.setColorFilter(cmFilter);
                                        tvVerificationQma.setTextColor(0xffb4b4b4);
                                        tvVerificationData.setTextColor(0xffb4b4b4);
                                        // setFlags replaces all of the paint's flags with exactly
                                        // strike-through and anti-aliasing; it does not add them
                                        // to the existing flags.
                                        tvVerificationData.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        tvVerificationStaus.setTextColor(0xffb4b4b4);
                                        break;
                                    case 101:
                                        tvMallStatus.setText("待付款");
                                        imgMallStatus.setImageResource(R.mipmap.icon_dfk);
                                        // The delete button is hidden while the order waits for
                                        // payment, so only pay and cancel remain.
                                        btnmalldelete.setVisibility(View.GONE);
                                        tvCountDown.setText("剩余时间:");
                                        // This is the only status that fetches the payment time
                                        // limit and starts the countdown.
                                        getCount();
                                        break;
                                    case 102:
                                    case 103:
                                    case 104:
                                        tvMallStatus.setText("已关闭");
                                        // With a non-blank pay time the verification block stays
                                        // visible and the text becomes the overdue note. Without
                                        // one the block is hidden and the text lists the closing
                                        // reasons.
                                        if(StringUtils.isNotBlank(data.getPayTime())){
                                            tvCountDown.setText("超时未核销");
                                            rrVerification.setVisibility(View.VISIBLE);

                                        }else{
                                            rrVerification.setVisibility(View.GONE);
                                            tvCountDown.setText("用户取消支付/支付超时/平台关闭订单");
                                        }
                                        // When there is no time limit, a single space is set so
                                        // that any earlier text is blanked.
                                        tvdataverification.setText(data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitStatus()!=0?"核销截止日期：" + endTime:" ");
                                        llverification.setBackgroundColor(0xff707070);
                                        bgverificatio.setVisibility(View.VISIBLE);
                                        tvVerificationStaus.setVisibility(View.VISIBLE);
                                        imgMallStatus.setImageResource(R.mipmap.icon_ygb);
                                        // Pay and cancel are hidden but the bottom bar stays
                                        // visible. That leaves delete as the only action on a
                                        // closed order.
                                        btnPay.setVisibility(View.GONE);
                                        imgVerification.setColorFilter(cmFilter);
                                        tvVerificationQma.setTextColor(0xffb4b4b4);
                                        tvVerificationData.setTextColor(0xffb4b4b4);
                                        tvVerificationData.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        tvVerificationStaus.setTextColor(0xffb4b4b4);
                                        btnMallCancel.setVisibility(View.GONE);

                                        break;
                                    case 106:
                                        tvMallStatus.setText("已超期");
                                        imgMallStatus.setImageResource(R.mipmap.icon_ywc);
                                        rrVerification.setVisibility(View.VISIBLE);
                                        // Hiding the whole bottom bar removes pay, cancel and
                                        // delete for completed, overdue and awaiting-pickup
                                        // orders.
                                        llBottom.setVisibility(View.GONE);
                                        if(data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitStatus()==1){
                                            tvdataverification.setText("核销截止日期：" + data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitStart() + "-" + data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitEnd());
                                            tvVerificationStaus.setVisibility(View.VISIBLE);
                                            llverification.setBackgroundColor(0xff707070);
                                            bgverificatio.setVisibility(View.VISIBLE);
                                        }
                                        imgVerification.setColorFilter(cmFilter);
                                        tvVerificationQma.setTextColor(0xffb4b4b4);
                                        tvVerificationData.setTextColor(0xffb4b4b4);
                                        tvVerificationData.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                                        tvVerificationStaus.setTextColor(0xffb4b4b4);
                                        break;
                                    case 201:
                                        tvMallStatus.setText("待取货");
                                        imgMallStatus.setImageResource(R.mipmap.icon_dfh);
                                        rrVerification.setVisibility(View.VISIBLE);
                                        llBottom.setVisibility(View.GONE);
                                        tvdataverification.setText(data.getGoodsVoList().get(0).getGoodsInfoVO().getTimeLimitStatus()!=0?"核销截止日期：" + endTime:" ");

                                        break;
                                }
                                }else {
                                    toast("未获取到订单详情");
                                }
                            }else if(mallOredrDetail.getCode()==1000){
                        toast(mallOredrDetail.getMsg());
                    }
                }, throwable -> {
                    // Network or parsing failures show a generic error toast and log the exception
                    // message under the "rx" tag.
                    toast(getString(R.string.common_network_error));
                    Log.e("rx", "getOrderDetail: " + throwable.getMessage());
                });
    }
    /**
     * Copies status, team and room details and the cover picture from an OrderBean entry into this
     * activity's fields. The status it copies overwrites the one read from the intent.
     */
    private void initPay(OrderBean.DataBean dataBean) {
        status = dataBean.getStatus();
        teamId = dataBean.getTeamId();
        teamName = dataBean.getTeamName();
        teamMode = dataBean.getTeamMode();
        openingStatus = dataBean.getOpeningStatus();
        coverPic = dataBean.getCoverPic();
        roomId = dataBean.getRoomId();

    }
    // 获取倒计时信息
    private void getCount() {
        RxHttp.get("shop/shopparams/1")
                .asClass(TimeCountNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timeCount -> {
                    if (timeCount.getCode() == 0) {
                        // Only the first parameter value is used. A null or empty list starts no
                        // countdown, so the status line keeps its placeholder text.
                        if (timeCount.getData().getParamValue() != null && timeCount.getData().getParamValue().size() > 0) {
                            // The value is read as whole minutes. For example, "30" gives
                            // 1,800,000 ms. Text that is not a whole number throws here, and
                            // RxJava routes that to the empty error handler, so no timer starts.
                            long time = Long.parseLong(timeCount.getData().getParamValue().get(0)) * 60 * 1000;
                            // Elapsed time since the order was created, clamped at 0 so that a
                            // create date in the future cannot lengthen the limit. With "30"
                            // minutes and an order created 10 minutes ago, elapsed is 600,000 ms.
                            long elapsedMillis = TimeUtils.getCurrentTimeInLong() - TimeUtils.getTimeMillis(data.getCreateDate()) > 0 ? TimeUtils.getCurrentTimeInLong() - TimeUtils.getTimeMillis(data.getCreateDate()) : 0;
                            // Continuing that example, the remaining time is 1,200,000 ms, so the
                            // countdown runs 20 minutes. Once the limit has passed the result is
                            // zero or negative.
                            long finalTime = time - elapsedMillis;

                            // Android's CountDownTimer calls onFinish right away when the duration
                            // is zero or less, so an expired order goes straight to the ended text
                            // and a disabled pay button.
                            timeCount(tvCountDown, finalTime);
                        }

                    } else if (timeCount.getCode() == 1000) {
                        toast(timeCount.getMsg());
                    }

                }, throwable -> {
                });
    }

    public void timeCount(TextView tvTimmer, long finalTime) {
        // Ticks every 1000 ms, with the first onTick arriving as soon as start() runs. The timer
        // is stored so that onDestroy can cancel it.
        countDownTimer = new CountDownTimer(finalTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Days and hours are split off first, so minutes and seconds are the remainders
                // within the hour and minute. For 125000 ms left: 0 days, 0 hours, minutes 2,
                // seconds 5, giving "2分5秒".
                long days = millisUntilFinished / (3600 * 1000 * 24);
                long afterDays = millisUntilFinished - days * (3600 * 1000 * 24);
                long hours = afterDays / (3600 * 1000);
                long afterHours = afterDays - hours * (3600 * 1000);

                long minutes = afterHours / (60 * 1000);

                long afterMinutes = afterHours - minutes * (60 * 1000);

                long seconds = afterMinutes / (1000);

                tvTimmer.setText("支付剩余时间:" + minutes + "分" + seconds + "秒");

            }

            @Override
            public void onFinish() {
                tvTimmer.setText("已结束");

                // Only the pay button is disabled when time runs out. Cancel stays available, and
                // the status shown is not reloaded.
                btnPay.setEnabled(false);
            }
        }.start();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks or onFinish calls from touching the views after the
        // activity is gone. Nulling the field keeps a second destroy from cancelling the timer
        // again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
    @Override
    protected int getLayoutId() {
        // The layout whose ids the @BindView fields and the @OnClick handler refer to.
        return R.layout.activity_order_pay_over;
    }

}
