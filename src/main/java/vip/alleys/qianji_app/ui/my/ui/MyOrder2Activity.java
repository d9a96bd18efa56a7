/*
 * Shows the signed-in user's orders in a two-tab list under a banner, loading them ten rows per
 * page through pull-to-refresh and load-more. The field index picks which fetch method fills the
 * shared list mAdData, and page holds the page most recently requested. Each fetch replies on the
 * main thread, replaces the list for page one and appends for later pages, and marks the end of
 * the data when fewer than ten rows come back. Buttons on each row delete an order, open a cancel
 * screen or reopen a booking form. After a successful delete, the current tab reloads from page
 * one.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseEntity;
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
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.CommutingActivity;
import vip.alleys.qianji_app.ui.home.ui.visitbook.VisitBookActivity;
import vip.alleys.qianji_app.ui.my.adapter.OrderAdAdapter;
import vip.alleys.qianji_app.ui.my.bean.OrderBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * The activity itself is the adapter's row and row-button listener and the refresh layout's
 * refresh and load-more listener.
 */
public class MyOrder2Activity extends BaseBannerActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {

    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    /**
     * The one backing list handed to the adapter; every fetch clears or appends to it, and the
     * click handlers index it by adapter position.
     */
    private ArrayList<OrderBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * Its code, set by each fetch and read back in the cancel branch, records which kind of rows
     * the list currently holds.
     */
    private OrderAdAdapter mAdAdapter;
    /**
     * Load-more increments this before fetching; a failed fetch on tab 0 or 1 rolls it back, so a
     * failed page 3 leaves it at 2 and the next load-more asks for 3 again.
     */
    private int page = 1; // 页数
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.banner_order_top)
    XBanner bannerOrderTop;
    @BindView(R.id.rv_order)
    RecyclerView recycler;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;
    /**
     * Array order gives the tab positions 0 and 1 that index and the tab listener switch on.
     */
    private String[] title = {"走亲访友", "车位预约"};
    /**
     * Starts at 1, so the parking-booking tab is selected first and onResume loads bookings.
     */
    private int index = 1; //标签页

    /**
     * Runs on the main thread for each EventPostBean posted on EventBus; delivery depends on
     * enableEventBus returning true, and null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventPostBean bean) {
        if (bean != null) {
            bean.getCode();
        }
    }

    /**
     * Tabs are built before the list, but the tab listener touches mAdAdapter only on a later
     * selection, by which time initNews has created it.
     */
    @Override
    protected void initView() {
        super.initView();
        initTab();
        initNews();
    }

    private void initNews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // Emptied before the adapter wraps it, so the adapter starts with no rows.
        mAdData.clear();
        mAdAdapter = new OrderAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        // Clicks on these three row views go to onItemChildClick instead of onItemClick.
        mAdAdapter.addChildClickViewIds(R.id.iv_delete_order, R.id.iv__order_repeal, R.id.iv__order_again);
        mAdAdapter.setOnItemChildClickListener(this);
        mAdAdapter.setAnimationEnable(true);
        // Rows animate every time they are bound, not only the first time.
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);
        srl_msg.setEnableFooterFollowWhenNoMoreData(true);
    }

    private void initTab() {
        for (int i = 0; i < title.length; i++) {
            // The second argument selects the tab whose position equals index while it is added.
            tabLayout.addTab(tabLayout.newTab().setText(title[i]), i == index);
        }
        // The listener is registered after the tabs are added, so selecting the starting tab
        // triggers no load. The first fetch comes from onResume using index.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //点击tab执行的方法
                srl_msg.setEnableLoadMore(true);
                int position = tab.getPosition();
                switch (position) {
                    case 0: //走亲访友
                        // Rows from the old tab are cleared and redrawn before the request, so
                        // they don't stay on screen while it is pending.
                        page = 1;
                        mAdData.clear();
                        mAdAdapter.notifyDataSetChanged();
                        // Set before the fetch, because the fetch drops any reply that arrives
                        // while index names another tab.
                        index = 0;
                        getmsg(page);
                        break;
                    case 1: //车位预约
                        page = 1;
                        mAdData.clear();
                        mAdAdapter.notifyDataSetChanged();
                        index = 1;
                        getbooked(page);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未点击tab执行的方法
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                //再次点击tab执行的方法
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();

        // The banner loads once here, while the order lists reload on every onResume.
        getBanner();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order2;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page one of the current tab each time the activity comes back to the front, for
        // example from the detail or cancel screens opened here, so changes made there appear.
        switch (index) {
            case 0:
                page = 1;
                srl_msg.setEnableLoadMore(true);
                getmsg(page);
                break;
            case 1:
                page = 1;
                srl_msg.setEnableLoadMore(true);
                getbooked(page);
                break;
            case 2:
                page = 1;
                srl_msg.setEnableLoadMore(true);
                getEMPLOY(page);
                break;
            default:
                break;
        }
    }

    private void getBanner() {
        initBanner(MyOrder2Activity.this, 20, 1, 5, true, "DD", bannerOrderTop);
    }

    /**
     * Fetches one page of visit orders for the stored userId. The parameter shadows the field,
     * which this method changes only when a later page fails.
     */
    private void getmsg(int page) {
        RxHttp.get("api/client/inviteapplyorder/myPage")
                .add("userId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> { //无论成功或者失败都会执行的方法
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                })
                .subscribe(orderMessageBean -> {
                    // Drops the reply if the user has switched tabs since the request, so visit
                    // rows never mix into another tab's list.
                    if (index != 0) {
                        return;
                    }
                    // A non-zero code leaves the list unchanged.
                    if (orderMessageBean.getCode() == 0) {
                        // Page one replaces the list; later pages append, so a full page-2 reply
                        // brings it from 10 to 20 rows.
                        if (page == 1) {
                            mAdData.clear();
                        }
                        // Code 0 marks these rows as visit orders for the cancel branch.
                        mAdAdapter.setCode(0);
                        mAdData.addAll(orderMessageBean.getData().getList());
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                        // A short page is the last one: 7 rows on page 3 puts the footer into its
                        // no-more-data state, and load-more stops firing.
                        if (orderMessageBean.getData().getList().size() < 10) {
                            srl_msg.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        }
                        srl_msg.finishLoadMore();
                        srl_msg.finishRefresh();
                    }
                }, throwable -> {
                    // The page field is rolled back only for later pages of this tab, so a retry
                    // asks for the same page.
                    if (page > 1 && index == 0) {
                        MyOrder2Activity.this.page = page - 1;
                    }
                });
    }

    /**
     * Same flow as getmsg for parking bookings, with adapter code 1. It has no doFinally, so both
     * handlers stop the spinners themselves, and it toasts when a later page reaches the end.
     */
    private void getbooked(int page) {
        RxHttp.get("api/client/order/findApply")
                .add("userId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderMessageBean -> {
                    if (index != 1) {
                        return;
                    }
                    if (orderMessageBean.getCode() == 0) {
                        if (page == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(orderMessageBean.getData().getList());
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setCode(1);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                        if (orderMessageBean.getData().getList().size() < 10) {
                            srl_msg.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                            // A short first page just shows the rows, with no end-of-list toast.
                            if (page != 1) {
                                toast("已经到最底了");
                            }
                        }
                    }
                    // Runs whatever the code, so a non-zero reply still ends the spinners.
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                }, throwable -> {
                    // Rolls the page back as getmsg does, but checks tab 1.
                    if (page > 1 && index == 1) {
                        MyOrder2Activity.this.page = page - 1;
                    }
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    // 走亲访友删除订单
    private void deleteorder(String id) {
        // Deletes a visit order by its string id. Code 0 toasts and reloads the current tab from
        // page one, code 1000 shows the server's message, and other codes change nothing.
        RxHttp.deleteJson("/api/client/inviteapplyorder/delete")
                .add("id", id)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderMessageBean -> {
                    if (orderMessageBean.getCode()==0) {
                        toast("删除成功");
                        // Each branch clears the list and redraws it before fetching page one, so
                        // the deleted row vanishes at once.
                        switch (index) {
                            case 0:
                                mAdData.clear();
                                mAdAdapter.notifyDataSetChanged();
                                page = 1;
                                srl_msg.setEnableLoadMore(true);
                                getmsg(page);
                                break;
                            case 1:
                                mAdData.clear();
                                mAdAdapter.notifyDataSetChanged();
                                page = 1;
                                srl_msg.setEnableLoadMore(true);
                                getbooked(page);
                                break;
                            case 2:
                                mAdData.clear();
                                mAdAdapter.notifyDataSetChanged();
                                page = 1;
                                srl_msg.setEnableLoadMore(true);
                                getEMPLOY(page);
                                break;
                            default:
                                break;
                        }
                    }
                    if (orderMessageBean.getCode()==1000){
                        toast(orderMessageBean.getMessage());
                    }
                }, throwable -> {
                    // On a network error only the spinners are stopped; the list is left as it
                    // was.
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    /**
     * Deletes an employee application by sending a one-element list of ids as the request body;
     * results are handled as in deleteorder.
     */
    private void delettqeorder(Long id) {
        ArrayList<Long> idlist = new ArrayList<>();
        idlist.clear();
        idlist.add(id);
        RxHttp.deleteBody("/merchant/employeeapply")
                .setBody(idlist)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderMessageBean -> {
                    if (orderMessageBean.getCode()==0) {
                        toast("删除成功");
                        switch (index) {
                            case 0:
                                mAdData.clear();
                                mAdAdapter.notifyDataSetChanged();
                                page = 1;
                                srl_msg.setEnableLoadMore(true);
                                getmsg(page);
                                break;
                            case 1:
                                mAdData.clear();
                                mAdAdapter.notifyDataSetChanged();
                                page = 1;
                                srl_msg.setEnableLoadMore(true);
                                getbooked(page);
                                break;
                            case 2:
                                mAdData.clear();
                                mAdAdapter.notifyDataSetChanged();
                                page = 1;
                                srl_msg.setEnableLoadMore(true);
                                getEMPLOY(page);
                                break;
                            default:
                                break;
                        }
                    }
                    if (orderMessageBean.getCode()==1000){
                        toast(orderMessageBean.getMessage());
                    }
                }, throwable -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    /**
     * Fetches employee applications keyed by appUserId and sets adapter code 2. Unlike the other
     * two fetches it does not check index before applying the reply.
     */
    private void getEMPLOY(int page) {
        RxHttp.get("/merchant/employeeapply/page")
                .add("appUserId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderMessageBean -> {
                    if (orderMessageBean.getCode() == 0) {
                        if (page == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(orderMessageBean.getData().getList());
                        mAdAdapter.setCode(2);
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                        // Here a short page turns load-more off entirely rather than setting
                        // no-more-data, so only refresh, a tab switch or onResume turns it back
                        // on.
                        if (orderMessageBean.getData().getList().size() < 10) {
                            srl_msg.setEnableLoadMore(false);//将不会再次触发加载更多事件
                            if (page != 1) {
                                toast("已经到最底了");
                            }
                        }
                        // Only a zero code ends the spinners on success; the error handler ends
                        // them on failure.
                        srl_msg.finishLoadMore();
                        srl_msg.finishRefresh();
                    }
                }, throwable -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    @Override
    @SingleClick
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A fast repeat click or a logged-out user stops here, and the latter gets the login
        // dialog.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // The detail screen receives the row's id and the current tab index, and it opens only
        // when the id is not blank.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mAdData.get(position).getId());
        map.put("index", index);
        if (StringUtils.isNotBlank(mAdData.get(position).getId())) {
            UiManager.switcher(this, map, OrderDetailsActivity.class);
        }
    }

    /**
     * Pre-increment stores the new page in the field before the call, so with page 1 the request
     * asks for page 2.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        switch (index) {
            case 0:
                getmsg(++page);
                break;
            case 1:
                getbooked(++page);
                break;
            case 2:
                getEMPLOY(++page);
                break;
            default:
                break;
        }
    }

    /**
     * Pull-to-refresh restarts the current tab at page one and re-enables load-more; the fetch
     * clears the list when the reply arrives.
     */
    @Override
    public void onRefresh(RefreshLayout layout) {
        switch (index) {
            case 0:
                page = 1;
                srl_msg.setEnableLoadMore(true);
                getmsg(page);
                break;
            case 1:
                page = 1;
                srl_msg.setEnableLoadMore(true);
                getbooked(page);
                break;
            case 2:
                page = 1;
                srl_msg.setEnableLoadMore(true);
                getEMPLOY(page);
                break;
            default:
                break;
        }
    }

    /**
     * Shared by the order-again branches; each one writes the same four keys, so older values are
     * overwritten rather than left behind.
     */
    private Map<String, Object> map = new HashMap<>();

    @Override
    @SingleClick
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            // Which delete call runs depends on the current tab.
            case R.id.iv_delete_order:
                // Employee applications (index 2) are deleted by their numeric id, visit orders
                // and bookings through the visit-order call.
                if (index == 2) {
                    // Long.valueOf needs the id string to be numeric; otherwise it throws
                    // NumberFormatException.
                    delettqeorder(Long.valueOf(mAdData.get(position).getId()));
                } else {
                    deleteorder(mAdData.get(position).getId());
                }
                break;
            case R.id.iv__order_repeal:
                // Picks the rule by the adapter's code, meaning the kind of rows last loaded, not
                // by index; rows with code 2 get no cancel action.
                if (mAdAdapter.getCode() == 0) {
                    // Status 11 leads to the "order finished, no need to cancel" toast.
                    if (mAdData.get(position).getStatus() != 11) {
                        // Visit orders with isAgreed 1 are shown as in progress and can't be
                        // cancelled; any other value opens the cancel screen with the order id.
                        if (mAdData.get(position).getIsAgreed() == 1) {
                            DialogManager.showOnlyDialog(this, "提示", "您的走亲访友订单正在进行中，无法撤销。如有疑问请致电客服。", "好的");
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", mAdData.get(position).getId());
                            UiManager.switcher(this, map, RepealOrderActivity.class);
                        }
                    } else {
                        toast("订单已结束，无需撤销");
                    }
                }
                if (mAdAdapter.getCode() == 1) {
                    if (mAdData.get(position).getStatus() != 11) {
                        // Bookings use getManageAgree for the same in-progress check.
                        if (mAdData.get(position).getManageAgree() == 1) {
                            DialogManager.showOnlyDialog(this, "提示", "您的车位预约 订单正在进行中，无法撤销。如有疑问请致电客服。", "好的");
                        } else {
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", mAdData.get(position).getId());
                            UiManager.switcher(this, map, RepealOrderActivity.class);
                        }
                    } else {
                        toast("订单已结束，无需撤销");
                    }
                }
                break;
            case R.id.iv__order_again:
                // Visit orders and bookings reopen VisitBookActivity with visit_code 2 or 3;
                // employee applications open CommutingActivity with visit_code 1. All pass form 1
                // with the row's parking name and id.
                switch (index) {
                    case 0: //走亲访友停车
                        map.put("visit_code", 2);
                        map.put("form", 1);
                        map.put("visit_name", mAdData.get(position).getParkingName());
                        map.put("visit_id", mAdData.get(position).getParkingId());
                        UiManager.switcher(this, map, VisitBookActivity.class);
                        break;
                    case 1: //车位预约
                        map.put("visit_code", 3);
                        map.put("form", 1);
                        map.put("visit_name", mAdData.get(position).getParkingName());
                        map.put("visit_id", mAdData.get(position).getParkingId());
                        UiManager.switcher(this, map, VisitBookActivity.class);
                        break;
                    case 2: //入职员工申请
                        map.put("visit_code", 1);
                        map.put("form", 1);
                        map.put("visit_name", mAdData.get(position).getParkingName());
                        map.put("visit_id", mAdData.get(position).getParkingId());
                        UiManager.switcher(this, map, CommutingActivity.class);
                        break;
                    default:
                        break;
                }

                break;
        }
    }
}
