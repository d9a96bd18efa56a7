/*
 * Shows the mall home screen: a promotional banner, a paged category carousel, a sortable
 * two-column product grid with pull-to-refresh and load-more, and a badge with the user's mall
 * order count. initView wires the refresh layout and the grid adapter. initData fires the banner,
 * category and first product requests, and onResume fetches the order count again. Product loading
 * depends on the shared pageNum, pageSize and sortStyle fields, which the refresh, load-more and
 * sort handlers set before calling getShopList. Product and category taps go to the detail and
 * classify screens through UiManager with a parameter map. Product taps and the order entry first
 * require a login.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.mall.adapter.MallGvAdapter;
import vip.alleys.qianji_app.ui.mall.adapter.MallListAdapter;
import vip.alleys.qianji_app.ui.mall.bean.CateBean;
import vip.alleys.qianji_app.ui.mall.bean.OrderCountBean;
import vip.alleys.qianji_app.ui.mall.bean.ShopListBean;
import vip.alleys.qianji_app.ui.mall.order.MyMallOrderActivity;

/**
 * 首页
 */
public class MallIndexActivity extends BaseBannerActivity {


    @BindView(R.id.banner)
    XBanner banner;
    List<BannerBean.DataBean> mBannerList = new ArrayList<>();

    @BindView(R.id.banner_classify)
    XBanner bannerClassify;

    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    //筛选
    private String sortStyle = "";
    /**
     * The 1-based page that getShopList requests. Refresh and sort reset it to 1, load-more
     * increments it, and a failed later page steps it back.
     */
    private int pageNum;
    /**
     * Set to 10 in initRefresh. getShopList's end-of-data check compares against the same literal
     * 10, so the two must change together.
     */
    private int pageSize;
    private MallListAdapter mListAdapter;
    /**
     * Backing list handed to mListAdapter; item clicks index into it by position, so it must stay
     * in step with what the adapter shows.
     */
    private List<ShopListBean.DataBean> listAll = new ArrayList<>();

    /**
     * One adapter per carousel page: the first holds categories 1–10 and the second the rest. Each
     * is created again whenever XBanner binds its page.
     */
    private MallGvAdapter mGvAdapter, mGvAdapter2;
    private List<CateBean.DataBean> mGvData = new ArrayList<>();
    private List<CateBean.DataBean> mGvData2 = new ArrayList<>();

    /**
     * Parameter map for the next navigation. Each tap builds a new map instead of clearing this
     * one, so keys from an earlier tap are not carried into the next.
     */
    private HashMap<String, Object> map;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_index;
    }

    @Override
    protected void initView() {
        super.initView();
        initRefresh();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();
        getCateList();
        getShopList();
    }


    /**
     * Runs each time the screen comes back, not only when it is created, so the badge is fetched
     * again after returning from other screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getOrderCount();
    }

    /**
     * Opens the order list without the login check that the iv_order and badge taps apply.
     */
    @Override
    public void onRightClick(View v) {
        UiManager.switcher(this, MyMallOrderActivity.class);
    }

    private void initRefresh() {
        pageNum = 1;
        pageSize = 10;
        refresh.setEnableFooterFollowWhenNoMoreData(true);
        refresh.setEnableClipFooterWhenFixedBehind(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh starts again at page 1, so getShopList clears listAll before
                // adding the results.
                pageNum = 1;
                getShopList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request, and getShopList's error path steps it back so a
                // failed page is retried on the next load-more. Example: page 2 is loaded,
                // load-more sets 3, the request fails, and pageNum returns to 2.
                pageNum = pageNum + 1;
                getShopList();
            }
        });
    }

    private void initRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        mListAdapter = new MallListAdapter(listAll);
        recyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Guests get the login dialog and stay on this screen; only logged-in users reach
                // the detail screen.
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(MallIndexActivity.this);
                    return;
                }
                map = new HashMap<>();
                // position indexes listAll directly. This matches the grid because the adapter was
                // built on listAll and getShopList keeps handing it that same list.
                map.put("id", listAll.get(position).getId());
                UiManager.switcher(MallIndexActivity.this, map, MallDetailActivity.class);

            }
        });
    }


    /**
     * 获取banner
     */
    private void getBanner() {
        // Delegates to the inherited initBanner with the "SHOP" key and the top banner view.
        initBanner(this, true, "SHOP", banner);
    }

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;

    /**
     * Fetches the user's order total and shows it on the badge only when it is positive. For
     * example, all=3 shows "3" and all=0 hides the badge. A non-zero code or a failed request
     * leaves the badge as it was.
     */
    private void getOrderCount() {
        RxHttp.get("/shop/order/getCount")
                .add("count", SpUtils.get("userId", ""))
                .asClass(OrderCountBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<OrderCountBean>() {
                    @Override
                    public void accept(OrderCountBean bean) throws Exception {
                        if (bean.getCode() == 0) {
                            if (bean.getData().getAll() > 0) {
                                tvOrderNumber.setVisibility(View.VISIBLE);
                                tvOrderNumber.setText(bean.getData().getAll() + "");
                            } else {
                                tvOrderNumber.setVisibility(View.GONE);

                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });

    }


    /**
     * Builds one carousel page per CateBean in the list that getCateList prepares, which holds one
     * or two entries; each page is a five-column grid. XBanner calls loadBanner as it binds each
     * page. Page 0 always takes the items of bean.get(0) and page 1 those of bean.get(1), so the
     * list must have an entry for every page bound. Each bind clears and refills that page's
     * backing list and creates a new adapter.
     */
    private void initClassifyBanner(List<CateBean> bean) {
        bannerClassify.setBannerData(R.layout.view_banner_item_classify, bean);
        bannerClassify.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                recyclerView.setLayoutManager(new GridLayoutManager(MallIndexActivity.this, 5));
                CateBean mBannerBean = (CateBean) model;
                if (position == 0) {
                    mGvData.clear();
                    mGvData.addAll(bean.get(0).getData());
                    mGvAdapter = new MallGvAdapter(mGvData);
                    recyclerView.setAdapter(mGvAdapter);
                } else if (position == 1) {
                    mGvData2.clear();
                    mGvData2.addAll(bean.get(1).getData());
                    mGvAdapter2 = new MallGvAdapter(mGvData2);
                    recyclerView.setAdapter(mGvAdapter2);
                }


                (position == 0 ? mGvAdapter : mGvAdapter2).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                        // Reads the tapped category from the adapter passed in rather than from
                        // mGvData, so the same body serves both pages. The category's name and id
                        // go to the classify screen.
                        CateBean.DataBean item = (CateBean.DataBean) adapter.getItem(position);
                        map = new HashMap<>();
                        map.put("name", item.getName());
                        map.put("categoryId", item.getId());
                        UiManager.switcher(MallIndexActivity.this, map, MallClassifyActivity.class);
                    }
                });
            }
        });

    }


    /**
     * Each tap on the sort icon or label moves sortStyle through "" → "0" → "1" → "", swaps the
     * arrow icon to match, and reloads from page 1. Example: from the initial "", one tap sends
     * order=0, a second sends order=1, and a third sends the empty order again. Any other value
     * matches no case, and the tap only resets pageNum.
     */
    @OnClick({R.id.iv_sort, R.id.tv_sort})
    public void onViewClicked() {
        pageNum = 1;
        switch (sortStyle) {
            case "1":
                sortStyle = "";
                ivSort.setImageResource(R.mipmap.icon_jt);
                getShopList();
                break;
            case "":
                sortStyle = "0";
                ivSort.setImageResource(R.mipmap.icon_xjt);
                getShopList();
                break;
            case "0":
                sortStyle = "1";
                ivSort.setImageResource(R.mipmap.icon_sjt);
                getShopList();
                break;
            default:
                break;
        }
    }

    /**
     * 获取商品
     */
    private void getShopList() {

        // Requests one page with the current pageNum, pageSize and sortStyle, leaving categoryId
        // empty. On success, page 1 replaces listAll and later pages are appended to it. A
        // non-zero code shows the server's message. A failed request steps pageNum back and shows
        // the generic error text.
        RxHttp.get("/shop/goods/info/list")
                .add("page", pageNum)
                .add("limit", pageSize)
                .add("order", sortStyle)
                .add("categoryId", "")
                .asClass(ShopListBean.class).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh.isRefreshing()) {
                        refresh.finishRefresh();
                    }
                    if (refresh.isLoading()) {
                        refresh.finishLoadMore();
                    }
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Example with pageSize 10: a page of 7 items is treated as the last one.
                        // A full page of 10 keeps load-more enabled, and if the next page comes
                        // back with fewer items, the no-more-data footer appears then.
                        if (bean.getData().size() < 10) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        if (pageNum == 1) {
                            listAll.clear();
                        }
                        listAll.addAll(bean.getData());
                        // listAll itself is passed back, so the adapter keeps the same backing
                        // list that item clicks index into.
                        mListAdapter.setNewInstance(listAll);
                        mListAdapter.setEmptyView(R.layout.view_empty);
                        mListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(bean.getMsg());
                    }
                }, throwable -> {
                    // Only pages above 1 are stepped back, since a failed first page or refresh is
                    // already at 1.
                    if (pageNum > 1) {
                        pageNum = pageNum - 1;
                    }
                    ToastUtils.show(getString(R.string.str_http_error));
                });

    }

    /**
     * 获取商城分类
     */
    private void getCateList() {
        // Loads the category list with isShow=0 and splits it into carousel pages before binding.
        // More than 10 items become a page of the first 10 and a page of the rest; otherwise all
        // items form a single page.
        RxHttp.get("/shop/category/list")
                .add("isShow", 0)
                .asClass(CateBean.class)

                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {


                }).subscribe(cateBean -> {
                    if (cateBean.getCode() == 0) {
                        List<CateBean> cate = new ArrayList<>();

                        // Examples: 13 categories give pages of 10 and 3 and keep the full height
                        // (divided by 1). 4 categories fit one five-column row, so there is one
                        // page at half height. 8 categories need two rows and keep the full
                        // height.
                        if (cateBean.getData().size() > 10) {
                            CateBean topCate = new CateBean();
                            List<CateBean.DataBean> topList = new ArrayList<>();
                            for (int i = 0; i < 10; i++) {
                                topList.add(cateBean.getData().get(i));
                            }
                            topCate.setData(topList);
                            cate.add(topCate);
                            CateBean bottomCate = new CateBean();
                            List<CateBean.DataBean> bottomList = new ArrayList<>();
                            for (int i = 10; i < cateBean.getData().size(); i++) {
                                bottomList.add(cateBean.getData().get(i));
                            }
                            bottomCate.setData(bottomList);
                            cate.add(bottomCate);
                            setCateHeight(1);
                        } else {
                            if (cateBean.getData().size() <= 5) {
                                setCateHeight(2);
                            } else {
                                setCateHeight(1);
                            }
                            cate.add(cateBean);
                        }
                        initClassifyBanner(cate);
                    } else {
                        ToastUtils.show(cateBean.getMsg());
                    }
                }, throwable -> {
                    Log.e("MallIndexActivity", "getCateList: " + throwable.getMessage());
                });
    }

    /**
     * Divides the carousel's current measured height by i and applies the result, so it scales
     * whatever height exists at call time. For example, with i=2 a height of 400 px becomes 200
     * px, while i=1 leaves it unchanged.
     */
    private void setCateHeight(int i) {
        ViewGroup.LayoutParams layoutParams = bannerClassify.getLayoutParams();
        layoutParams.height = bannerClassify.getHeight() / i;
        bannerClassify.setLayoutParams(layoutParams);
    }


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_order)
    ImageView ivOrder;
    @BindView(R.id.iv_sort)
    ImageView ivSort;

    /**
     * Close finishes the screen. The order icon and the count badge both open the order list, but
     * only after a login check.
     */
    @OnClick({R.id.iv_close, R.id.iv_order, R.id.tv_order_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.iv_order:
            case R.id.tv_order_number:
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(this);
                    return;
                }
                UiManager.switcher(this, MyMallOrderActivity.class);
                break;
            default:
                break;
        }
    }
}
