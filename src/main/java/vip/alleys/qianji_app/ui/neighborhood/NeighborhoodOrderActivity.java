/*
 * Shows one service item passed in the Intent, gathers contact name, phone, service address and
 * expected time, and submits an order for that item. initView fills the form from values saved
 * after the last successful order, and initData reads the item and renders its price according to
 * its type. The address comes back from SelectParkingActivity as an EventBus event that getParking
 * handles, and the time comes from a dialog. onViewClicked validates the form and calls upMutual,
 * which posts the order and, on success, saves the contact values and opens
 * NeighborhoodSuccessActivity. The fields bean, parkingName, parkingId, dataBean, orderId and map
 * hold the state these steps share.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.CreateOrderBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.SelectParkingActivity;
import vip.alleys.qianji_app.ui.mall.bean.MallOrderBean;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.my.ui.ReputationActivity;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiBeanNew;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.utils.RxTextTool;
import vip.alleys.qianji_app.widgt.SelectHopeTimeView;

public class NeighborhoodOrderActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_order_info)
    CustomRoundAngleImageView ivOrderInfo;
    @BindView(R.id.tv_mall_order_name)
    TextView tvMallOrderName;
    @BindView(R.id.tv_mall_order_price)
    TextView tvMallOrderPrice;
    @BindView(R.id.tv_mall_order_total)
    TextView tvMallOrderTotal;
    @BindView(R.id.edt_order_name)
    EditText edtOrderName;
    @BindView(R.id.edt_order_phone)
    EditText edtOrderPhone;
    @BindView(R.id.edt_order_address)
    TextView edtOrderAddress;
    @BindView(R.id.edt_order_time)
    TextView edtOrderTime;
    @BindView(R.id.edt_order_remark)
    EditText edtOrderRemark;
    @BindView(R.id.tv_order_remark_number)
    TextView tvOrderRemarkNumber;
    @BindView(R.id.rb_pay_jf)
    RadioButton rbPayJf;
    @BindView(R.id.rb_pay_gy)
    RadioButton rbPayGy;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    /**
     * Extras for the next screen switch; it is rebuilt with a new HashMap before each use, so
     * stale keys never carry over.
     */
    private HashMap<String, Object> map;
    private NeiBeanNew.DataBean bean;
    private MallOrderBean.DataBean dataBean;
    private String orderId;
    private String parkingName;//服务地址
    private String parkingId;
    /**
     * True while rb_pay_jf is the checked option and false after rb_pay_gy is checked.
     */
    private boolean havePay = true;

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Only events with code 4 are taken, the same code put in the extras when
     * SelectParkingActivity is opened, so other events on the bus leave the address alone. The
     * trailing space is harmless because validation and submission use parkingName or trimmed
     * text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean eventPostBean) {
        if (eventPostBean != null && eventPostBean.getCode() == 4) {
            parkingName = eventPostBean.getContent();
            parkingId = eventPostBean.getContentId();
            edtOrderAddress.setText(parkingName + " ");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neighborhood_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // Prefills from the values written after a successful order; on a first order the
        // empty-string defaults leave the fields blank and parkingId empty.
        edtOrderName.setText((String) SpUtils.get("nei_name", ""));
        edtOrderPhone.setText((String) SpUtils.get("nei_phone", ""));
        parkingName = (String) SpUtils.get("nei_parking", "");
        parkingId = (String) SpUtils.get("nei_parking_id", "");
        edtOrderAddress.setText(parkingName);
        edtOrderRemark.addTextChangedListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        bean = (NeiBeanNew.DataBean) getIntent().getSerializableExtra("bean");
        // requireNonNull makes a launch without the "bean" extra fail here, rather than with a
        // later null dereference in click handlers.
        initOrder(Objects.requireNonNull(bean));
        initRadioButton();
    }

    /**
     * Type 1 prices in points; types 2 and 3 show fixed labels; any other type leaves both price
     * views as the layout set them. Unit price and total get the same text because the order
     * always holds exactly one item.
     */
    private void initOrder(NeiBeanNew.DataBean bean) {
        tvMallOrderName.setText(bean.getName());
        if (bean.getType() == 1) {
            // Only the integer part is shown: "120.00" is cut at the first dot to "120", then the
            // points suffix is appended and shrunk to 0.6 of the text size. A price with no dot is
            // appended whole.
            if (StringUtils.isNotBlank(bean.getRetailPrice()) && bean.getRetailPrice().contains(".")) {

                //分开显示字体
                RxTextTool.getBuilder("")
                        .append(bean.getRetailPrice().substring(0, bean.getRetailPrice().indexOf(".")))
                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(tvMallOrderPrice);
                RxTextTool.getBuilder("")
                        .append(bean.getRetailPrice().substring(0, bean.getRetailPrice().indexOf(".")))
                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(tvMallOrderTotal);
            } else {
                //分开显示字体
                RxTextTool.getBuilder("")
                        .append(bean.getRetailPrice())
                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(tvMallOrderPrice);
                RxTextTool.getBuilder("")
                        .append(bean.getRetailPrice())
                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(tvMallOrderTotal);
            }
        } else if (bean.getType() == 2) {
            tvMallOrderPrice.setText("面议");
            tvMallOrderTotal.setText("面议");
        } else if (bean.getType() == 3) {
            tvMallOrderPrice.setText("免费");
            tvMallOrderTotal.setText("免费");
        }
        // The bean's picture path is appended to a fixed base address to form the image URL.
        BitmapUtils.bitmap(this, ivOrderInfo, "https://images.example/" + bean.getPicUrl());
    }

    /**
     * These listeners fire only when the checked state changes, so until the user picks an option
     * the total keeps the text initOrder set. Re-checking rb_pay_jf rewrites the total as plain
     * text without the points suffix.
     */
    private void initRadioButton() {
        rbPayJf.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                String price = bean.getRetailPrice();
                if (bean.getType() == 2) {
                    tvMallOrderTotal.setText("面议");
                } else if (bean.getType() == 3) {
                    tvMallOrderTotal.setText("免费");
                } else {
                    tvMallOrderTotal.setText(StringUtils.getPriceInteger(price) + "");
                }
                havePay = true;
            }
        });
        rbPayGy.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                tvMallOrderTotal.setText("0");
                havePay = false;
            }
        });
    }

    @OnClick({R.id.btn_go, R.id.edt_order_time, R.id.edt_order_address})
    public void onViewClicked(View view) {
        // When ClickUtils reports a fast click, the whole click is rejected with a toast,
        // including the time and address pickers.
        if (ClickUtils.isFastClick()) {
            toast("请勿重复操作");
        } else {
            switch (view.getId()) {
                case R.id.btn_go:
                    // Checks run in order: name, phone present, phone format, address, time; the
                    // first failure shows its toast and stops. The remark is optional, and only a
                    // fully valid form reaches upMutual.
                    if (StringUtils.isBlank(edtOrderName.getText().toString().trim())) {
                        toast("请输入联系人");
                    } else if (StringUtils.isBlank(edtOrderPhone.getText().toString().trim())) {
                        toast("请输入手机号");
                    } else if (!StringUtils.isMobile(edtOrderPhone.getText().toString().trim())) {
                        toast("请输入正确的手机号");
                    } else if (StringUtils.isBlank(edtOrderAddress.getText().toString().trim())) {
                        toast("请选择服务地址");
                    } else if (StringUtils.isBlank(edtOrderTime.getText().toString().trim())) {
                        toast("请选择期望时间");
                    } else {
                        upMutual();
                    }
                    break;
                case R.id.edt_order_time:
                    DialogManager.showHopeTimeDialog(this, new SelectHopeTimeView.onHopeTimeSelectListener() {
                        @Override
                        public void onSelect(String data, String startTime, String endTime) {
                            // A selection of "Mon", "09:00" and "11:00" yields "Mon 09:00-11:00 ";
                            // the trailing space is trimmed when the text is checked and sent as
                            // shipTime.
                            edtOrderTime.setText(data + " " + startTime + "-" + endTime + " ");
                        }
                    });
                    break;
                case R.id.edt_order_address:
                    map = new HashMap<>();
                    // Code 4 here matches the code getParking accepts, which is how the chosen
                    // parking returns to this screen.
                    map.put("code", 4);
                    UiManager.switcher(this, map, SelectParkingActivity.class);
                    break;
            }
        }
    }

    /**
     * Builds the order from the form, the saved user values and the item, and sends the raw retail
     * price whichever payment radio is checked. The goods list carries the same bean that supplies
     * goodsId and price.
     */
    private void upMutual() {
        DialogManager.showLoading(this);
        List<NeiBeanNew.DataBean> goodsBaseDTOS = new ArrayList<>();
        goodsBaseDTOS.add(bean);
        CreateOrderBean orderRequest = new CreateOrderBean();
        orderRequest.setGoodsId(this.bean.getId());
        orderRequest.setPrice(this.bean.getRetailPrice());
        orderRequest.setMessage(edtOrderRemark.getText().toString().trim());
        orderRequest.setMobile(edtOrderPhone.getText().toString().trim());
        orderRequest.setCreator((String) SpUtils.get("userId", ""));
        orderRequest.setShipTime(edtOrderTime.getText().toString().trim());
        orderRequest.setParkingId(parkingId);
        orderRequest.setAddress(parkingName);
        orderRequest.setConsignee(edtOrderName.getText().toString().trim());
        orderRequest.setQjAccount((String) SpUtils.get("Account", ""));
        orderRequest.setNickname((String) SpUtils.get("nikename", ""));
        orderRequest.setGoodsBaseDTOS(goodsBaseDTOS);
        RxHttp.postBody("/shop/skill/order/createorder")
                .setBody(orderRequest)
                .asClass(MallOrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Code 0 is success, 1000 shows the server's message, 1006 offers a dialog
                    // leading to ReputationActivity, and any other code shows a generic failure
                    // toast. Each branch closes the loading dialog itself because this chain has
                    // no common finally step.
                    if (response.getCode() == 0) {
                        // Contact details are saved only after the server accepts the order, so a
                        // failed attempt never overwrites the prefill for next time.
                        SpUtils.put("nei_name", edtOrderName.getText().toString().trim());
                        SpUtils.put("nei_phone", edtOrderPhone.getText().toString().trim());
                        SpUtils.put("nei_parking", parkingName);
                        SpUtils.put("nei_parking_id", parkingId);
                        dataBean = response.getData();
                        orderId = response.getData().getOrderSn();
                        DialogManager.closeLoading();
                        map = new HashMap<>();
                        // Code 1 tells the success screen the order went through; num carries the
                        // order number and orderId the record id. finish() removes the form, so
                        // Back does not return to a submitted order.
                        map.put("code", 1);
                        map.put("num", orderId);
                        map.put("orderId", dataBean.getId());
                        UiManager.switcher(this, map, NeighborhoodSuccessActivity.class);
                        finish();
                    } else if (response.getCode() == 1000) {
                        DialogManager.closeLoading();
                        toast(response.getMsg());
                    } else if (response.getCode() == 1006) {//1006 失信
                        DialogManager.closeLoading();
                        DialogManager.showDialogNoCancelClick(this, getString(R.string.str_reputation_title), getString(R.string.str_reputation_content), "取消", "前往恢复", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                //信誉
                                UiManager.switcher(NeighborhoodOrderActivity.this, ReputationActivity.class);
                            }
                        });
                    } else {
                        DialogManager.closeLoading();
                        toast("提交失败，请联系客服");
                    }
                }, throwable -> {
                    // A network or parsing failure only toasts and closes the loading dialog; the
                    // form stays filled so the user can resubmit.
                    toast(getString(R.string.str_http_error));
                    DialogManager.closeLoading();
                });
    }

    /**
     * Needs dataBean from a successful upMutual, so calling it before an order exists would fail
     * on null. doFinally closes the loading dialog after either outcome.
     */
    private void orderPay() {
        dataBean.setSkillId(bean.getSkillId());
        RxHttp.postBody("/shop/skill/order/pay")
                .setBody(dataBean)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(response -> {
                    if (response.getCode() == 0) {
                        map = new HashMap<>();
                        map.put("code", 1);
                        map.put("num", orderId);
                        map.put("orderId", dataBean.getId());
                        UiManager.switcher(this, map, NeighborhoodSuccessActivity.class);
                        finish();
                    } else {
                        // Both outcomes open the same success screen: code 2 marks a failed
                        // payment and passes the server message as tip.
                        map = new HashMap<>();
                        map.put("code", 2);
                        map.put("num", orderId);
                        map.put("tip", response.getMsg());
                        map.put("orderId", dataBean.getId());
                        UiManager.switcher(this, map, NeighborhoodSuccessActivity.class);
                        finish();
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current remark length against 500, so 37 characters display as "37/500";
        // nothing here stops input beyond 500.
        tvOrderRemarkNumber.setText(s.length() + "/500");
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
