/*
 * Shows the authors the user follows as a paged list with pull-to-refresh and load-more. initView
 * builds the adapter and registers this activity as both refresh listeners, then initData requests
 * page 1. Later pages come from onLoadMore, and a refresh restarts at page 1. Every response goes
 * through getdata, which fills the shared list and turns off load-more once a page comes back
 * short.
 */
package vip.alleys.qianji_app.ui.my.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.my.adapter.AttentionAdapter;
import vip.alleys.qianji_app.ui.my.bean.AttentionBean;

/**
 * 作者关注
 */
public class MyAttentionActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srl_msg)
    SmartRefreshLayout srlMsg;
    private ArrayList<AttentionBean.DataBean.ListBean> mAdData = new ArrayList<>();
    private AttentionAdapter mAdAdapter;

    /**
     * Last page requested. onLoadMore increments it before the request, and getdata's error branch
     * rolls it back.
     */
    private int page = 1;
    private HashMap<String, Object> map;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }
    @Override
    protected void initView() {
        super.initView();
        initdat();
    }
    @Override
    protected void initData() {
        super.initData();
        getdata(1);
    }

    /**
     * 获取我的关注
     */
    private void getdata(int page) {
        // The page parameter shadows the field. Each request asks for 10 items per page, filtered
        // to followed authors.
        RxHttp.get("essay/essayauthor/page")
                .add("page", page).add("limit", "10").add("hasAttention", 1)
                .asClass(AttentionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the list; later pages append to it.
                        if (page == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(bean.getData().getList());
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();

                        // A page with fewer than 10 items is taken as the last one. Example: 23
                        // followed authors arrive as 10, 10 and 3, so the third load disables
                        // load-more and shows the toast. With exactly 20, the third request
                        // returns 0 items and paging ends then.
                        if (bean.getData().getList().size() < 10) {
                            srlMsg.setEnableLoadMore(false);
                            if (page != 1) {
                                toast("已经到最低了");
                            }
                        }
                    }
                    // Spinners are finished here for every code. A failed request finishes them in
                    // the error branch.
                    srlMsg.finishLoadMore();
                    srlMsg.finishRefresh();

                }, throwable -> {
                    // A failed load-more undoes the increment. If page 3 fails, the field returns
                    // to 2 and the next pull requests page 3 again.
                    if (page > 1) {
                        this.page--;
                    }
                    srlMsg.finishLoadMore();
                    srlMsg.finishRefresh();
                });
    }
    private void initdat() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        mAdData.clear();
        // The adapter wraps mAdData and must exist before any getdata callback runs.
        mAdAdapter = new AttentionAdapter(mAdData);
        mAdAdapter.setAnimationEnable(true);
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);
        srlMsg.setOnLoadMoreListener(this);
        srlMsg.setOnRefreshListener(this);
    }
    /**
     * 加载
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        getdata(page);
    }
    /**
     * 刷新
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared at once so stale rows don't show while page 1 loads. Load-more is
        // re-enabled because a short last page may have turned it off.
        mAdData.clear();
        mAdAdapter.notifyDataSetChanged();
        page = 1;
        srlMsg.setEnableLoadMore(true);
        getdata(page);
    }
}
