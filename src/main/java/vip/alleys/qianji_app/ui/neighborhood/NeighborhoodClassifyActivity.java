/*
 * Shows a two-column, paged list of goods for one category, whose id and title arrive as intent
 * extras, and opens a detail screen for a tapped item once the user is logged in. Pull-to-refresh,
 * load-more and the sort toggle each adjust pageNum or sortStyle and then call getShopList, which
 * requests one page and hands the response to onShopListLoaded on the main thread. listAll is the
 * one list shared with the adapter: page 1 replaces its contents and later pages append to it.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import vip.alleys.qianji_app.ui.home.bean.FreeNeiBean;
import vip.alleys.qianji_app.ui.neighborhood.adapter.NeighborListAdapter;

public class NeighborhoodClassifyActivity extends BaseActivity {
    private NeighborListAdapter mListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_sort)
    RelativeLayout rlSort;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.iv_sort)
    ImageView ivSort;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Sent as the types query parameter; it starts as "1,2", which the sort toggle treats like any
     * value other than "" or "0".
     */
    private String sortStyle = "1,2";
    /**
     * pageNum and pageSize get their starting values, 1 and 10, in initRefresh, so getShopList
     * depends on that having run first.
     */
    private int pageNum;
    private int pageSize;
    /**
     * The adapter is built on this same list, so item positions index straight into it.
     */
    private List<FreeNeiBean.DataBean.ListBean> listAll = new ArrayList<>();
    private String categoryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_classify;
    }

    @Override
    protected void initView() {
        super.initView();
        this.llTop.setVisibility(View.GONE);
        String name = getIntent().getStringExtra("name");
        this.categoryId = getIntent().getStringExtra("categoryId");
        // requireNonNull throws NullPointerException if the layout provides no title bar.
        Objects.requireNonNull(getTitleBar()).setTitle(name);
        initRefresh();
        initRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        getShopList();
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        this.recyclerView.setLayoutManager(layoutManager);
        this.mListAdapter = new NeighborListAdapter(this.listAll);
        this.recyclerView.setAdapter(this.mListAdapter);
        this.mListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A user who is not logged in gets the login dialog instead of navigation.
                if (!LoginManager.isLogin()) {
                    DialogManager.showLoginDialog(NeighborhoodClassifyActivity.this);
                    return;
                }
                HashMap<String, Object> map = new HashMap<>();
                // Only the tapped item's id is forwarded, under the key "id".
                map.put("id", NeighborhoodClassifyActivity.this.listAll.get(position).getId());
                UiManager.switcher(NeighborhoodClassifyActivity.this, map, NeighborhoodDetailActivity.class);
            }
        });
    }

    private void initRefresh() {
        this.pageNum = 1;
        this.pageSize = 10;
        this.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                NeighborhoodClassifyActivity.this.refresh.setEnableLoadMore(true);
                // Refreshing restarts at page 1, so onShopListLoaded will replace listAll rather
                // than append to it.
                NeighborhoodClassifyActivity.this.pageNum = 1;
                NeighborhoodClassifyActivity.this.getShopList();
            }
        });
        this.refresh.setEnableFooterFollowWhenNoMoreData(true);
        this.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the error handler steps it back if the
                // request fails.
                NeighborhoodClassifyActivity.this.pageNum++;
                NeighborhoodClassifyActivity.this.getShopList();
            }
        });
    }

    @OnClick({R.id.rl_sort, R.id.tv_online})
    public void onViewClicked(View view) {
        int sortCase = 0;
        // Successive taps on the sort row move "1,2" to "", "" to "0", "0" to "1", and "1" back to
        // "", each time changing the arrow icon and reloading.
        if (view.getId() == R.id.rl_sort) {
            switch (this.sortStyle) {
                case "":
                    sortCase = 1;
                    break;
                case "0":
                    sortCase = 2;
                    break;
            }
            // A new sort order restarts at page 1 so rows fetched under the previous order are
            // cleared, not mixed in.
            this.pageNum = 1;
            // cycle "1" -> "" -> "0" -> "1"
            if (sortCase == 0) {
                this.sortStyle = "";
                this.ivSort.setImageResource(R.mipmap.icon_jt);
                getShopList();
            } else if (sortCase == 1) {
                this.sortStyle = "0";
                this.ivSort.setImageResource(R.mipmap.icon_xjt);
                getShopList();
            } else if (sortCase == 2) {
                this.sortStyle = "1";
                this.ivSort.setImageResource(R.mipmap.icon_sjt);
                getShopList();
            }
        }
    }

    private void getShopList() {
        // A load-more still shown as in progress is closed before the new request starts.
        if (this.refresh.isLoading()) {
            this.refresh.finishLoadMore();
        }
        // The response is observed on the main thread because its handlers touch the adapter and
        // refresh layout; doFinally closes the refresh or load-more indicator on both success and
        // failure.
        RxHttp.get("/shop/skill/goods/info/page").add("page", Integer.valueOf(this.pageNum)).add("limit", Integer.valueOf(this.pageSize)).add("types", this.sortStyle).add("categoryId", this.categoryId).asClass(FreeNeiBean.class).observeOn(AndroidSchedulers.mainThread()).doFinally(this::finishRefreshState)
                .subscribe(this::onShopListLoaded, throwable -> {
                    // Rolling back pageNum lets the next load-more request the same page again: a
                    // failure on page 3 leaves pageNum at 2, so the next pull asks for 3 again.
                    if (this.pageNum > 1) {
                        this.pageNum--;
                    }
                    ToastUtils.show(getString(R.string.str_http_error));
                });
    }

    private void finishRefreshState() {
        if (this.refresh.isRefreshing()) {
            this.refresh.finishRefresh();
        }
        if (this.refresh.isLoading()) {
            this.refresh.finishLoadMore();
        }
    }

    private void onShopListLoaded(FreeNeiBean bean) {
        // A non-zero code is a server-side rejection; its message is shown and the list is left
        // unchanged.
        if (bean.getCode() == 0) {
            // A page shorter than 10 rows, the page size, marks the end: with 7 rows the footer
            // switches to its no-more-data state.
            if (bean.getData().getList().size() < 10) {
                this.refresh.finishLoadMoreWithNoMoreData();
            }
            if (this.pageNum == 1) {
                this.listAll.clear();
            }
            this.listAll.addAll(bean.getData().getList());
            this.mListAdapter.setNewInstance(this.listAll);
            // The empty layout is what the adapter displays when listAll holds no rows after the
            // update.
            this.mListAdapter.setEmptyView(R.layout.view_empty);
            this.mListAdapter.notifyDataSetChanged();
            return;
        }
        ToastUtils.show(bean.getMsg());
    }
}
