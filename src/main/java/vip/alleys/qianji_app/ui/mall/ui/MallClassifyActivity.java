/*
 * Shows the goods of one category in a two-column grid, loaded page by page from
 * "/shop/goods/info/list". getShopList is the single fetch path; pull-to-refresh, load-more and
 * the sort toggle each adjust pageNum and sortStyle, then call it. Results are accumulated in
 * listAll, which the adapter also displays. Tapping an item opens its detail screen only for a
 * logged-in user; otherwise a login dialog appears.
 */
package vip.alleys.qianji_app.ui.mall.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.mall.adapter.MallListAdapter;
import vip.alleys.qianji_app.ui.mall.bean.ShopListBean;

/**
 * 商品分类列表
 */
public class MallClassifyActivity extends BaseActivity {
    /**
     * Read from the launching intent and sent unchanged as the categoryId parameter of every list
     * request.
     */
    private String categoryId;

    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * The same list instance is handed to the adapter, so item positions in the grid index
     * directly into listAll.
     */
    private List<ShopListBean.DataBean> listAll = new ArrayList<>();
    private MallListAdapter mListAdapter;
    /**
     * One-based page counter; it and pageSize stay 0 until initRefresh sets them to 1 and 10.
     */
    private int pageNum;
    private int pageSize;
    /**
     * Cycles through "", "0" and "1" on each sort tap and is sent as the order parameter.
     */
    private String sortStyle = "";//升降序

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_classify;
    }

    @Override
    protected void initView() {
        super.initView();
        String name = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("categoryId");
        // requireNonNull throws NullPointerException if the layout provides no title bar.
        Objects.requireNonNull(getTitleBar()).setTitle(name);
        // initRefresh must run before any fetch, because it sets the paging values that
        // getShopList sends.
        initRefresh();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        getShopList();
    }

    private void initRecyclerView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        mListAdapter = new MallListAdapter(listAll);
        recyclerView.setAdapter(mListAdapter);
        mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Detail pages require login; without it only the dialog is shown and no
                // navigation happens.
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(MallClassifyActivity.this);
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    // The clicked position indexes listAll, and the item's id is passed to
                    // MallDetailActivity under the key "id".
                    map.put("id", listAll.get(position).getId());
                    UiManager.switcher(MallClassifyActivity.this, map, MallDetailActivity.class);
                }
            }
        });
    }

    private void initRefresh() {
        pageNum = 1;
        pageSize = 10;
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is re-enabled because an earlier short page may have turned it off,
                // and a refresh starts the list again from page 1.
                refresh.setEnableLoadMore(true);
                pageNum = 1;
                getShopList();
            }
        });
        refresh.setEnableClipFooterWhenFixedBehind(true);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the fetch; if the request fails, the error handler
                // steps it back so the next load-more asks for the same page.
                pageNum++;
                getShopList();
            }
        });
    }

    @OnClick({R.id.tv_online, R.id.rl_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_sort:
                // A new sort order restarts paging, so page 1 is requested and load-more is
                // re-enabled.
                pageNum = 1;
                refresh.setEnableLoadMore(true);
                // Each tap moves one step in the cycle: "" becomes "0", "0" becomes "1", and "1"
                // becomes "" again. Each step sets its own arrow icon and reloads.
                switch (sortStyle) {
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
                    case "1":
                        sortStyle = "";
                        ivSort.setImageResource(R.mipmap.icon_jt);
                        getShopList();
                        break;

                }
                break;

        }
    }

    private void getShopList() {
        // Any running load-more indicator is stopped as soon as a new request starts, not when the
        // response arrives.
        if (refresh.isLoading()) {
            refresh.finishLoadMore();
        }
        RxHttp.get("/shop/goods/info/list")
                .add("page", pageNum)
                .add("limit", pageSize)
                .add("order", sortStyle)
                .add("categoryId", categoryId)
                .asClass(ShopListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh.isRefreshing()) {
                        refresh.finishRefresh();
                    }
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // A page with fewer than 10 items is treated as the last one. For example,
                        // 7 items on page 3 disables load-more, leaving pull-to-refresh to
                        // re-enable it.
                        if (bean.getData().size() < 10) {
                            refresh.setEnableLoadMore(false);
                        }
                        // Page 1 replaces the list, which covers refresh and sort changes; later
                        // pages append to it.
                        if (pageNum == 1) {
                            listAll.clear();
                        }
                        listAll.addAll(bean.getData());
                        // The adapter is given the same list again; the empty view is shown when
                        // listAll has no items.
                        mListAdapter.setNewInstance(listAll);
                        mListAdapter.setEmptyView(R.layout.view_empty);
                        mListAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show(bean.getMsg());
                    }
                }, throwable -> {
                    // Only pages above 1 are rolled back. A failed load of page 4 returns pageNum
                    // to 3, while a failed page 1 stays at 1.
                    if (pageNum > 1) {
                        pageNum--;
                    }
                    ToastUtils.show(getString(R.string.str_http_error));
                });
    }

}
