/*
 * Lists the user's payment records in pages of ten, with pull-to-refresh and load-more. initView
 * wires up the RecyclerView, the adapter and the refresh listeners. initData, onRefresh and
 * onLoadMore each call getmsg with a page number, and getmsg appends to or replaces the rows in
 * mAdData, recording the page only after a successful response. Load-more is turned off when a
 * page returns fewer than ten rows and turned back on by a refresh.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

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
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.PayRecAdapter;
import vip.alleys.qianji_app.ui.home.bean.PayMentBean;

//物业缴费记录
public class PaymentRecordsActivity extends BaseActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.rv_order)
    RecyclerView recycler;
    /**
     * Wraps mAdData; every response path also sets the empty layout on it.
     */
    private PayRecAdapter mAdAdapter;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;

    /**
     * The last page loaded successfully. onLoadMore asks for page + 1, so a failed load leaves
     * this unchanged and the next pull retries the same page.
     */
    private int page = 1;
    /**
     * Rows shown so far; cleared when page 1 arrives and appended to otherwise.
     */
    private List<PayMentBean.DataBean.ListBean> mAdData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_records2;
    }

    @Override
    protected void initView() {
        super.initView();

        initNews();


    }

    @Override
    protected void initData() {
        super.initData();
        // Resets the counter before the first request, so the screen always starts at page 1.
        page=1;
        getmsg(1);
    }

    private void initNews() {
        //初始化第一个Adapter
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        // Cleared before being handed to the adapter so that the adapter starts empty.
        mAdData.clear();
        mAdAdapter = new PayRecAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        // Passing false here makes rows animate again each time they scroll into view, not only on
        // first display.
        mAdAdapter.setAnimationEnable(true);
        mAdAdapter.setAnimationFirstOnly(false);

        //动画模式
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);
        //上拉加载
        srl_msg.setOnLoadMoreListener(this);
        //下拉刷新
        srl_msg.setOnRefreshListener(this);
    }

    private void getmsg(int pageindex) {
        // The query sends the stored userId, status 1, the page number and a limit of 10; the size
        // check below assumes that same limit.
        RxHttp.get("pay/park_set_meal/page")
                .add("userId", SpUtils.get("userId",""))
                .add("status",1)
                .add("page",pageindex)
                .add("limit","10")
                .asClass(PayMentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(PaymentRecordsActivity.this))
                .doFinally(() -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                    DialogManager.closeLoading();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        page = pageindex;
                        // A short page means there is no more data. For example, page 3 with 4
                        // rows turns load-more off and shows the bottom toast, while a first page
                        // with fewer than 10 rows turns it off without a toast.
                        if (bean.getData().getList().size() < 10) {
                            srl_msg.setEnableLoadMore(false);
                            if (pageindex!=1){
                                toast("已经到最底了");
                            }


                        }
                        if (pageindex == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(bean.getData().getList());
                        // Sets the same list instance again, then notifies so that the appended
                        // rows are drawn.
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();

                    } else {
                        // Non-zero codes and network errors leave the current rows as they are and
                        // only make sure the empty layout is set.
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {

                    mAdAdapter.setEmptyView(R.layout.view_empty);
                    mAdAdapter.notifyDataSetChanged();
                });
    }

    /**
     * Tapping a row does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getmsg(page + 1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page=1;
        // Turns load-more back on after a short page may have turned it off.
        srl_msg.setEnableLoadMore(true);
        getmsg(page);
    }
}
