/*
 * Shows a pending mall order for one item and lets the user pay for it or cancel it. initView
 * reads id, price, name and goodsSn from the intent, and createOrder posts these values with the
 * stored phone, account and nickname. On success, the returned order fills dataBean and orderId
 * and the screen is filled in, and then getCount fetches the payment window and starts the
 * countdown. orderPay and cancelPay send dataBean back, so onViewClicked checks that it is set
 * before calling either one. getBalance runs on its own and only updates the balance label; when
 * the countdown ends, the activity closes.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.TimeUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.mall.bean.MallOrderBean;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.mall.bean.TimeCountNewBean;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.ui.ReputationActivity;

public class MallPayActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_mall_pay_time)
    TextView tvMallPayTime;
    @BindView(R.id.tv_mall_pay_name)
    TextView tvMallPayName;
    @BindView(R.id.tv_mall_pay_price)
    TextView tvMallPayPrice;
    @BindView(R.id.tv_mall_pay_code)
    TextView tvMallPayCode;
    @BindView(R.id.ll_shop_info)
    LinearLayout llShopInfo;
    @BindView(R.id.tv_mall_pay_balance)
    TextView tvMallPayBalance;
    @BindView(R.id.rb_ok)
    RadioButton rbOk;
    @BindView(R.id.rg_ok)
    RadioGroup rgOk;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.tv_mall_order_total)
    TextView tvMallOrderTotal;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    @BindView(R.id.btn_cancel)
    ShapeButton btnCancel;


    private String id;//商品id
    private String goodsSn;//商品编码
    private String price;//钱
    private String name;//商品名字
    /**
     * Id of the created order, passed on to the success screen after payment.
     */
    private String orderId;

    /**
     * Order returned by createOrder; it stays null until that call succeeds with code 0, and it is
     * the body sent on pay and on cancel.
     */
    private MallOrderBean.DataBean dataBean;

    /**
     * Countdown started by timeCount; it is cancelled in onDestroy so that onFinish cannot call
     * finish after the activity is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Handles are kept so onDestroy can stop these responses from reaching a destroyed activity.
     */
    private Disposable orderDisposable;
    private Disposable countDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_pay;
    }



    @Override
    protected void initView() {
        super.initView();
        // The extras are read before createOrder because that call sends price and goodsSn from
        // these fields.
        id = getIntent().getStringExtra("id");
        price = getIntent().getStringExtra("price");
        name = getIntent().getStringExtra("name");
        goodsSn = getIntent().getStringExtra("goodsSn");
        createOrder(id);
        // getBalance is not ordered after createOrder; the two requests may complete in either
        // order.
        getBalance();
    }

    /**
     * Fills the labels from the server's order, except for the name, which comes from the intent.
     */
    private void initPay(MallOrderBean.DataBean dataBean) {
        tvMallPayName.setText(name);
        // Shows only the part before the first '.', so "12.50" shows "12"; a price without a dot
        // is shown whole.
        String shownPrice = StringUtils.getPriceInteger(dataBean.getActualPrice());
        tvMallPayPrice.setText(shownPrice + "");
        tvMallOrderTotal.setText(shownPrice + "");
        tvMallPayCode.setText("订单号：" + dataBean.getOrderSn());
    }




    @OnClick({ R.id.btn_go, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                // dataBean stays null if createOrder failed or returned a non-zero code, so both
                // buttons refuse to act on a missing order.
                if(dataBean==null){
                    toast("当前订单异常，无法支付");
                }else {
                    orderPay();
                }
                break;
            case R.id.btn_cancel:
                if(dataBean==null){
                    toast("当前订单异常，无法取消");
                }else {
                    cancelPay();
                }
                break;
        }
    }

    //创建订单
    private void createOrder(String goodsId) {
        DialogManager.showLoading(this);
        // The endpoint takes a list of items; this screen always sends exactly one item with
        // number 1.
        List<JsonObject> objects = new ArrayList<>();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("goodsId", goodsId);
        jsonObject.addProperty("number", 1);
        jsonObject.addProperty("price", price);
        // Each stored value defaults to an empty string when it was never saved.
        jsonObject.addProperty("mobile", (String) SpUtils.get("my_phone", ""));
        jsonObject.addProperty("qjAccount", (String) SpUtils.get("Account", ""));
        jsonObject.addProperty("nickname", (String) SpUtils.get("nikename", ""));
        jsonObject.addProperty("goodsSn", goodsSn);
        objects.add(jsonObject);
        // The loading dialog is closed in doFinally, so it closes on success, on error and on
        // dispose.
        orderDisposable = RxHttp.postBody("/shop/order/createorder")
                .setBody(objects)
                .asClass(MallOrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(d -> {
                    // Code 0 means success, 1000 carries a message to show, and 1006 opens a
                    // dialog that leads to ReputationActivity; any other code is ignored.
                    if(d.getCode() == 0){
                        dataBean = d.getData();
                        orderId = d.getData().getId();
                        initPay(dataBean);
                        // getCount reads dataBean's createDate, so it is called only after
                        // dataBean is set.
                        getCount();
                    }else if(d.getCode() == 1000){
                        toast(d.getMsg());
                    }else if(d.getCode() == 1006){
                        DialogManager.showDialogNoCancelClick(this, getString(R.string.str_reputation_title), getString(R.string.str_reputation_content),"取消","前往恢复", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                UiManager.switcher(MallPayActivity.this,ReputationActivity.class);
                            }
                        });
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    //支付
    private void orderPay(){
        DialogManager.showLoading(this);
        // The whole order from createOrder is sent back as the body; the response is parsed as
        // ShopDetailBean, but only its code and message are read.
        RxHttp.postBody("/shop/order/pay")
                .setBody(dataBean)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(d -> {
                    if(d.getCode() == 0){
                        Map<String, Object> map = new HashMap<String, Object>();
                        // orderId is passed on so the success screen can open this order's detail.
                        map.put("orderId", orderId);
                        UiManager.switcher(this,map,MallPaySuccessActivity.class);
                        // Finishing removes this screen from the back stack once the payment has
                        // gone through.
                        finish();
                    }else if(d.getCode() == 1000){
                        toast(d.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    //取消支付
    private void cancelPay(){
        DialogManager.showLoading(this);
        RxHttp.postBody("/shop/order/cancel")
                .setBody(dataBean)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(d -> {
                    // On success the screen closes; on code 1000 the server message is shown and
                    // the screen stays open.
                    if(d.getCode() == 0){
                        toast("取消订单成功");
                        finish();
                    }else if(d.getCode() == 1000){
                        toast(d.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    //获取我的余额
    private void getBalance() {
        // The user id stored in SpUtils, empty if absent, selects whose balance is fetched; a
        // failure leaves the label unchanged.
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> {
                    if (d.getCode() == 0) {
                        tvMallPayBalance.setText("千迹积分支付（余额" + d.getData().getBalance() + ")");

                    }
                }, throwable -> { });
    }


    //后台取消订单时间
    private void getCount() {
        // Requests parameter 1, whose first paramValue is read as the payment window in minutes.
        countDisposable = RxHttp.get("shop/shopparams/1")
                .asClass(TimeCountNewBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(d -> {
                    if (d.getCode() == 0) {
                        if(d.getData().getParamValue() != null && d.getData().getParamValue().size() > 0){
                            // Example: a value of "15" gives 15 * 60 * 1000 = 900000 ms, and an
                            // order created 5 minutes ago gives elapsedMillis 300000, so the
                            // countdown starts at 600000 ms.
                            long windowMillis = Long.parseLong(d.getData().getParamValue().get(0)) * 60 * 1000;
                            // Elapsed time is clamped to zero when createDate is later than the
                            // device clock.
                            long elapsedMillis = TimeUtils.getCurrentTimeInLong() - TimeUtils.getTimeMillis(dataBean.getCreateDate()) > 0 ? TimeUtils.getCurrentTimeInLong() - TimeUtils.getTimeMillis(dataBean.getCreateDate()) : 0 ;
                            timeCount(tvMallPayTime, windowMillis - elapsedMillis);
                        }
                    }else if(d.getCode() == 1000){
                        toast(d.getMsg());
                    }
                }, throwable -> { });
    }

    /**
     * 倒计时
     */
    public void timeCount(TextView textView, long time) {
        // Ticks once a second, starting from time milliseconds.
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                long millis = millisUntilFinished;
                // 全部换算成天
                long day = millis / (1000 * 60 * 60 * 24);
                millis -= day * (1000 * 60 * 60 * 24);
                // 全部换算成小时
                long hour = millis / (1000 * 60 * 60);
                millis -= hour * (1000 * 60 * 60);
                // 全部换算成分钟
                long minute = millis / (1000 * 60);
                millis -= minute * (1000 * 60);
                // 全部换算成秒
                long second = millis / 1000;
                textView.setText("支付剩余时间:" + (day * 24 * 60 + hour * 60 + minute) + "分" + second+"秒");
            }

            @Override
            public void onFinish() {
                // When the window expires, the screen closes without calling cancelPay.
                textView.setText("已结束");
                finish();
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops pending responses from touching the views or dialogs of the destroyed
        // activity.
        if (orderDisposable != null) {
            orderDisposable.dispose();
        }
        if (countDisposable != null) {
            countDisposable.dispose();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();

            countDownTimer = null;
        }
    }
}
