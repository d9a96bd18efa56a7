/*
 * Shows an order confirmation for the single product passed in the intent under "bean": the shop's
 * name, address and hours, plus the product's name, price and picture. The confirm button sends
 * the product's id, price, name and goodsSn to the payment screen and closes this screen shortly
 * afterwards. Tapping the shop info line opens the product's picture list in a photo dialog.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.widget.CustomRoundAngleImageView;
import com.syletro.mylibrary.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;

/**
 * 订单
 */
public class MallOrderActivity extends BaseActivity {

    @BindView(R.id.iv_order_info)
    CustomRoundAngleImageView ivOrderInfo;
    @BindView(R.id.tv_mall_detail_shop_name)
    TextView tvMallDetailShopName;
    @BindView(R.id.tv_mall_detail_shop_address)
    TextView tvMallDetailShopAddress;
    @BindView(R.id.tv_mall_detail_shop_info)
    TextView tvMallDetailShopInfo;
    @BindView(R.id.tv_mall_detail_shop_time)
    TextView tvMallDetailShopTime;
    @BindView(R.id.ll_shop_info)
    LinearLayout llShopInfo;
    @BindView(R.id.tv_mall_order_name)
    TextView tvMallOrderName;
    @BindView(R.id.tv_mall_order_price)
    TextView tvMallOrderPrice;
    @BindView(R.id.tv_mall_order_total)
    TextView tvMallOrderTotal;
    @BindView(R.id.tv_hj)
    TextView tvHj;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    @BindView(R.id.titleBar)
    TitleBar titleBar;

    /**
     * Set once in initView from the intent and read again by the click handler, so clicks depend
     * on initView having run.
     */
    private ShopDetailBean.DataBean bean;
    /**
     * Picture list kept from initOrder for the photo dialog.
     */
    private List<String> url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // requireNonNull turns a missing "bean" extra into a NullPointerException at startup
        // instead of a failure later in initOrder. The cast fails if the extra is a different
        // Serializable type.
        bean = (ShopDetailBean.DataBean) Objects.requireNonNull(getIntent().getSerializableExtra("bean"));
        initOrder(bean);
    }


    private void initOrder(ShopDetailBean.DataBean bean) {
        tvMallDetailShopName.setText(bean.getShopBusinessName());

        tvMallDetailShopAddress.setText(bean.getAddress());

        // Opening and closing times are joined with a hyphen: a start A and an end B show as
        // "A-B".
        tvMallDetailShopTime.setText(bean.getBusinessStartTime() + "-" + bean.getBusinessEndTime());

        tvMallOrderName.setText(bean.getName());

        // Shows only the part of retailPrice before its first ".", e.g. "29.90" → "29"; a string
        // without a "." is shown whole.
        String shownPrice = StringUtils.getPriceInteger(bean.getRetailPrice());
        tvMallOrderPrice.setText(shownPrice + "");
        // The total is set to the same value as the unit price.
        tvMallOrderTotal.setText(shownPrice + "");

        // The bean's picture path is appended to a fixed base address before loading.
        BitmapUtils.bitmap(this, ivOrderInfo, "https://media.example/" + bean.getPicUrl());
        url = bean.getPicUrlArry();

    }

    @OnClick({R.id.btn_go, R.id.tv_mall_detail_shop_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                Map<String, Object> maps = new HashMap<>();
                maps.put("id", bean.getId());
                // The full retailPrice string is passed on, not the shortened figure shown on
                // screen; for example, "15.50" stays "15.50".
                maps.put("price", bean.getRetailPrice() + "");
                maps.put("name", bean.getName());
                maps.put("goodsSn", bean.getGoodsSn());
                UiManager.switcher(this, maps, MallPayActivity.class);
                // finish is posted 1500 ms after the payment screen is started, and runs on the
                // main thread through the decor view.
                getWindow().getDecorView().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 1500);
                break;
            case R.id.tv_mall_detail_shop_info:
                DialogManager.showPhoto(this, url);
                break;
            default:
                break;
        }
    }
}
