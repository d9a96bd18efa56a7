/*
 * Shows one skill-service order to the artisan who received it and lets them cancel it or dial the
 * customer. initData reads the "id" extra and calls getOrderDetail, whose response fills the
 * views, stores dataBean and picks the visible rows and price format by order status and goods
 * type. An EventBus event carrying a non-blank order id reloads the detail. Cancelling runs in
 * order: getCancelReason loads the reasons and opens a dialog, the chosen reason is written into
 * dataBean, then cancelPay posts it and closes the screen on success.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.SkillOrderDetailBean;
import vip.alleys.qianji_app.utils.DpUtils;
import vip.alleys.qianji_app.utils.RxTextTool;
import vip.alleys.qianji_app.widgt.SelectCancelView;

public class ArtisanReceivedOrderDetailActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btn_back)
    ShapeButton btnBack;
    @BindView(R.id.iv_order_info)
    CustomRoundAngleImageView ivOrderInfo;
    @BindView(R.id.tv_mall_order_price)
    TextView tvMallOrderPrice;
    @BindView(R.id.tv_mall_order_name)
    TextView tvMallOrderName;
    @BindView(R.id.tv_vo_status)
    TextView tvVoStatus;
    @BindView(R.id.tv_order_hope_time)
    TextView tvOrderHopeTime;
    @BindView(R.id.tv_order_hope_remark)
    TextView tvOrderHopeRemark;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_cancel_date)
    TextView tvCancelDate;
    @BindView(R.id.ll_cancel_date)
    LinearLayout llCancelDate;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.tv_cancel_time_hint)
    TextView tvCancelTimeHint;
    @BindView(R.id.btn_cancel_order)
    ShapeButton btnCancelOrder;
    @BindView(R.id.tv_status_tag)
    ShapeButton tvStatusTag;
    @BindView(R.id.ll_cancel_reason)
    LinearLayout llCancelReason;
    @BindView(R.id.rr_jifen)
    RelativeLayout rrJifen;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.rl_sm)
    RelativeLayout rlSm;
    @BindView(R.id.ll_shop_info)
    RelativeLayout llShopInfo;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.client_name)
    TextView clientName;
    @BindView(R.id.client_mobile)
    TextView clientMobile;
    @BindView(R.id.client_address)
    TextView clientAddress;

    /**
     * Order id from the launching intent; reloads triggered by events use the event's id and do
     * not update this field.
     */
    private String id;
    /**
     * Last loaded order, null until the first code-0 detail response. The cancel flow reads its id
     * from here and carries the chosen reason in it.
     */
    SkillOrderDetailBean.DataBean dataBean;
    /**
     * Runs on the main thread, so the request it starts ends in view updates on that thread; a
     * null event or blank content is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderId(EventVolunBean eventVolunBean){
        if (eventVolunBean!=null&& StringUtils.isNotBlank(eventVolunBean.getContent())){
            getOrderDetail(eventVolunBean.getContent());
        }
    }
    @Override
    protected boolean enableEventBus() {
        // Opts this screen into EventBus so getOrderId receives events.
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_artisan_order_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        getOrderDetail(id);
    }

    private void getOrderDetail(String id) {
        // Code 0 fills every field, 1000 shows the server's message, other codes change nothing,
        // and a network failure shows the generic error string. The first goods item supplies both
        // the hours figure and the picture. With no goods the hours show "--" and the picture
        // stays as the layout sets it.
        RxHttp.get("shop/skill/order/receiverinfo/"+id)
                .asClass(SkillOrderDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        dataBean = bean.getData();
                        showBtnByOrderStatus(bean.getData().getOrderStatus(), bean.getData().getConfirmTime(), bean.getData().getRefundTime());
                        if (bean.getData().getGoodsVoList() != null && bean.getData().getGoodsVoList().size() > 0) {
                            showPriceByGoodsType(bean.getData().getGoodsType(), bean.getData().getActualPrice() + "", bean.getData().getGoodsVoList().get(0).getGoodsInfoVO().getRetailPrice());
                        } else {
                            showPriceByGoodsType(bean.getData().getGoodsType(), bean.getData().getActualPrice() + "", "--");
                        }
                        clientName.setText(bean.getData().getConsignee());
                        clientMobile.setText(bean.getData().getMobile());
                        clientAddress.setText(bean.getData().getAddress());
                        if (bean.getData().getGoodsVoList() != null && bean.getData().getGoodsVoList().size() > 0) {
                            BitmapUtils.bitmapRoundedCorners(this, ivOrderInfo, "https://image-bucket.example/" + bean.getData().getGoodsVoList().get(0).getGoodsInfoVO().getPicUrl(), DpUtils.dp2px(this, 6));
                        }
                        tvMallOrderName.setText(bean.getData().getGoodsName());
                        tvOrderHopeTime.setText("期望时间：" + bean.getData().getShipTime());
                        // A blank message falls back to a placeholder, so the requirement line
                        // never ends empty.
                        tvOrderHopeRemark.setText("具体需求：" + (StringUtils.isNotBlank(bean.getData().getMessage()) ? bean.getData().getMessage() : "暂无"));
                        tvOrderCode.setText(bean.getData().getOrderSn());
                        tvCreateDate.setText(bean.getData().getAddTime());
                        // The reason text is always set, but its row is made visible only for a
                        // cancelled order in showBtnByOrderStatus.
                        tvCancelReason.setText(bean.getData().getRefundContent());
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }


    @OnClick({R.id.btn_back, R.id.btn_cancel_order, R.id.client_mobile})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_cancel_order:
                getCancelReason();
                break;
            case R.id.client_mobile:
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed. The number is taken from the displayed
                // text, trimmed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + clientMobile.getText().toString().trim()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
        }
    }

    /**
     * The loading dialog closes in doFinally, so it goes away on success, on an error code and on
     * a network failure alike. The reasons list is fetched with code JJDD, and cancelling goes
     * ahead only once the user picks a reason.
     */
    private void getCancelReason() {
        DialogManager.showLoading(this);
        RxHttp.get("shop/shopreason/page")
                .add("code", "JJDD")
                .asClass(CancelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(cancelBean -> {
                    if (cancelBean.getCode() == 0) {
                        DialogManager.showCancelDialog(this, "选择取消原因", cancelBean.getData().getList(), new SelectCancelView.OnSelectListener() {
                            @Override
                            public void onSelect(String selectStr) {
                                // Stores the pick in dataBean because cancelPay reads the reason
                                // from there, not from a parameter.
                                dataBean.setRefundReason(selectStr);
                                cancelPay();
                            }
                        });
                    } else if (cancelBean.getCode() == 1000) {
                        toast(cancelBean.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * Depends on dataBean from a code-0 detail response. Posts the order id, the chosen reason and
     * sourceType 1; on code 0 it confirms and closes the screen, otherwise the screen stays open.
     */
    final void cancelPay() {
        DialogManager.showLoading(this);
        RxHttp.postJson("shop/skill/order/cancel")
                .add("id", dataBean.getId())
                .add("refundReason", dataBean.getRefundReason())
                .add("sourceType", 1)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(s -> {
                    if (s.getCode() == 0) {
                        toast("取消订单成功");
                        finish();
                    } else if (s.getCode() == 1000) {
                        toast(s.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * Type 1 shows the actual price as a whole number plus the points unit. Type 2 shows the
     * negotiable label in both views. Type 3 shows the retail price plus the hours unit. Any other
     * type leaves both views unchanged.
     */
    private void showPriceByGoodsType(int goodsType, String actualPrice, String retailPrice) {
        if (goodsType == 1) {
            tvStatusTag.setText("积分");
            // Cuts at the first dot, so "120.50" becomes "120"; a value with no dot, such as "80",
            // is shown as is.
            if (StringUtils.isNotBlank(actualPrice) && actualPrice.contains(".")) {
                RxTextTool.getBuilder("")
                        .append(actualPrice.substring(0, actualPrice.indexOf("."))).append(" 积分").setProportion(0.6f).into(tvMallOrderPrice);
            } else {
                RxTextTool.getBuilder("")
                        .append(actualPrice).append(" 积分").setProportion(0.6f).into(tvMallOrderPrice);
            }
        } else if (goodsType == 2) {
            tvStatusTag.setText("面议");
            tvMallOrderPrice.setText("面议");
        } else if (goodsType == 3) {
            tvStatusTag.setText("公益");
            RxTextTool.getBuilder("")
                    .append(retailPrice).append(" 小时").setProportion(0.6f).into(tvMallOrderPrice);
        }
    }

    /**
     * 205 shows the cancel button. 401 and 206 hide it and show the completion time from
     * confirmTime, differing only in the status label. 102 hides it and shows the cancel time from
     * refundTime together with the reason row. Other statuses keep the layout's default visibility
     * and status text.
     */
    private void showBtnByOrderStatus(int orderStatus, String confirmTime, String refundTime) {
        if (orderStatus == 205) {
            tvVoStatus.setText("进行中");
            btnCancelOrder.setVisibility(View.VISIBLE);
        } else if (orderStatus == 401 || orderStatus == 206) {
            llCancelDate.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.GONE);
            tvVoStatus.setText(orderStatus == 401 ? "已完成" : "待评价");
            tvCancelTimeHint.setText("完成时间");
            tvCancelDate.setText(confirmTime);
        } else if (orderStatus == 102) {
            llCancelDate.setVisibility(View.VISIBLE);
            llCancelReason.setVisibility(View.VISIBLE);
            btnCancelOrder.setVisibility(View.GONE);
            tvVoStatus.setText("已取消");
            tvCancelTimeHint.setText("取消时间");
            tvCancelDate.setText(refundTime);
        }
    }
}
