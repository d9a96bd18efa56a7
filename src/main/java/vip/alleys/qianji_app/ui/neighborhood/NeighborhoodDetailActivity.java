/*
 * Shows one neighbourhood goods item, fetched by the "id" intent extra, and lets the user order it
 * once a credit check passes. getShopDetail stores the response in bean and hands it to
 * initDetail, which fills the square banner, the price and its tag by item type, the text fields
 * and the HTML detail. Pressing btn_go needs that bean: onViewClicked runs getReputationHealth,
 * which either opens the order screen through goOrder or offers to open ReputationActivity.
 * Independently, scrolling the page changes the title bar's background and alpha.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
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
import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.BillDetailBean;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.ui.ReputationActivity;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiBeanNew;
import vip.alleys.qianji_app.utils.DpUtils;
import vip.alleys.qianji_app.utils.RxTextTool;

/**
 * Implements View.OnScrollChangeListener so the scroll view can report its offsets to
 * onScrollChange.
 */
public class NeighborhoodDetailActivity extends BaseActivity implements
        View.OnScrollChangeListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_detail_describe)
    TextView tvDetailDescribe;
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.tv_detail_class)
    TextView tvDetailClass;
    @BindView(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Item data from the last detail response with code 0; it stays null while that request is
     * pending or after it fails, so onViewClicked checks it before any network call and goOrder
     * passes it on.
     */
    private NeiBeanNew.DataBean bean;
    private String billId;
    @BindView(R.id.tv_price_tag)
    ShapeTextView tvPriceTag;
    @BindView(R.id.tv_face_tag)
    ShapeTextView tvFaceTag;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_free_tag)
    ShapeTextView tvFreeTag;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_neighborhood_detail;
    }


    @Override
    protected void initView() {
        super.initView();
        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // bar never changes with scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            scrollView.setOnScrollChangeListener(this);

        // Makes the banner square, with each side equal to the screen width, so the gallery images
        // get a 1:1 area.
        ViewGroup.LayoutParams params = banner.getLayoutParams();
        params.width = DensityUtil.getScreenWidth(this);
        params.height = DensityUtil.getScreenWidth(this);
        banner.setLayoutParams(params);
        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) rlTitle.getLayoutParams();
        // Places the title block 20 dp, converted by DensityUtil.dp2px, above the banner's bottom
        // edge, so the block overlaps the lower part of the image.
        titleParams.topMargin = params.height - DensityUtil.dp2px(this, 20);
        rlTitle.setLayoutParams(titleParams);

    }

    @Override
    protected void initData() {
        super.initData();
        // A missing extra becomes the text "null" in the request path.
        getShopDetail(getIntent().getStringExtra("id"));
    }

    /**
     * 获取商品详情
     */
    private void getShopDetail(String id) {
        // The response is handled on the main thread because the handlers touch views. Code 0
        // fills the page, code 1000 shows the server message, any other code does nothing, and a
        // transport or parse error logs and shows the generic error toast.
        RxHttp.get("/shop/skill/goods/" + id)
                .asClass(NeiBeanNew.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(nbn -> {
                    if (nbn.getCode() == 0) {
                        // Stored before initDetail so the order button works even if filling the
                        // views throws afterwards.
                        bean = nbn.getData();
                        initDetail(nbn.getData());
                    } else if (nbn.getCode() == 1000) {
                        toast(nbn.getMsg());
                    }
                }, throwable -> {
                    Log.e("MallDetailActivity", "getShopDetail: " + throwable.getMessage());
                    toast(getString(R.string.str_http_error));
                });
    }

    //获取数据填充到界面
    private void initDetail(NeiBeanNew.DataBean data) {
        initBanner(data.getGallery());
        // For type 1, points, the price is cut at its first dot, so "120.00" is shown as "120 积分".
        // A value with no dot is shown as it arrives.
        if (data.getType() == 1) {//积分兑换
            if (StringUtils.isNotBlank(data.getRetailPrice()) && data.getRetailPrice().contains(".")) {
                RxTextTool.getBuilder("").append(data.getRetailPrice().substring(0, data.getRetailPrice().indexOf(".")))

                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(tvDetailPrice);
            } else {
                RxTextTool.getBuilder("").append(data.getRetailPrice())

                        .append(" 积分")
                        .setProportion(0.6f)
                        .into(tvDetailPrice);
            }
            // Each known type shows exactly one of the three tags and hides the other two. A type
            // other than 1, 2 or 3 leaves the price text and the tags as the layout defines them.
            tvPriceTag.setVisibility(View.VISIBLE);
            tvFaceTag.setVisibility(View.GONE);
            tvFreeTag.setVisibility(View.GONE);
        } else if (data.getType() == 2) {//面议
            tvDetailPrice.setText("面议");
            tvFaceTag.setVisibility(View.VISIBLE);
            tvPriceTag.setVisibility(View.GONE);
            tvFreeTag.setVisibility(View.GONE);
        } else if (data.getType() == 3) {//免费
            tvDetailPrice.setText("免费");
            tvFreeTag.setVisibility(View.VISIBLE);
            tvFaceTag.setVisibility(View.GONE);
            tvPriceTag.setVisibility(View.GONE);
        }
        tvDetailTitle.setText(data.getName());
        tvDetailDescribe.setText(data.getBrief());
        tvDetailClass.setText(data.getSkillName());
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        //限制图片宽度不超出屏幕
        String html = data.getDetail().replace("<img", "<img style='max-width:100%;height:auto'");
        // With a null base URL, relative links and images in the detail HTML have no server to
        // resolve against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        initRecycler(data);
    }

    private void initRecycler(NeiBeanNew.DataBean data) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }


    private void initBanner(List<NeiBeanNew.DataBean.GalleryBean> list) {

        List<String> images = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Gallery entries hold relative paths, so each is prefixed with the image host. A
                // null or empty list gives the banner an empty data list.
                images.add("https://images.shop.example/" + list.get(i).getUrl());
            }
        }

        banner.setBannerData(images);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Called for each banner page. It casts the page view to ImageView, so the
                // banner's item layout must be an ImageView.
                BitmapUtils.bitmapBanner(NeighborhoodDetailActivity.this, ((ImageView) view), model);

            }
        });

    }

    @OnClick({
            R.id.btn_go,})
    public void onViewClicked() {
        // Guards the period before the detail request succeeds, or after it fails, when there is
        // no item to order.
        if (bean == null) {
            toast(getString(R.string.str_http_error));
            return;
        }
        // The order screen is reached only through the credit check, never directly.
        getReputationHealth();

    }

    private void goOrder() {
        // A new map is built on each call, so the order screen receives only the current item
        // under the key "bean".
        map = new HashMap<>();
        map.put("bean", bean);
        UiManager.switcher(NeighborhoodDetailActivity.this, map, NeighborhoodOrderActivity.class);
    }

    private HashMap<String, Object> map;

    /**
     * 获取信誉值健康度
     */
    public void getReputationHealth() {
        // Sends the stored userId, or an empty string if none is saved. The loading dialog opens
        // on subscribe, and doFinally closes it after success or error alike.
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(NeighborhoodDetailActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The lambda parameter bean hides the item field here. A credit value of
                        // 101 goes on to order; 100 shows the blocking dialog.
                        if (bean.getData().getCreditvalue() >= 101) {//信誉值健康度大于等于101，去下单
                            goOrder();
                        } else {//信誉值健康度小于101,不能下单
                            // Confirming opens ReputationActivity, so the user can raise the value
                            // and then try again.
                            DialogManager.showDialogNoCancelClick(NeighborhoodDetailActivity.this,
                                    getString(R.string.str_reputation_title),
                                    getString(R.string.str_reputation_content),
                                    "取消", "前往恢复",

                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            UiManager.switcher(NeighborhoodDetailActivity.this, ReputationActivity.class);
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


    /**
     * 查询当前登录用户是否有欠费账单
     */
    private void CheckBill() {
        RxHttp.get("/api/client/scorebill/userCredited")
                .add("appuserid", SpUtils.get("userId", ""))
                .asClass(BillDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(NeighborhoodDetailActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() == null) {//表示用户没有欠费,允许继续操作
                            goOrder();
                        } else {
                            billId = bean.getData().getId();
                            //说明这个人有欠费
                            DialogManager.showDialog(NeighborhoodDetailActivity.this, "提示",
                                    "您有一笔未结算订单，需补缴后购买技能商品。 是否同意补缴？",
                                    "拒绝", "同意", new OnCancelListener() {
                                        @Override
                                        public void onCancel() {

                                        }
                                    }, new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {//补缴
                                            payBill();

                                        }
                                    });
                        }
                    }
                }, throwable -> {
                    Log.e("rx", "CheckBill: " + throwable.getMessage());
                    toast(getString(R.string.str_http_error));
                });

    }

    /**
     * 技能服务-结算
     */
    final void payBill() {
        RxHttp.postForm("/api/client/scorebill/refund?id=" + billId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(NeighborhoodDetailActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    if (entity.getCode() == 0) {

                        goOrder();

                    } else if (entity.getCode() == 1000) {
                        DialogManager.showOnlyDialog(NeighborhoodDetailActivity.this, "提示",
                                entity.getMessage(), "确定");
                    } else {
                        DialogManager.showOnlyDialog(NeighborhoodDetailActivity.this, "提示",
                                entity.getMessage(), "确定");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));

                });


    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

        // Past 60 dp the bar turns white and fades in with scroll, for example scrollY 250 gives
        // alpha 0.5. At or below 60 dp it is transparent with full alpha, so crossing the
        // threshold makes the alpha drop from 1 to the scaled value.
        if (scrollY > DpUtils.dp2px(this, 60)) {
            titleBar.setBackgroundColor(getResources().getColor(R.color.white));
            titleBar.setAlpha(scrollY / 500f);
        } else {
            titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
            titleBar.setAlpha(1f);

        }
    }
}
