/*
 * Shows the signed-in user's demand orders in a tabbed list that loads ten rows per page. Each tab
 * sets a status filter. The first load, a tab change, pull-to-refresh and load-more all call
 * getmsg, which shares the page and orderStatus fields with them and fills mAdData, the list the
 * adapter draws. Cancelling runs in a fixed order: a row's cancel button stores that row in
 * dataBean, getCancelReason shows the reason dialog, and the choice calls cancelPay, which posts
 * dataBean and reloads page 1.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.neighborhood.adapter.DemandOrderAdAdapter;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.MyMutualOrderBean;
import vip.alleys.qianji_app.widgt.SelectCancelView;

public class MyDemandActivity extends BaseActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.rv_order)
    RecyclerView recycler;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;

    /**
     * Positions here match the cases in onTabSelected, so a new title needs a matching case or
     * selecting it loads nothing.
     */
    private String[] title = {"全部","待审核","发布中","待服务","服务中","已完成","已关闭"};
    private DemandOrderAdAdapter mAdAdapter;
    /**
     * The same list instance is given to the adapter and to setNewInstance, so adapter positions
     * index straight into it.
     */
    private ArrayList<MyMutualOrderBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * One-based number of the last page requested. Load-more raises it and tab changes and refresh
     * reset it.
     */
    private int page = 1;
    /**
     * An empty string sends no status filter, which is what tab 0 uses.
     */
    private String orderStatus = "";
    /**
     * The row picked for cancelling. It is set before getCancelReason and read later by the dialog
     * callback and cancelPay.
     */
    MyMutualOrderBean.DataBean.ListBean dataBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_demand;
    }

    @Override
    protected void initView() {
        super.initView();
        // The tabs are added before the listener below is attached, so the automatic selection of
        // the first tab does not call getmsg; initData makes that first load.
        for (int i = 0; i < title.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(title[i]));
        }

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);

        mAdData.clear();
        mAdAdapter = new DemandOrderAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        // Only clicks on these two child views reach onItemChildClick.
        mAdAdapter.addChildClickViewIds(R.id.iv__order_cancel,R.id.iv__order_repeal);
        mAdAdapter.setOnItemChildClickListener(this);
        mAdAdapter.setAnimationEnable(true);
        // Rows animate each time they are bound, not only the first time they appear.
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);

        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("rx", "onTabSelected: ----------------" + tab.getPosition());
                // Each case resets page to 1 before loading, so the new filter's rows replace the
                // list when the request succeeds.
                switch (tab.getPosition()) {
                    case 0:
                        page = 1;
                        orderStatus = "";
                        getmsg(page, orderStatus);
                        break;
                    case 1:
                        page = 1;
                        orderStatus = "101";
                        getmsg(page, orderStatus);
                        break;
                    case 2:
                        page = 1;
                        orderStatus = "201";
                        getmsg(page, orderStatus);
                        break;
                    case 3:
                        page = 1;
                        orderStatus = "205";
                        getmsg(page, orderStatus);
                        break;
                    case 4:
                        page = 1;
                        orderStatus = "301";
                        getmsg(page, orderStatus);
                        break;
                    case 5:
                        page = 1;
                        orderStatus = "401";
                        getmsg(page, orderStatus);
                        break;
                    case 6:
                        page = 1;
                        // Several statuses are sent as one comma-separated value in a single
                        // orderStatus parameter.
                        orderStatus = "102,103,104,105,106,202";
                        getmsg(page, orderStatus);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does not reload; pull-to-refresh does that.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Loads page 1 with no filter, which matches tab 0 being selected at start.
        page = 1;
        orderStatus = "";
        getmsg(page, orderStatus);
    }
    /**
     * requestPage is the page number, and 1 replaces the list while higher pages append to it.
     * The list is touched only when code is 0, and the refresh indicators are always stopped.
     */
    private void getmsg(int requestPage, String status) {
        // Sends the userId stored in SpUtils (empty if absent) with the page, a fixed limit of 10
        // and the status filter.
        RxHttp.get("shop/activityvolunteer/page")
                .add("appUserId", SpUtils.get("userId", ""))
                .add("page", requestPage)
                .add("limit", "10")
                .add("orderStatus", status)
                .asClass(MyMutualOrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model -> {
                    if (model.getCode() == 0) {
                        if (requestPage == 1) mAdData.clear();
                        mAdData.addAll(model.getData().getList());
                        // Calls setCode once for each row index, from 0 up to the list size minus
                        // one.
                        for (int i = 0; i < mAdData.size(); i++) {
                            mAdAdapter.setCode(i);
                        }
                        // Hands over the list the adapter already holds, then notifyDataSetChanged
                        // redraws every row, including rows appended by load-more.
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                        // An empty page turns load-more off, and a page-1 load (refresh or tab
                        // switch) turns it back on.
                        if (requestPage == 1) srl_msg.setEnableLoadMore(true);
                        if (model.getData().getList().size() == 0) {
                            srl_msg.setEnableLoadMore(false);
                        }
                    }
                    // Both indicators are stopped whichever gesture started the request, and also
                    // when the code is not 0.
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                }, throwable -> {
                    // On a request error the rows already shown are kept, a failed load-more page
                    // is rolled back, and the spinners are stopped.
                    mAdAdapter.setEmptyView(R.layout.view_empty);
                    // The rollback only happens if page was not moved meanwhile by a tab change or
                    // refresh. For example, a failed request for page 3 sets page back to 2, so
                    // the next load-more asks for page 3 again.
                    if (requestPage > 1 && page == requestPage) page--;
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv__order_cancel:
//                取消订单
                dataBean = mAdData.get(position);
                getCancelReason();

                break;
            case R.id.iv__order_repeal:
                // Opens DemDdetailActivity and passes the row id under the key "id".
                Map<String, Object> map = new HashMap<>();
                map.put("id", mAdData.get(position).getId());
                UiManager.switcher(this, map, DemDdetailActivity.class);
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request and is rolled back if the request fails.
        ++page;
        getmsg(page, orderStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is turned back on before the reload because an earlier empty page may have
        // turned it off.
        srl_msg.setEnableLoadMore(true);
        page = 1;
        getmsg(page, orderStatus);
    }

    private void getCancelReason() {
        // The loading dialog is closed in doFinally, so it closes after success and after error.
        DialogManager.showLoading(this);
        RxHttp.get("shop/shopreason/page")
                .add("code", "QXFB")
                .asClass(CancelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        DialogManager.showCancelDialog(this,"选择取消原因",bean.getData().getList(), new SelectCancelView.OnSelectListener() {
                            @Override
                            public void onSelect(String id) {
                                // A blank id leaves any earlier refundReason on the bean, and the
                                // cancel request is still sent.
                                if (StringUtils.isNotBlank(id)){
                                    dataBean.setRefundReason(id);
                                }
                                cancelPay();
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
     * Posts the whole selected order bean as the body. On success the list is reloaded from page 1
     * with the current filter.
     */
    final void cancelPay() {
        DialogManager.showLoading(this);
        RxHttp.postBody("shop/skill/order/cancel")
                .setBody(dataBean)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast( "取消订单成功");
                        // The reload starts at page 1, so the list is replaced with the server's
                        // current rows.
                        page = 1;
                        getmsg(page, orderStatus);
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

}
