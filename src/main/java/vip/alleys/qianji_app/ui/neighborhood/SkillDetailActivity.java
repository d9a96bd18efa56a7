/*
 * Shows one skill-service order: it fetches the order by id, fills the client, goods, provider and
 * order-info views, and switches buttons on or off by order status. The id comes from the "id"
 * intent extra in initData. An EventVolunBean event loads the order named in its content, and an
 * EventMyNeiOrderMessage reloads the stored id. Each successful load stores the response data in
 * dataBean and goodsType, which the click handlers later read. Cancelling first fetches reasons
 * and shows a picker, then posts the chosen reason. Cancel and confirm both broadcast
 * EventMyNeiOrderMessage and then close the screen.
 */
package vip.alleys.qianji_app.ui.neighborhood;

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
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.EventMyNeiOrderMessage;
import vip.alleys.qianji_app.ui.neighborhood.bean.SkillOrderDetailBean;
import vip.alleys.qianji_app.utils.DpUtils;
import vip.alleys.qianji_app.utils.RxTextTool;
import vip.alleys.qianji_app.widgt.SelectCancelView;

/**
 * 服务订单详情
 */
public class SkillDetailActivity extends BaseActivity {


    @BindView(R.id.iv_order_info)
    CustomRoundAngleImageView ivOrderInfo;
    @BindView(R.id.client_name)
    TextView clientName;
    @BindView(R.id.client_address)
    TextView clientAddress;
    @BindView(R.id.ll_shop_info)
    RelativeLayout llShopInfo;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btn_back)
    ShapeButton btnBack;
    @BindView(R.id.tv_order_hope_remark)
    TextView tvOrderHopeRemark;
    @BindView(R.id.tv_order_hope_time)
    TextView tvOrderHopeTime;
    @BindView(R.id.tv_mall_order_name)
    TextView tvMallOrderName;
    @BindView(R.id.tv_mall_order_price)
    TextView tvMallOrderPrice;
    @BindView(R.id.rl_artisan_info)
    RelativeLayout rlArtisanInfo;
    @BindView(R.id.tv_artisan_name_hint)
    TextView tvArtisanNameHint;
    @BindView(R.id.tv_artisan_name)
    TextView tvArtisanName;
    @BindView(R.id.tv_artisan_mobile_hint)
    TextView tvArtisanMobileHint;
    @BindView(R.id.tv_artisan_mobile)
    TextView tvArtisanMobile;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_code_name)
    TextView tvCodeName;
    @BindView(R.id.tv_create_name)
    TextView tvCreateName;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.tv_status_tag)
    ShapeButton tvStatusTag;
    @BindView(R.id.tv_vo_status)
    TextView tvVoStatus;
    @BindView(R.id.rl_code)
    RelativeLayout rlCode;
    @BindView(R.id.rr_jifen)
    RelativeLayout rrJifen;
    @BindView(R.id.rl_sm)
    RelativeLayout rlSm;
    @BindView(R.id.btn_cancel_order)
    ShapeButton btnCancelOrder;
    @BindView(R.id.btn_finish_order)
    ShapeButton btnFinishOrder;
    @BindView(R.id.btn_to_evaluate)
    ShapeButton btnToEvaluate;
    @BindView(R.id.rl_btn)
    RelativeLayout rlBtn;
    @BindView(R.id.ll_cancel_reason)
    LinearLayout llCancelReason;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    @BindView(R.id.tv_cancel_date)
    TextView tvCancelDate;
    @BindView(R.id.ll_cancel_date)
    LinearLayout llCancelDate;
    @BindView(R.id.btn_read_evaluate)
    ShapeButton btnReadEvaluate;
    @BindView(R.id.tv_cancel_time_hint)
    TextView tvCancelTimeHint;

    /**
     * Order id read from the intent in initData. Reloads, confirming and the evaluation screens
     * use this id, but cancelPay sends dataBean.getId() instead.
     */
    private String id;
    /**
     * Data from the last response with code 0. It stays null until the first one arrives, which is
     * why the read-evaluation click and the cancel-reason callback check it first.
     */
    SkillOrderDetailBean.DataBean dataBean;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderId(EventVolunBean mEventMessage) {
        // A null event or blank content is ignored, so no request is sent with an empty id.
        if (mEventMessage != null) {
            if (StringUtils.isNotBlank(mEventMessage.getContent())) {
                getOrderDetail(mEventMessage.getContent());
            }
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSuccess(EventMyNeiOrderMessage message) {
        // Ignores the event's contents and always reloads the id taken from the intent.
        getOrderDetail(id);
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        getOrderDetail(id);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_detail;
    }


    private void getOrderDetail(String orderId) {
        // The order id is appended to the path. Results are observed on the main thread because
        // the success branch writes to views.
        RxHttp.get("shop/skill/order/info/" + orderId)
                .asClass(SkillOrderDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // Code 0 fills the screen and code 1000 shows the server's message. Any other
                    // code changes nothing, and a network or parse error shows the generic HTTP
                    // error string.
                    if (data.getCode() == 0) {
                        dataBean = data.getData();
                        //根据订单状态就界面按钮的显隐
                        showBtnByOrderStatus(data.getData().getOrderStatus(), data.getData().getConfirmTime(), data.getData().getRefundTime());
                        if (data.getData().getGoodsVoList() != null && data.getData().getGoodsVoList().size() > 0) {
                            // The third argument is the first goods item's retail price, which
                            // showPriceByGoodsType shows as hours only for type 3. With no goods
                            // items, "--" is passed instead.
                            showPriceByGoodsType(data.getData().getGoodsType(), data.getData().getActualPrice() + "", data.getData().getGoodsVoList().get(0).getGoodsInfoVO().getRetailPrice());
                        } else {
                            showPriceByGoodsType(data.getData().getGoodsType(), data.getData().getActualPrice() + "", "--");
                        }
                        // Kept for the evaluation clicks. Before the first load it is 0, so the
                        // type-3 check does not block navigation.
                        goodsType = data.getData().getGoodsType();
                        // Consignee and mobile share one line, separated by two spaces.
                        clientName.setText(data.getData().getConsignee() + "  " + data.getData().getMobile());
                        clientAddress.setText(data.getData().getAddress());
                        if (data.getData().getGoodsVoList() != null && data.getData().getGoodsVoList().size() > 0) {
                            // The picture path from the first goods item is appended to a fixed
                            // image host. The image is drawn with 6dp corners, converted to pixels
                            // for this screen.
                            BitmapUtils.bitmapRoundedCorners(this, ivOrderInfo, "https://image-host.example/" + data.getData().getGoodsVoList().get(0).getGoodsInfoVO().getPicUrl(), DpUtils.dp2px(this, 6));
                        }
                        tvMallOrderName.setText(data.getData().getGoodsName());
                        tvOrderHopeTime.setText("期望时间：" + data.getData().getShipTime());
                        // A blank message is shown as "暂无" rather than as empty text.
                        tvOrderHopeRemark.setText("具体需求：" + (StringUtils.isNotBlank(data.getData().getMessage()) ? data.getData().getMessage() : "暂无"));
                        //服务者信息
                        tvArtisanName.setText(data.getData().getServerName());
                        tvArtisanMobile.setText(data.getData().getServerMobile());
                        //订单信息
                        tvOrderCode.setText(data.getData().getOrderSn());
                        tvCreateDate.setText(data.getData().getCreateDate());
                        //售后填的内容
                        tvCancelReason.setText(data.getData().getRefundContent());
                    } else if (data.getCode() == 1000) {
                        toast(data.getMsg());
                    }


                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * One handler serves all six bound views and branches on the clicked view's id.
     */
    @OnClick({R.id.btn_back, R.id.btn_cancel_order, R.id.btn_finish_order, R.id.btn_read_evaluate, R.id.tv_artisan_mobile, R.id.btn_to_evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.btn_back:
                finish();
                break;
            //取消订单
            case R.id.btn_cancel_order:
                getCancelReason();
                break;
            //完成订单
            case R.id.btn_finish_order:
                // Marks the order finished using the intent id. On success the screen closes.
                acceptMyOrder(id);
                break;
            //拨打电话
            case R.id.tv_artisan_mobile:
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call. The number is the trimmed text of the provider mobile view, so it is
                // whatever the last load wrote there.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tvArtisanMobile.getText().toString().trim()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.btn_read_evaluate:
                // dataBean is needed for the appraisal type, so nothing happens until an order has
                // loaded.
                if (dataBean == null) {
                    break;
                }
                // Goods type 3 (public welfare) has no evaluation, so only a toast is shown.
                if (goodsType != 3) {
                    map = new HashMap<>();
                    map.put("id", id);
                    map.put("type", dataBean.getAppraiseType() + "");
                    // Opens the appraisal screen with the order id and the appraisal type as a
                    // string.
                    UiManager.switcher(this, map, ServeAppraiseActivity.class);
                } else {
                    toast("公益类型不参与评价");
                }

                break;
            case R.id.btn_to_evaluate:
                // Unlike the read-evaluation branch, this one has no dataBean check and passes no
                // type, only the order id.
                if (goodsType != 3) {
                    map = new HashMap<>();
                    map.put("id", id);
                    UiManager.switcher(this, map, ServeAppraiseActivity.class);
                } else {
                    toast("公益类型不参与评价");
                }

                break;
        }
    }

    /**
     * Parameter map for UiManager.switcher. It is rebuilt before each navigation, so no earlier
     * keys carry over.
     */
    private Map<String, Object> map;

    /**
     * Goods type of the last loaded order, compared against 3 by both evaluation clicks.
     */
    private int goodsType;

    /**
     * 获取取消订单原因
     */
    private void getCancelReason() {
        // The loading dialog is closed in doFinally, so it goes away after success, error or any
        // response code.
        DialogManager.showLoading(this);
        // Asks for the list of cancel reasons, filtered by a fixed code parameter.
        RxHttp.get("shop/shopreason/page")
                .add("code", "QXDD")
                .asClass(CancelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(data -> {
                    if (data.getCode() == 0) {
                        // The picked reason is stored on dataBean, and cancelPay then reads it
                        // back from there. This makes the cancel request depend on a loaded order;
                        // with no order loaded, the pick is dropped.
                        DialogManager.showCancelDialog(this, "选择取消原因", data.getData().getList(), new SelectCancelView.OnSelectListener() {
                            @Override
                            public void onSelect(String select) {
                                if (dataBean == null) {
                                    return;
                                }
                                dataBean.setRefundReason(select);
                                cancelPay();
                            }
                        });
                    } else if (data.getCode() == 1000) {
                        toast(data.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));

    }

    /**
     * Requires dataBean to be non-null, which the picker callback checks before calling.
     * sourceType is always sent as 0.
     */
    final void cancelPay() {
        DialogManager.showLoading(this);
        RxHttp.postJson("shop/skill/order/cancel")
                .add("id", dataBean.getId())
                .add("refundReason", dataBean.getRefundReason())
                .add("sourceType", 0)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(data -> {
                    if (data.getCode() == 0) {
                        toast("取消订单成功");
                        // Notifies subscribers that an order changed, then closes the screen.
                        EventBus.getDefault().post(new EventMyNeiOrderMessage());
                        finish();
                    } else if (data.getCode() == 1000) {
                        toast(data.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * 接受我发布的订单
     */
    private void acceptMyOrder(String orderId) {
        DialogManager.showLoading(this);
        // Confirms the order with the given id only; no other fields are sent.
        RxHttp.postJson("/shop/skill/order/confirm")
                .add("id", orderId)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(data -> {
                    // Unlike cancelPay, codes other than 0 and 1000 get a fallback failure toast
                    // here.
                    if (data.getCode() == 0) {
                        toast("订单已完成");
                        EventBus.getDefault().post(new EventMyNeiOrderMessage());
                        finish();
                    } else if (data.getCode() == 1000) {
                        toast(data.getMsg());
                    } else {
                        toast("完成失败，请联系客服");
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));
    }

    /**
     * 根据商品类型 显示价格
     */
    private void showPriceByGoodsType(int type, String price, String hours) {
        // Type 1 is points, type 2 is negotiable and type 3 is public welfare measured in hours.
        // Any other type leaves both the tag and the price view unchanged.
        if (type == 1) {
            tvStatusTag.setText("积分");
            // The decimal part is cut off, not rounded: "99.9" shows as "99". A price with no
            // point, including a blank one, is appended unchanged.
            if (StringUtils.isNotBlank(price) && price.contains(".")) {
                // The unit is appended after the number, and a 0.6 size proportion is set after
                // it.
                RxTextTool.getBuilder("")
                        .append(price.substring(0, price.indexOf(".")))
                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(tvMallOrderPrice);
            } else {
                RxTextTool.getBuilder("")
                        .append(price)
                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(tvMallOrderPrice);
            }
        } else if (type == 2) {
            tvStatusTag.setText("面议");
            tvMallOrderPrice.setText("面议");
        } else if (type == 3) {
            tvStatusTag.setText("公益");
            // The hours value is shown as given; it may be "--" when the order had no goods items.
            RxTextTool.getBuilder("")
                    .append(hours)
                    .append(" 小时")
                    .setProportion(0.6f)
                    .into(tvMallOrderPrice);
        }
    }

    /**
     * 根据订单状态就界面按钮的显隐
     *
     * @param status      102已取消 206已完成、待评价 401 已完成 205 进行中  101 待接单
     */
    private void showBtnByOrderStatus(int status, String confirmTime, String cancelTime) {
        // Only the status text is set. Views not mentioned keep their layout defaults or earlier
        // state, since nothing is reset between reloads. An unknown status changes nothing at all.
        if (status == 101) {
            tvVoStatus.setText("待接单");
        } else if (status == 205) {
            tvVoStatus.setText("进行中");
            // In progress: the provider details and the finish button appear. The cancel button is
            // left as it was.
            rlArtisanInfo.setVisibility(View.VISIBLE);
            btnFinishOrder.setVisibility(View.VISIBLE);
        } else if (status == 206) {
            tvVoStatus.setText("待评价");
            rlArtisanInfo.setVisibility(View.VISIBLE);
            // Awaiting evaluation: the finish and cancel buttons are hidden and the evaluate
            // button is shown.
            btnCancelOrder.setVisibility(View.GONE);
            btnToEvaluate.setVisibility(View.VISIBLE);
            btnFinishOrder.setVisibility(View.GONE);
        } else if (status == 401) {
            rlArtisanInfo.setVisibility(View.VISIBLE);
            // Completed orders reuse the cancel-date row, relabelled to show the confirm time.
            llCancelDate.setVisibility(View.VISIBLE);
            btnReadEvaluate.setVisibility(View.VISIBLE);
            btnToEvaluate.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.GONE);
            btnFinishOrder.setVisibility(View.GONE);
            tvVoStatus.setText("已完成");
            //完成时间
            tvCancelTimeHint.setText("完成时间");
            tvCancelDate.setText(confirmTime);
        } else if (status == 102) {
            llCancelDate.setVisibility(View.VISIBLE);
            // Cancelled orders show the reason row (filled with the refund content on load) and
            // the date row with the refund time. Every action button is hidden.
            llCancelReason.setVisibility(View.VISIBLE);
            btnReadEvaluate.setVisibility(View.GONE);
            btnToEvaluate.setVisibility(View.GONE);
            btnCancelOrder.setVisibility(View.GONE);
            btnFinishOrder.setVisibility(View.GONE);
            tvVoStatus.setText("已取消");
            //取消时间
            tvCancelTimeHint.setText("取消时间");
            tvCancelDate.setText(cancelTime);
        }
    }
}
