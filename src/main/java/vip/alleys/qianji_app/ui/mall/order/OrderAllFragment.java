/*
 * Shows one paged list of the user's shop orders, filtered by a status code, and lets the user
 * open an order or cancel it. The tab index from the "status" argument is read in onViewCreated
 * and turned into an orderStatus filter in initData. Every fetch goes through getOrderList, which
 * shares pageNum, list and the adapter with the refresh, load-more, resume, event and cancel
 * paths. Each of those paths resets pageNum to 1 and turns load-more back on before it fetches,
 * except load-more, which increments pageNum. Responses are handled on the main thread, where the
 * spinners are stopped and the adapter is told that the shared list changed.
 */
package vip.alleys.qianji_app.ui.mall.order;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syletro.mylibrary.base.BaseFragment;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.mall.adapter.MyOrderAdapter;
import vip.alleys.qianji_app.ui.mall.bean.EventMallBean;
import vip.alleys.qianji_app.ui.mall.bean.MallIOrdBean;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;

public class OrderAllFragment extends BaseFragment {
    @BindView(R.id.recyclerView_order)
    RecyclerView recyclerViewOrder;
    @BindView(R.id.refreshLayout_order)
    SmartRefreshLayout refreshLayoutOrder;
    @BindView(R.id.order_fragment)
    LinearLayout orderFragment;
    /**
     * A 1-based page number sent as "page". A first page replaces the list, and later pages are
     * appended to it.
     */
    private int pageNum = 1;
    private Bundle bundle;
    /**
     * The tab index from the arguments, 0 to 5, which selects orderStatus in initData.
     */
    private int status;
    /**
     * Rebuilt on each click to carry orderId and status to OrderPayOverActivity.
     */
    private Map<String, Object> map = new HashMap<>();
    /**
     * The adapter is given this same list instance, so clearing it or adding to it and then
     * calling notifyDataSetChanged updates the screen. It must not be reassigned.
     */
    private List<MallIOrdBean.DataBean.ListBean> list = new ArrayList<>();
    private MyOrderAdapter mMyOrderAdapter;


    /**
     * Any non-null EventMallBean triggers a reload from page 1 with the current orderStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventMallBean bean) {
        if (bean != null) {
            pageNum = 1;
            // A short last page or a failed fetch may have turned load-more off, so it is turned
            // back on for the fresh first page.
            refreshLayoutOrder.setEnableLoadMore(true);
            getOrderList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_add_order, container, false);
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bundle = getArguments();
        // A missing key defaults to tab 0, whose filter is the empty string. MyMallOrderActivity
        // always sets this bundle before adding the fragment.
        status = bundle.getInt("status", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again from page 1 every time the fragment resumes, in addition to the fetch in
        // initData.
        pageNum = 1;
        refreshLayoutOrder.setEnableLoadMore(true);
        getOrderList();
    }

    @Override
    protected void initView() {
        super.initView();
        initRecycler();
    }

    /**
     * The value sent as "orderStatus". It is null until initData sets it, and a status outside 0
     * to 5 matches no case and leaves it unset.
     */
    private String orderStatus;

    @Override
    protected void initData() {
        super.initData();
        // Each case sets the filter and then fetches; for example, status 3 sends the
        // comma-separated value "102,103,104".
        switch (status) {
            case 0:
                orderStatus = "";
                getOrderList();
                break;
            case 1:
                orderStatus = "101";
                getOrderList();
                break;
            case 2:
                orderStatus = "201";
                getOrderList();
                break;
            case 3:
                orderStatus = "102,103,104";
                getOrderList();
                break;
            case 4:
                orderStatus = "401";
                getOrderList();
                break;
            case 5:
                orderStatus = "106";
                getOrderList();
                break;
        }
    }

    private void getOrderList() {
        // Asks for page pageNum with ten orders per page for the stored userId, or "" if none is
        // stored, using the current filter. Results are observed on the main thread because the
        // callbacks change views.
        RxHttp.get("/shop/order/page")
                .add("appUserId", SpUtils.get("userId", ""))
                .add("page", pageNum)
                .add("limit", "10")
                .add("orderStatus",orderStatus)
                .asClass(MallIOrdBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mallIOrdBean -> {
                    // Whichever gesture started this fetch, its spinner is stopped on success here
                    // and on error below.
                    if (refreshLayoutOrder.isRefreshing()) {
                        refreshLayoutOrder.finishRefresh();
                    }
                    if (refreshLayoutOrder.isLoading()) {
                        refreshLayoutOrder.finishLoadMore();
                    }
                    if (mallIOrdBean.getCode() == 0) {
                        if (pageNum == 1) {
                            list.clear();
                        }
                        // Fewer than 10 items means there is no further page. For example, with 23
                        // orders, page 3 returns 3 items and load-more is turned off. With 20
                        // orders, page 2 is full, so one more load returns 0 items before
                        // load-more is turned off.
                        if (mallIOrdBean.getData().getList().size() < 10) {
                            refreshLayoutOrder.setEnableLoadMore(false);
                        }
                        list.addAll(mallIOrdBean.getData().getList());
                        // The empty view is set so that an empty list shows view_empty instead of
                        // a blank area.
                        mMyOrderAdapter.setEmptyView(R.layout.view_empty);
                        mMyOrderAdapter.notifyDataSetChanged();
                    } else {
                        // On a non-zero code the list is left as it was and the page number is
                        // stepped back. A failed page 3 leaves pageNum at 2, so the next load-more
                        // asks for page 3 again.
                        if (pageNum > 1) {
                            pageNum--;
                        }
                        mMyOrderAdapter.setEmptyView(R.layout.view_empty);
                        mMyOrderAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    if (refreshLayoutOrder.isRefreshing()) {
                        refreshLayoutOrder.finishRefresh();
                    }
                    if (refreshLayoutOrder.isLoading()) {
                        refreshLayoutOrder.finishLoadMore();
                    }
                    mMyOrderAdapter.setEmptyView(R.layout.view_empty);
                    mMyOrderAdapter.notifyDataSetChanged();
                    // After a network or parse error the current list stays and load-more is
                    // turned off; a pull to refresh turns it back on.
                    refreshLayoutOrder.setEnableLoadMore(false);
                });
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    private void initRecycler() {
        // A pull to refresh starts again from page 1 with load-more turned on.
        refreshLayoutOrder.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            refreshLayoutOrder.setEnableLoadMore(true);
            getOrderList();
        });
        refreshLayoutOrder.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the fetch; getOrderList steps it back if the server returns a
            // non-zero code.
            pageNum++;
            getOrderList();
        });
        // The adapter wraps the shared list, which is filled later by getOrderList.
        mMyOrderAdapter = new MyOrderAdapter(list);
        recyclerViewOrder.setAdapter(mMyOrderAdapter);
        mMyOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
            map = new HashMap<>();
            // Rows with a blank id are ignored; otherwise the detail screen gets the order id and
            // its status.
            if (StringUtils.isNotBlank(list.get(position).getId())) {
                map.put("orderId", list.get(position).getId());
                map.put("status", list.get(position).getOrderStatus());
                UiManager.switcher(getActivity(), map, OrderPayOverActivity.class);
            }
        });
        // Only views registered here are reported to the child click listener below.
        mMyOrderAdapter.addChildClickViewIds(R.id.btn_order_item_over, R.id.btn_order_item_detail);
        mMyOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_order_item_over:

                    DialogManager.showCommonDialogTrue(getActivity(), "提示", "是否取消订单？", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The status is read again from the list when the user confirms. Only
                            // an order still at 101 is cancelled; otherwise the user is asked to
                            // refresh.
                            if (list.get(position).getOrderStatus() == 101) {
                                cancelPay(list.get(position).getId(), list.get(position).getOrderStatus() + "");
                            } else {
                                toast("订单状态刷新，请刷新页面");
                            }

                        }
                    });


                    break;
                case R.id.btn_order_item_detail:
                    // The detail button does the same as tapping the row.
                    Log.e("111", "onViewClicked: " + list.get(position).getId());
                    map = new HashMap<>();
                    if (StringUtils.isNotBlank(list.get(position).getId())) {
                        map.put("orderId", list.get(position).getId());
                        map.put("status", list.get(position).getOrderStatus());
                        UiManager.switcher(getActivity(), map, OrderPayOverActivity.class);
                    }
                    break;
            }
        });
    }


    /**
     * Shows a loading dialog and posts the order id and its status as JSON; doFinally closes the
     * dialog on both success and error.
     */
    private void cancelPay(String id, String status) {
        DialogManager.showLoading(getActivity());
        RxHttp.postJson("/shop/order/cancel")
                .add("orderStatus", status)
                .add("id", id)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> DialogManager.closeLoading())
                .subscribe(mallIOrdBean -> {
                    // On success the list is reloaded from page 1. Code 1000 shows the server's
                    // message, and any other code shows nothing.
                    if (mallIOrdBean.getCode() == 0) {
                        toast("订单已取消");
                        pageNum = 1;
                        refreshLayoutOrder.setEnableLoadMore(true);
                        getOrderList();
                    } else if (mallIOrdBean.getCode() == 1000) {
                        toast(mallIOrdBean.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

}
