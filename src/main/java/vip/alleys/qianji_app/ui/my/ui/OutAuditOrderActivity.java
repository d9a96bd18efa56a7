/*
 * Shows the saved user's records from the merchant/merchantoutreview/page endpoint as a list paged
 * ten at a time, with pull-to-refresh and load-more. initView builds the RecyclerView and its
 * adapter over the shared mAdData list, and adds a button that opens AccessExamineActivity.
 * initData loads page 1. getmsg appends each successful page to mAdData; onRefresh clears the list
 * and restarts at page 1, and onLoadMore advances page. Tapping a row opens AotDetailActivity with
 * that row's id.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.ui.myparking.AccessExamineActivity;
import vip.alleys.qianji_app.ui.my.adapter.AoditOrderAdapter;
import vip.alleys.qianji_app.ui.my.bean.AotOderBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * @Description: 出场审核订单
 */
public class OutAuditOrderActivity extends BaseActivity implements
        OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_order)
    RecyclerView recycler;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;
    /**
     * This is the only list the adapter shows. Pages are appended to it, so it must be cleared
     * before page 1 is loaded again.
     */
    private ArrayList<AotOderBean.DataBean.ListBean> mAdData = new ArrayList<>();
    private AoditOrderAdapter mAdAdapter;
    /**
     * The last page requested; it starts at 1 and is rolled back when a load-more request fails.
     */
    private int page = 1;
    private int index = 0;
    private Map<String, Object> map = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_out_audit_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // getmsg's response handler uses mAdAdapter, which is created here.
        initNews();
        findViewById(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiManager.switcher(OutAuditOrderActivity.this,AccessExamineActivity.class);

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        page = 1;
        getmsg(1);

    }

    /**
     * Attaches the adapter to mAdData, makes this activity the item-click, refresh and load-more
     * listener, and turns on scale-in animation for every row shown rather than only the first
     * time.
     */
    private void initNews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        mAdData.clear();
        mAdAdapter = new AoditOrderAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        mAdAdapter.setAnimationEnable(true);
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);

    }

    /**
     * 获取数据
     */
    private void getmsg(int mPage) {
        // Requests ten rows of page mPage for the userId stored in SpUtils, defaulting to an empty
        // string.
        RxHttp.get("merchant/merchantoutreview/page")
                .add("userId", SpUtils.get("userId", ""))
                .add("page", mPage)
                .add("limit", "10")
                .asClass(AotOderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on success and on error, so the refresh and load-more spinners always
                    // stop.
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                })
                .subscribe(bean -> {
                    // When the code is not 0, nothing is appended and load-more stays enabled.
                    if (bean.getCode() == 0) {
                        mAdData.addAll(bean.getData().getList());
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                        // A page shorter than 10 is taken as the last. For example, 7 rows on page
                        // 3 turns load-more off until the next refresh and shows the end toast; a
                        // short page 1 gets no toast. If the total is an exact multiple of 10,
                        // load-more stays on until a later empty page.
                        if (bean.getData().getList().size() < 10) {
                            srl_msg.setEnableLoadMore(false);
                            if (mPage != 1) {
                                toast("已经到最底了");
                            }
                        }
                        srl_msg.finishLoadMore();
                        srl_msg.finishRefresh();
                    }

                }, throwable -> {
                    // Undoes onLoadMore's increment so the next load-more retries the same page:
                    // if page 3 fails, page goes back to 2 and the next request asks for 3 again.
                    // The mPage == page check skips the rollback if a refresh has already reset
                    // page.
                    if (mPage == page && page > 1) {
                        page--;
                    }
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Ignores taps that come too quickly after the previous one.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("id", mAdData.get(position).getId());
        // Opens the detail screen only when the row has a non-blank id.
        if (StringUtils.isNotBlank(mAdData.get(position).getId())) {
            UiManager.switcher(this, maps, AotDetailActivity.class);
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Increments before requesting; getmsg's error handler rolls this back if the request
        // fails.
        page++;
        getmsg(page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the rows and notifies the adapter before the request, so old rows vanish at once.
        // Load-more is re-enabled because an earlier short page may have turned it off.
        mAdData.clear();
        mAdAdapter.notifyDataSetChanged();
        page = 1;
        srl_msg.setEnableLoadMore(true);
        getmsg(page);
    }
}
