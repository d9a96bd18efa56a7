/*
 * Shows the user's orders as a paged list under a banner, with pull-to-refresh and load-more.
 * getmsg fetches pages of ten. It replaces the data on page 1, appends later pages, and records
 * the page number only after a successful response. An empty page turns load-more off until
 * onRefresh turns it back on. Both spinners are stopped after every response or error, whichever
 * gesture started the request.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerFragment;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.my.adapter.OrderAdAdapter;
import vip.alleys.qianji_app.ui.my.bean.OrderBean;

/**
 * The fragment itself serves as the item-click, load-more and refresh listener.
 */
public class TabFragment extends BaseBannerFragment implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.rv_order)
    RecyclerView recycler;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;
    @BindView(R.id.banner_order_top)
    XBanner bannerOrderTop;

    private OrderAdAdapter mAdAdapter;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private ArrayList<OrderBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * The last page loaded successfully; onLoadMore requests the page after it.
     */
    private int page = 1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_tab, container, false);
        // Binds the annotated fields to views inside the inflated layout.
        ButterKnife.bind(this, view);
        return view;
    }

    public static TabFragment newInstance() {
        return new TabFragment();
    }

    @Override
    protected void initView() {
        super.initView();
        initNews();
    }

    private void initNews() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setItemAnimator(new DefaultItemAnimator());
        mAdData.clear();
        mAdAdapter = new OrderAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        recycler.setAdapter(mAdAdapter);
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);
        // Starts both indicators programmatically; the listeners set above then issue the page
        // requests.
        srl_msg.autoLoadMore();
        srl_msg.autoRefresh();
    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();
        page = 1;
        getmsg(page);
    }


    /**
     * The parameter shadows the field. Page 1 replaces mAdData and later pages are appended, so
     * the page 1 requests of initData and refresh do not show their rows twice.
     */
    private void getmsg(int page) {
        RxHttp.get("api/client/inviteapplyorder/myPage")
                .add("userId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The field is set only after a successful response, so a failed load-more
                        // retries the same next page.
                        this.page = page;
                        if (page == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(bean.getData().getList());
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.notifyDataSetChanged();
                        // An empty page ends paging. For example, if page 3 is empty, load-more
                        // stays off until the next refresh.
                        if (bean.getData().getList().size() == 0) {
                            srl_msg.setEnableLoadMore(false);
                            toast("已经到最低了");
                        }
                    }

                    // Both finish calls run, so whichever gesture started the request has its
                    // spinner stopped.
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                }, throwable -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    private void getBanner() {
        initBanner(getActivity(), true, "DD", bannerOrderTop);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {


    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page, for example 2 after 1; the counter advances once it loads.
        getmsg(page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clears the rows immediately, so old data disappears before page 1 arrives.
        mAdData.clear();
        mAdAdapter.notifyDataSetChanged();
        page = 1;
        // Re-enables load-more in case an earlier empty page turned it off.
        srl_msg.setEnableLoadMore(true);
        getmsg(page);

    }

}
