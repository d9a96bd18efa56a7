/*
 * Shows a paged list of earnings records for one release order whose id arrives in the intent
 * extra "id". initView sets up pull-to-refresh, load-more and the RecyclerView adapter over
 * mAdData. initData starts the first load only when the id is not blank. Refresh resets page to 1
 * and load-more increments it before each getList call, and getList's response either replaces or
 * extends mAdData, so the shared page counter links the listeners to the request.
 */
package vip.alleys.qianji_app.ui.my.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.adapter.EarningsAdapter;
import vip.alleys.qianji_app.ui.my.bean.EarningsBean;

/**
 * 分润订单
 */
public class ShareEarningsActivity extends BaseActivity {
    @BindView(R.id.rv_order)
    RecyclerView rvOrder;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private String id;
    /**
     * Backing list owned by this activity and shared with the adapter; getList clears it or
     * appends to it.
     */
    private ArrayList<EarningsBean.DataBean.ListBean> mAdData = new ArrayList<>();
    private EarningsAdapter mAdAdapter;
    /**
     * 1-based page number sent with each request; the refresh and load-more listeners move it, and
     * a failed request rolls it back.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_earnings;
    }

    @Override
    protected void initView() {
        super.initView();
        refresh.setEnableFooterFollowWhenNoMoreData(true);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList(id);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                getList(id);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(ShareEarningsActivity.this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvOrder.setLayoutManager(layoutManager);
        mAdAdapter = new EarningsAdapter(mAdData);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        rvOrder.setAdapter(mAdAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        id = getIntent().getStringExtra("id");
        if (StringUtils.isNotBlank(id)) {
            getList(id);

        }
    }

    /**
     * 获取列表
     */
    private void getList(String id) {
        // Requests one page of up to 30 records for the stored user and this order, with fixed
        // filter values. Whatever the outcome, doFinally stops whichever refresh or load-more
        // spinner is running.
        RxHttp.get("/api/scorebill/getclearing")
                .add("appUserId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("status", "1")
                .add("releaseOrderId", id)
                .add("limit", "30")
                .add("appcode", "apply_order")
                .add("companyClearing", "0")
                .asClass(EarningsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh.isLoading()) {
                        refresh.finishLoadMore();
                    }
                    if (refresh.isRefreshing()) {
                        refresh.finishRefresh();
                    }
                }).subscribe(
                (EarningsBean bean) -> {
                    // A response with a non-zero code leaves the list untouched; only the spinners
                    // are stopped.
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the whole list; later pages are appended to it.
                        if (page == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(bean.getData().getList());
                        // A page shorter than the 30-row limit marks the end: 12 rows on page 2
                        // disable further load-more, while exactly 30 leave it enabled.
                        if (bean.getData().getList().size() < 30)
                            refresh.finishLoadMoreWithNoMoreData();
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                    }
                },
                (Throwable throwable) -> {//请求失败
                    // A failed load-more undoes its increment, so if page 3 fails the counter
                    // returns to 2 and the next pull asks for page 3 again; page 1 is never
                    // lowered.
                    if (page > 1) {
                        page -= 1;
                    }
                });
    }


}
