/*
 * Shows the user's orders in two tabs, visit applications and parking bookings, under a banner,
 * with pull-to-refresh and paged loading. The shared fields index, page and mAdData drive the
 * screen. Tab selection, onResume, refresh, load-more and deletion each reset or advance page and
 * call the loader for the current index. Each loader then replaces or appends to mAdData and tells
 * the adapter, through setCode, which kind of list it holds. getmsg and getbooked drop replies
 * that arrive after index has changed, so a slow reply for one tab cannot fill the other. Item
 * taps open the details screen, and the child buttons delete, cancel or reorder depending on index
 * and the adapter code.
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
 * Serves as its own listener for adapter item clicks, adapter child-button clicks, and the refresh
 * layout's refresh and load-more callbacks.
 */
public class MyOrderActivity extends BaseBannerActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.banner_order_top)
    XBanner bannerOrderTop;

    @BindView(R.id.rv_order)
    RecyclerView recycler;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;


    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private OrderAdAdapter mAdAdapter;
    /**
     * The one list handed to the adapter; loaders change it in place and then notify, and every
     * shown change happens on the main thread.
     */
    private ArrayList<OrderBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * The 1-based page last requested for the current tab; load-more pre-increments it, and a
     * failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Tab labels, visiting relatives and friends and parking booking; a tab's position becomes the
     * value of index.
     */
    private String[] title = {"走亲访友", "车位预约"};
    /**
     * Selects the active list and routes every loader, delete and button click: 0 for visit
     * orders, 1 for bookings.
     */
    private int index = 0;
    /**
     * Reused by every "order again" tap; each tap overwrites the same three keys before
     * navigating.
     */
    private Map<String, Object> map = new HashMap<>();

    /**
     * EventBus subscriber run on the main thread; enableEventBus below returns true for this
     * screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventPostBean consentEvent) {

        if (consentEvent != null) {

            consentEvent.getCode();
        }
    }


    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView() {
        super.initView();
        // initTab runs before initNews, but its listener fires only on later user selection, by
        // which time mAdAdapter exists.
        initTab();
        initNews();
    }

    private void initNews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        //设置订单列表的适配器
        mAdData.clear();
        // The adapter wraps mAdData itself, so clearing or appending to the field changes what it
        // shows.
        mAdAdapter = new OrderAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        // Only these three buttons inside a row reach onItemChildClick, which switches on their
        // ids.
        mAdAdapter.addChildClickViewIds(R.id.iv_delete_order, R.id.iv__order_repeal, R.id.iv__order_again);
        mAdAdapter.setOnItemChildClickListener(this);
        mAdAdapter.setAnimationEnable(true);
        // Rows animate each time they scroll into view, not only on their first appearance.
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);

        //设置刷新和加载更多的监听
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);
        // The footer stays right under the last row once no more data is reported.
        srl_msg.setEnableFooterFollowWhenNoMoreData(true);
    }


    private void initTab() {

        for (int i = 0; i < title.length; i++) {
            // One tab per title, so tab position 0 or 1 equals the index value used everywhere
            // else.
            tabLayout.addTab(tabLayout.newTab().setText(title[i]));
        }
        //添加Tab的监听
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Clears the previous tab's state: load-more is turned back on, the list is
                // emptied and redrawn at once, and page is reset; index is set before the fetch
                // because replies are filtered by it.
                srl_msg.setEnableLoadMore(true);
                switch (tab.getPosition()) {
                    case 0:
                        page = 1;
                        mAdData.clear();
                        mAdAdapter.notifyDataSetChanged();
                        index = 0;
                        getmsg(page);
                        break;
                    case 1:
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

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        // The banner loads once here, while the order lists load in onResume.
        getBanner();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1 of the current tab, for example after
        // RepealOrderActivity closes. Old rows stay until the reply arrives and page 1 clears
        // them.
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
                //员工申请订单
                getEMPLOY(page);
                break;
            default:
                break;
        }
    }

    /**
     * 获得Banner
     */
    private void getBanner() {
        // Hands this screen's banner view to the base class's banner loader.
        initBanner(this, 20, 1, 5, true,"DD",bannerOrderTop);
    }

    /**
     * The parameter page shadows the field, so the reply handlers see the page that was requested,
     * while this.page is the field.
     */
    private void getmsg(int page) {

        // GET with the stored user id, the page and a limit of 10; the size check below relies on
        // that same 10.
        RxHttp.get("api/client/inviteapplyorder/myPage")
                .add("userId", SpUtils.get("userId",""))
                .add("page", page)
                .add("limit", "10")
                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                })
                .subscribe(bean -> {
                    // A reply for a tab the user has already left is discarded.
                    if (index != 0) {
                        return;
                    }
                    // Any non-zero code leaves the list as it was and shows no message.
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the list and later pages append; for example, two full
                        // pages give 20 rows.
                        if (page == 1) {
                            mAdData.clear();
                        }
                        mAdAdapter.setCode(0);
                        mAdData.addAll(bean.getData().getList());
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();

                        // Fewer than 10 rows marks the last page. For example, 4 rows on page 3
                        // shows the no-more-data footer. Exactly 10 rows leaves load-more on, and
                        // the next request returns 0 rows and ends it then.
                        if (bean.getData().getList().size() < 10) {
                            srl_msg.finishLoadMoreWithNoMoreData();
                        }
                        srl_msg.finishLoadMore();
                        srl_msg.finishRefresh();
                    }
                }, throwable -> {
                    // Rolls back the increment from onLoadMore: if page 3 fails, the field returns
                    // to 2, so the next pull asks for 3 again. This happens only while tab 0 is
                    // still active.
                    if (page > 1 && index == 0) {
                        this.page = page - 1;
                    }
                    toast("加载失败，请稍后重试");
                });
    }

    /**
     * Loads bookings with the same paging as getmsg. There is no doFinally here, so indicators are
     * stopped after every response or on error.
     */
    private void getbooked(int page) {

        // Same request shape and paging as getmsg against the bookings endpoint; rows are tagged
        // for the adapter as kind 1.
        RxHttp.get("api/client/order/findApply")
                .add("userId", SpUtils.get("userId",""))
                .add("page", page)
                .add("limit", "10")
                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (index != 1) {
                        return;
                    }
                    if (bean.getCode() == 0) {
                        if (page == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(bean.getData().getList());

                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setCode(1);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();

                        if (bean.getData().getList().size() < 10) {
                            srl_msg.finishLoadMoreWithNoMoreData();
                            // The bottom toast is kept for later pages, so a short first page does
                            // not announce it.
                            if (page != 1) {
                                toast("已经到最底了");
                            }
                        }
                    }
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                }, throwable -> {
                    // Same rollback rule as getmsg, limited to tab 1 and without a toast.
                    if (page > 1 && index == 1) {
                        this.page = page - 1;
                    }
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }


    private void deleteorder(String id) {

        // Sends the id in a JSON DELETE body; on success the current tab is cleared and reloaded
        // from page 1, so the removed row disappears.
        RxHttp.deleteJson("/api/client/inviteapplyorder/delete")
                .add("id", id)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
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
                                //员工申请订单
                                getEMPLOY(page);
                                break;
                            default:
                                break;
                        }
                    }
                    // Code 1000 shows the server's own message, and other non-zero codes stay
                    // silent.
                    if (bean.getCode() == 1000) {
                        toast(bean.getMessage());
                    }
                }, throwable -> {
                    // On a network error only the indicators are stopped, and the list is
                    // untouched.
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    //删除员工申请单
    private void delettqeorder(Long id) {

        // This endpoint takes a list of ids, so the single id is wrapped in a one-element list.
        List<Long> list = new ArrayList<>();
        list.clear();
        list.add(id);

        RxHttp.deleteBody("/merchant/employeeapply")
                .setBody(list)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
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
                                //员工申请订单
                                getEMPLOY(page);
                                break;
                            default:
                                break;
                        }

                    }
                    if (bean.getCode() == 1000) {
                        toast(bean.getMessage());
                    }
                }, throwable -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }


    //员工申请订单
    private void getEMPLOY(int page) {

        // Pages employee applications by appUserId with a limit of 10 and tags rows as adapter
        // kind 2.
        RxHttp.get("/merchant/employeeapply/page")
                .add("appUserId", SpUtils.get("userId",""))
                .add("page", page)
                .add("limit", "10")
                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (page == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(bean.getData().getList());
                        mAdAdapter.setCode(2);
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();

                        if (bean.getData().getList().size() < 10) {
                            // A short page switches load-more off entirely; onRefresh and onResume
                            // switch it back on.
                            srl_msg.setEnableLoadMore(false);
                            if (page != 1) {
                                toast("已经到最底了");
                            }
                        }
                        srl_msg.finishLoadMore();
                        srl_msg.finishRefresh();
                    }
                }, throwable -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A time-based fast-click guard runs in addition to @SingleClick; a user who is not logged
        // in gets the login dialog instead of navigation.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        Map<String, Object> detailMap = new HashMap<>();
        // The id and index go to the details screen together; navigation happens only when the id
        // is not blank.
        detailMap.put("id", mAdData.get(position).getId());
        detailMap.put("index", index);

        if (StringUtils.isNotBlank(mAdData.get(position).getId())) {
            UiManager.switcher(this, detailMap, OrderDetailsActivity.class);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        // Pre-increment keeps the field and the request in step: from page 1 the call asks for
        // page 2, and a failure rolls the field back.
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

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets to page 1 and re-enables load-more before reloading, undoing any earlier
        // no-more-data or disabled state.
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
                //员工申请订单
                getEMPLOY(page);
                break;
            default:
                break;
        }

    }


    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        int viewId = view.getId();
        // Each branch reads the row at position from mAdData, the same list the adapter shows.
        switch (viewId) {
            case R.id.iv_delete_order:
                // Employee applications (index 2) are deleted by their numeric id, visit orders
                // and bookings through the visit-order call.
                if (index == 2) {
                    delettqeorder(Long.valueOf(mAdData.get(position).getId()));
                } else {
                    deleteorder(mAdData.get(position).getId());
                }
                break;
            case R.id.iv__order_repeal:

                // Cancellation checks the adapter's code, the kind of list last loaded, rather
                // than index. Only one of the two blocks runs because the code holds a single
                // value.
                if (mAdAdapter.getCode() == 0) {
                    // Status 11 gets the "order already ended, no need to cancel" toast. Otherwise
                    // isAgreed == 1 blocks cancellation with a dialog, and any other value opens
                    // RepealOrderActivity with the row id.
                    if (mAdData.get(position).getStatus() != 11) {
                        if (mAdData.get(position).getIsAgreed() == 1) {
                            DialogManager.showOnlyDialog(MyOrderActivity.this, "提示"
                                    , "您的走亲访友订单正在进行中，无法撤销。如有疑问请致电客服。", "好的");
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
                    // Bookings follow the same steps, but manageAgree == 1 is the blocking value.
                    if (mAdData.get(position).getStatus() != 11) {
                        if (mAdData.get(position).getManageAgree() == 1) {
                            DialogManager.showOnlyDialog(MyOrderActivity.this, "提示"
                                    , "您的" + getString(R.string.str_visit_order) + "订单正在进行中，无法撤销。如有疑问请致电客服。", "好的");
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
                // "Order again" copies the row's parking name and id into the shared map, with a
                // visit_code chosen per tab, and opens the booking screen for that tab.
                switch (index) {
                    case 0:
                        map.put("visit_code", 2);
                        map.put("visit_name", mAdData.get(position).getParkingName());
                        map.put("visit_id", mAdData.get(position).getParkingId());
                        UiManager.switcher(this, map, VisitBookActivity.class);
                        break;
                    case 1:
                        //再来一单
                        map.put("visit_code", 3);
                        map.put("visit_name", mAdData.get(position).getParkingName());
                        map.put("visit_id", mAdData.get(position).getParkingId());
                        UiManager.switcher(this, map, VisitBookActivity.class);
                        break;
                    case 2:
                        map.put("visit_code", 1);
                        map.put("visit_name", mAdData.get(position).getParkingName());
                        map.put("visit_id", mAdData.get(position).getParkingId());
                        UiManager.switcher(this, map, CommutingActivity.class);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }
}
