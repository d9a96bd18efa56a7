/*
 * Shows one shop goods item fetched by the id in the launching intent. getShopDetail requests it
 * and stores the returned data, and initDetail fills the square banner, the price and shop text,
 * the attribute list and an HTML description in the WebView. The attribute list starts collapsed
 * to three fixed rows, and the expand icon swaps between that list and the full one. Tapping the
 * exchange button first checks the user's credit value and opens the order screen, passing the
 * stored detail, only when it is at least 101; otherwise a dialog offers the reputation screen.
 * CheckBill and payBill form a second path that settles an outstanding bill before ordering.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.BillDetailBean;
import vip.alleys.qianji_app.ui.mall.adapter.MallShopInfoAdapter;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.ui.ReputationActivity;

public class MallDetailActivity extends BaseActivity implements NestedScrollView.OnScrollChangeListener {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    XBanner banner;//轮播图
    @BindView(R.id.tv_mall_detail_price)
    TextView tvMallDetailPrice;//兑换价格
    @BindView(R.id.tv_mall_detail_shop_name)
    TextView tvMallDetailShopName;//商户名称
    @BindView(R.id.tv_mall_detail_shop_info)
    TextView tvMallDetailShopInfo;//商户信息
    @BindView(R.id.tv_mall_detail_shop_address)
    TextView tvMallDetailShopAddress;//商户详细地址
    @BindView(R.id.tv_mall_detail_shop_time)
    TextView tvMallDetailShopTime;//营业时间
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//商品属性列表
    @BindView(R.id.tv_mall_detail_info)
    TextView tvMallDetailInfo;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;//立即兑换
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_all)
    ImageView ivAll;//查看全部信息
    @BindView(R.id.tv_shop_info_size)
    TextView tvShopInfoSize;
    @BindView(R.id.tv_mall_detail_title)
    TextView tvMallDetailTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_sale_countdown)
    TextView tvSaleCountdown;//限时抢购
    /**
     * Rebuilt on every goOrder call to carry the detail to the order screen.
     */
    private HashMap<String, Object> map;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private MallShopInfoAdapter adapter;
    /**
     * False while the list shows only the three fixed rows of listHide; true once it is expanded
     * to listShow.
     */
    private boolean isShow;
    /**
     * Full list: the fixed rows followed by the server attributes, rebuilt in initRecycler.
     */
    private List<ShopDetailBean.DataBean.AttributesBean> listShow = new ArrayList<>();
    /**
     * Holds the brand, name and validity rows built in initRecycler, and also serves as the
     * collapsed list.
     */
    private List<ShopDetailBean.DataBean.AttributesBean> listHide = new ArrayList<>();
    private String id;
    /**
     * Picture URLs from the detail, opened by the shop-info tap; null until the detail has loaded.
     */
    private List<String> url;
    /**
     * Detail data from the last successful getShopDetail; goOrder hands it on.
     */
    private ShopDetailBean.DataBean bean;
    /**
     * Set by CheckBill when an unsettled bill exists, and read by payBill.
     */
    private String billId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // Sets the banner's width and height both to the screen width so it renders as a square
        // before any image data arrives.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = DensityUtil.getScreenWidth(this);
        params.height = DensityUtil.getScreenWidth(this);
        banner.setLayoutParams(params);
        scrollView.setOnScrollChangeListener(this);
        // Loads the item named by the launching intent's "id" extra; the views stay unfilled until
        // the response arrives.
        getShopDetail(getIntent().getStringExtra("id"));
    }


    @OnClick({R.id.btn_go, R.id.iv_all, R.id.tv_mall_detail_shop_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_go:
                //立即兑换
                getReputationHealth();
                break;
            case R.id.iv_all:
                // Toggles between the collapsed and expanded lists; the adapter exists only once
                // initRecycler has run, after the detail response.
                if (isShow) {
                    isShow = false;
                    ivAll.setImageResource(R.mipmap.ic_down);
                    adapter.setNewInstance(listHide);
                } else {
                    isShow = true;
                    ivAll.setImageResource(R.mipmap.ic_up);
                    adapter.setNewInstance(listShow);
                }
                break;
            case R.id.tv_mall_detail_shop_info:
                // Opens the picture dialog with the URLs stored by initDetail.
                DialogManager.showPhoto(this, url);
                break;
        }
    }

    private void goOrder() {
        // The order screen receives the whole detail object under the key "bean".
        map = new HashMap<>();
        map.put("bean", bean);
        UiManager.switcher(this, map, MallOrderActivity.class);
    }


    private void getShopDetail(String id) {

        // Code 0 stores the data and fills the views, and code 1000 shows the server message; any
        // other code leaves the screen unchanged, and a network error is only logged.
        RxHttp.get("/shop/goods/info/" + id)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {

                    if (bean.getCode() == 0) {
                        this.bean = bean.getData();
                        initDetail(bean.getData());
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());

                    }
                }, throwable -> Log.e("MallDetailActivity", "getShopDetail: " + throwable.getMessage()));
    }

    public void getReputationHealth() {
        // The balance request sends the stored userId, or an empty string if none is stored. The
        // loading dialog opens on subscribe, and doFinally closes it after either success or
        // error.
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // A credit value of 101 or more goes straight to the order; for example,
                        // 100 shows the dialog whose confirm button opens ReputationActivity.
                        if (bean.getData().getCreditvalue() >= 101) {
                            goOrder();
                        } else {
                            //提示跳转
                            DialogManager.showDialogNoCancelClick(this, getString(R.string.str_reputation_title), getString(R.string.str_reputation_content), "取消", "前往恢复", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    UiManager.switcher(MallDetailActivity.this, ReputationActivity.class);
                                }
                            });
                        }
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());

                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    private void initDetail(ShopDetailBean.DataBean data) {
        initBanner(data.getGallery());//广告
        // Cuts off the decimal part, so "12.50" shows "12". A price without "." is shown whole.
        tvMallDetailPrice.setText(StringUtils.getPriceInteger(data.getRetailPrice()) + "");//价格

        tvMallDetailTitle.setText(data.getBrief());
        tvMallDetailShopName.setText(data.getShopBusinessName());//店铺名称
        tvMallDetailShopAddress.setText(data.getAddress());//店铺地址
        // Joins start and end with a dash, so "09:00" and "21:00" show as "09:00-21:00".
        tvMallDetailShopTime.setText(data.getBusinessStartTime() + "-" + data.getBusinessEndTime());//营业时间
        // Status 0 hides the countdown label; every other value shows it.
        if (data.getTimeLimitStatus() == 0) {
            //0：不限时
            tvSaleCountdown.setVisibility(View.GONE);
        } else {
            tvSaleCountdown.setVisibility(View.VISIBLE);
        }
        initRecycler(data);
        //富文本
        webView.getSettings().setSupportZoom(true);  //支持放缩
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 适应内容大小
        webView.getSettings().setLoadWithOverviewMode(true);//设置是否使用 WebView 推荐使用的窗口。
        // Adds an inline style to every "<img" tag so images shrink to the WebView width: "<img
        // src=a>" becomes "<img style='max-width:100%;height:auto' src=a>".
        String detailHtml = data.getDetail().replace("<img", "<img style='max-width:100%;height:auto'");
        webView.loadDataWithBaseURL(null, detailHtml, "text/html", "utf-8", null);
        // Stored last, so the shop-info tap has no URLs until this method has run.
        url = data.getPicUrlArry();
    }

    private void initRecycler(ShopDetailBean.DataBean data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The three fixed rows always come first and form the collapsed list.
        ShopDetailBean.DataBean.AttributesBean brandRow = new ShopDetailBean.DataBean.AttributesBean();
        brandRow.setAttribute("品牌");
        brandRow.setValue(data.getBrandName());
        listHide.add(brandRow);
        ShopDetailBean.DataBean.AttributesBean nameRow = new ShopDetailBean.DataBean.AttributesBean();
        nameRow.setAttribute("名称");
        nameRow.setValue(data.getName());
        listHide.add(nameRow);
        //核销有效期
        ShopDetailBean.DataBean.AttributesBean validityRow = new ShopDetailBean.DataBean.AttributesBean();
        validityRow.setAttribute("核销有效期");
        // Status 0 gives "永久有效"; otherwise start and end are joined with "至", as in "A至B", and the
        // row is marked red below.
        validityRow.setValue(data.getTimeLimitStatus() == 0 ? "永久有效" : data.getTimeLimitStart() + "至" + data.getTimeLimitEnd());
        if (data.getTimeLimitStatus() == 0) {
            validityRow.setRedText(false);
            //0：不限时
        } else {
            validityRow.setRedText(true);
        }

        listHide.add(validityRow);

        // listShow is cleared before refilling so that it holds the fixed rows once, followed by
        // every server attribute.
        listShow.clear();
        listShow.addAll(listHide);
        listShow.addAll(data.getAttributes());
        // More than three rows means at least one server attribute exists, so the expand icon
        // replaces the size label; with no attributes, the label shows instead.
        if (listShow.size() > 3) {
            ivAll.setVisibility(View.VISIBLE);
            tvShopInfoSize.setVisibility(View.GONE);
        } else {
            ivAll.setVisibility(View.GONE);
            tvShopInfoSize.setVisibility(View.VISIBLE);
        }


        // The adapter starts on the collapsed list, matching isShow being false.
        adapter = new MallShopInfoAdapter(listHide);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    private void initBanner(List<ShopDetailBean.DataBean.GalleryBean> bannerBeanList) {
        List<String> imageUrls = new ArrayList<>();
        // A null or empty gallery gives an empty banner list; otherwise each entry's path is
        // prefixed with a fixed image host.
        if (bannerBeanList != null && bannerBeanList.size() > 0) {
            for (int i = 0; i < bannerBeanList.size(); i++) {
                imageUrls.add("https://image-bucket.storage.example/" + bannerBeanList.get(i).getUrl());
            }
        }
        banner.setBannerData(imageUrls);
        //数据绑定
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                BitmapUtils.bitmapBanner(MallDetailActivity.this, (ImageView) view, model);
            }
        });

    }


    /**
     * Checks for an unsettled bill: no data means the order can proceed; otherwise the id is kept
     * and a dialog asks to pay it, and only confirming calls payBill. A non-zero code does
     * nothing.
     */
    private void CheckBill() {
        //检查是否有未结算的账单
        RxHttp.get("/api/client/scorebill/userCredited")
                .add("appuserid", SpUtils.get("userId", ""))
                .asClass(BillDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() == null) {
                            goOrder();
                        } else {
                            billId = bean.getData().getId();
                            DialogManager.showDialog(this, "提示", "您有一笔未结算订单，需补缴后发布新需求。 是否同意补缴？", "拒绝", "同意", new OnCancelListener() {
                                @Override
                                public void onCancel() {

                                }
                            }, new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                    payBill();
                                }
                            });
                        }
                    }

                }, throwable -> {

                    toast(getString(R.string.str_http_error));
                });
    }


    final void payBill() {
        // The bill id travels in the query string of a form POST. Code 0 continues to the order,
        // and any other code shows the server message in a one-button dialog.
        RxHttp.postForm("/api/client/scorebill/refund?id=" + billId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        goOrder();
                    } else if (bean.getCode() == 1000) {
                        DialogManager.showOnlyDialog(this, "提示", bean.getMessage(), "确定");
                    } else {
                        DialogManager.showOnlyDialog(this, "提示", bean.getMessage(), "确定");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });

    }

    /**
     * Registered as the scroll listener in initView; the body is empty, so scrolling triggers
     * nothing.
     */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

    }
}
