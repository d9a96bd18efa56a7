/*
 * Shows a craftsman's accepted orders as a paged list, with four status tabs, pull-to-refresh,
 * load-more and order cancellation. The fields page, orderStatus and list hold the shared state,
 * and getReceivedOrderList is the single loader behind resume, refresh, load-more, tab clicks and
 * a successful cancel. When page is 1 the loader replaces the list; otherwise it appends to it.
 * Tapping a row or its detail button opens ArtisanReceivedOrderDetailActivity with the order id.
 * The cancel button first fetches the cancel reasons and shows them in a dialog, then posts the
 * chosen reason, then reloads from page 1.
 */
package vip.alleys.qianji_app.ui.neighborhood.hall.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseFragment;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.neighborhood.adapter.ArtisanReceivedOrdersAdapter;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiOrderBean;
import vip.alleys.qianji_app.widgt.SelectCancelView;

/**
 * <pre>
 *     @desc  : 工匠 已接订单
 * </pre>
 */
public class ArtisanReceivedOrdersFragment extends BaseFragment implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_going)
    TextView tvGoing;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * The page is 1-based. The loader reads it at call time, so each caller sets or changes it
     * before calling.
     */
    private int page = 1;
    /**
     * Sent as the orderStatus query parameter. It starts unset, only a tab click assigns it, and
     * the value survives resume, refresh and load-more.
     */
    private String orderStatus;

    /**
     * This same list instance is handed to the adapter, so changes made here are what the adapter
     * shows, and the click handlers look up rows in it by adapter position.
     */
    private List<NeiOrderBean.DataBean.ListBean> list = new ArrayList<>();
    private ArtisanReceivedOrdersAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_artisan_received_orders, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public static ArtisanReceivedOrdersFragment newInstance() {
        return new ArtisanReceivedOrdersFragment();
    }

    @Override
    protected void initView() {
        super.initView();

        initTitle();

        //初始化列表
        adapter = new ArtisanReceivedOrdersAdapter(list);
        // The adapter takes the list created above, so the loader only mutates that list and then
        // tells the adapter to redraw.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Map<String, Object> value = new HashMap<>();
                // Only the order id is passed on, and the detail activity reads it from the extras
                // that UiManager.switcher builds from this map.
                value.put("id", list.get(position).getId());
                UiManager.switcher(getActivity(), value, ArtisanReceivedOrderDetailActivity.class);
            }
        });
        // Child clicks are reported only for ids registered here, so without this call the cancel
        // and detail buttons inside a row would never reach the listener below.
        adapter.addChildClickViewIds(R.id.btn_cancel_order, R.id.btn_go_detail);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The two checks compare against different ids, so at most one branch runs per
                // click.
                if (view.getId() == R.id.btn_cancel_order) {
                    getCancelReason(list.get(position).getId());
                }
                if (view.getId() == R.id.btn_go_detail) {
                    Map<String, Object> value = new HashMap<>();
                    value.put("id", list.get(position).getId());
                    UiManager.switcher(getActivity(), value, ArtisanReceivedOrderDetailActivity.class);
                }
            }
        });

        //刷新加载
        refresh.setEnableFooterFollowWhenNoMoreData(true);
        // The fragment itself implements both listener interfaces, so onLoadMore and onRefresh
        // below drive paging.
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 on every resume, using the current status filter.
        page = 1;
        initDataFirst();
    }

    private void initDataFirst() {
        getReceivedOrderList();
    }

    private void getReceivedOrderList() {
        // Each request asks for at most 10 rows. The stored user id (empty string if none is
        // saved) goes out under both appUserId and userId.
        RxHttp.get("shop/skill/order/receiverpage")
                .add("appUserId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .add("orderStatus", orderStatus)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(NeiOrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Both indicators are stopped whichever gesture started the request, and this
                    // runs on success and on error alike.
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the rows and later pages append. For example, if page 1
                        // returns 10 rows and page 2 returns 4, the list holds 14 and the footer
                        // switches to no more data.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        // A page with fewer rows than the limit of 10 means the end has been
                        // reached, which blocks further load-more until a refresh resets it.
                        if (bean.getData().getList().size() < 10) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        // The adapter is handed the same list again, and the empty view is set so
                        // that a filter with no orders shows a placeholder.
                        adapter.setNewInstance(list);
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    } else if (page > 1) {
                        // A non-zero code rolls back the increment from onLoadMore. For example, a
                        // failed page 3 sets page back to 2, so the next load-more asks for 3
                        // again. On page 1 nothing is cleared, so the previous rows stay.
                        page--;
                    }
                }, throwable -> {
                    // A network error rolls back the page in the same way and redraws, so the
                    // placeholder appears if the list is empty.
                    if (page > 1) {
                        page--;
                    }
                    adapter.setEmptyView(R.layout.view_empty);
                    adapter.notifyDataSetChanged();
                });
    }

    @OnClick({R.id.tv_all, R.id.tv_going, R.id.tv_over, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each tab resets page to 1 so that the new filter's rows replace the list instead of
        // being appended. It also highlights the tapped tab and dims the other three.
        switch (view.getId()) {
            case R.id.tv_all:
                page = 1;
                // An empty status selects all orders; the codes in the other cases are sent
                // unchanged as orderStatus.
                orderStatus = "";
                setTextSizeToBig(tvAll);
                setTextSizeToSmall(tvGoing, tvOver, tvCancel);
                getReceivedOrderList();
                break;
            case R.id.tv_cancel:
                page = 1;
                orderStatus = "102";
                setTextSizeToBig(tvCancel);
                setTextSizeToSmall(tvAll, tvGoing, tvOver);
                getReceivedOrderList();
                break;
            case R.id.tv_going:
                page = 1;
                orderStatus = "205";
                setTextSizeToBig(tvGoing);
                setTextSizeToSmall(tvAll, tvOver, tvCancel);
                getReceivedOrderList();
                break;
            case R.id.tv_over:
                page = 1;
                orderStatus = "401";
                setTextSizeToBig(tvOver);
                setTextSizeToSmall(tvAll, tvGoing, tvCancel);
                getReceivedOrderList();
                break;
        }
    }

    /**
     * 选中的字体变大加粗
     */
    private void setTextSizeToBig(TextView textView) {
        // A selected tab is green, 16sp and bold; setTextSizeToSmall reverses exactly these three
        // properties.
        textView.setTextColor(getResources().getColor(R.color.btn_common_green));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 非选中字体缩小不加粗
     */
    private void setTextSizeToSmall(TextView textView1, TextView textView2, TextView textView3) {
        // Takes exactly three views because there are four tabs and only one is selected at a
        // time.
        textView1.setTextColor(getResources().getColor(R.color.black));
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView2.setTextColor(getResources().getColor(R.color.black));
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView3.setTextColor(getResources().getColor(R.color.black));
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    private void initTitle() {
        titleBar.setTitle("已接订单");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The left title button closes the hosting activity, not just this fragment.
                getActivity().finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before loading; the loader undoes this if the request fails or
        // returns a non-zero code.
        page++;
        getReceivedOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to page 1 makes the loader clear the list and re-enable load-more.
        page = 1;
        getReceivedOrderList();
    }

    private void getCancelReason(String id) {
        //查询取消订单原因列表
        DialogManager.showLoading(getActivity());
        // Fetches the list of cancel reasons, filtered by a fixed code parameter, and shows a
        // loading dialog while the request runs.
        RxHttp.get("shop/shopreason/page")
                .add("code", "JJDD")
                .asClass(CancelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // The dialog lists the returned reasons; the chosen reason text and the
                        // order id captured from the row are handed to cancelPay.
                        DialogManager.showCancelDialog(getActivity(), "选择取消原因", bean.getData().getList(), new SelectCancelView.OnSelectListener() {
                            @Override
                            public void onSelect(String data) {
                                // 取消订单
                                cancelPay(id, data);
                            }
                        });
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * 订单取消接口
     */
    final void cancelPay(String id, String data) {
        DialogManager.showLoading(getActivity());
        // Posts a JSON body with the order id, the chosen reason text as refundReason, and a
        // sourceType of 1.
        RxHttp.postJson("shop/skill/order/cancel")
                .add("id", id)
                .add("refundReason", data)
                .add("sourceType", 1)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("取消订单成功");
                        // After a successful cancel, the list reloads from page 1 under the
                        // current tab, so the cancelled order shows its new state or drops out of
                        // the filter.
                        page = 1;
                        getReceivedOrderList();
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        toast(getString(R.string.str_http_error));
                    }
                });
    }
}
