/*
 * Lists the signed-in user's skill orders ten per page, filtered by five text labels that act as
 * tabs. getMyOrderList reads the shared page field itself rather than taking it as an argument.
 * The label clicks, initData, pull-to-refresh, the event-bus message and a successful cancel
 * therefore set page to 1 before calling it, and load-more raises it. A row opens
 * SkillDetailActivity. The row buttons open the detail screen, the appraisal screen or the cancel
 * flow, which fetches reasons, shows a dialog and posts the cancel as JSON before reloading.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.mall.bean.ShopDetailBean;
import vip.alleys.qianji_app.ui.neighborhood.adapter.SkillOrderAdAdapter;
import vip.alleys.qianji_app.ui.neighborhood.bean.CancelBean;
import vip.alleys.qianji_app.ui.neighborhood.bean.EventMyNeiOrderMessage;
import vip.alleys.qianji_app.ui.neighborhood.bean.NeiOrderBean;
import vip.alleys.qianji_app.widgt.SelectCancelView;

public class MyNeighborhoodOrderActivity extends BaseActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    @BindView(R.id.tv_going)
    TextView tvGoing;
    @BindView(R.id.tv_over)
    TextView tvOver;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    @BindView(R.id.rv_order)
    RecyclerView recycler;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;

    private SkillOrderAdAdapter mAdAdapter;
    /**
     * The list the adapter shows. Positions from click callbacks index into it directly.
     */
    private ArrayList<NeiOrderBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * Read directly by getMyOrderList, so callers must set it before requesting.
     */
    private int page = 1;
    /**
     * The current status filter. An empty string means all orders.
     */
    private String orderStatus = "";
    /**
     * The row picked for cancelling. It is set before getCancelReason and read by the dialog
     * callback and cancelPay.
     */
    NeiOrderBean.DataBean.ListBean dataBean;

    @Override
    protected boolean enableEventBus() {
        // Returns true so event-bus handling is on for this screen; messageSuccess below is its
        // subscriber and runs on the main thread.
        return true;
    }

    /**
     * Reloads page 1 using the current filter, so the list is replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageSuccess(EventMyNeiOrderMessage message) {
       page = 1;
       getMyOrderList(orderStatus);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_linli_order;
    }

    @Override
    protected void initView() {
        super.initView();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);

        mAdData.clear();
        mAdAdapter = new SkillOrderAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        mAdAdapter.addChildClickViewIds(R.id.btn_go_detail, R.id.btn_cancel_order, R.id.btn_evaluate);
        mAdAdapter.setOnItemChildClickListener(this);
        mAdAdapter.setAnimationEnable(true);
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);

        // Lets the footer follow the content once finishLoadMoreWithNoMoreData has marked the end
        // of the list.
        srl_msg.setEnableFooterFollowWhenNoMoreData(true);
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        super.initData();
        page = 1;
        orderStatus = "";
        getMyOrderList(orderStatus);
    }

    @OnClick({R.id.tv_all, R.id.tv_loading, R.id.tv_going, R.id.tv_over, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each branch highlights the clicked label, restores the other four to normal style, then
        // loads page 1 of that status.
        switch (view.getId()) {
            case R.id.tv_all:
//                全部
                setTextSizeToBig(tvAll);
                setTextSizeToSmall(tvLoading, tvGoing, tvOver, tvCancel);
                getDataByStatus("");
                break;
            case R.id.tv_loading:
                setTextSizeToBig(tvLoading);
                setTextSizeToSmall(tvAll, tvGoing, tvOver, tvCancel);
                getDataByStatus("101");
                break;
            case R.id.tv_going:
                setTextSizeToBig(tvGoing);
                setTextSizeToSmall(tvAll, tvLoading, tvOver, tvCancel);
                getDataByStatus("205");

                break;
            case R.id.tv_over:
//                已完成
                setTextSizeToBig(tvOver);
                setTextSizeToSmall(tvAll, tvLoading, tvGoing, tvCancel);
                // Two statuses are sent as one comma-separated filter value.
                getDataByStatus("206,401");
                break;
            case R.id.tv_cancel:
//                已取消
                setTextSizeToBig(tvCancel);
                setTextSizeToSmall(tvAll, tvLoading, tvGoing, tvOver);
                getDataByStatus("102");
                break;
        }
    }

    private void getMyOrderList(String status) {
        // Sends the stored userId, the current page field, a fixed limit of 10 and the status
        // filter.
        RxHttp.get("shop/skill/order/page")
                .add("appUserId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .add("orderStatus", status)
                .asClass(NeiOrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the rows and later pages append. Either way the reload
                        // only happens when the code is 0.
                        if (page == 1) mAdData.clear();
                        mAdData.addAll(bean.getData().getList());
                        // A page shorter than the limit of 10 is taken as the last one. For
                        // example, 7 rows returned marks no more data, and the footer shows that
                        // instead of loading again.
                        if (bean.getData().getList().size()<10){
                            srl_msg.finishLoadMoreWithNoMoreData();
                        }
                        for (int i = 0; i < mAdData.size(); i++) {
                            mAdAdapter.setCode(i);
                        }
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // Steps page back so the next load-more asks for the same page again. For
                    // example, a failed page 4 leaves page at 3.
                    if (page > 1) page--;
                    toast(getString(R.string.str_http_error));
                    mAdAdapter.setEmptyView(R.layout.view_empty);
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // A tap on the row itself does the same as the detail button.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mAdData.get(position).getId());
        UiManager.switcher(this, map, SkillDetailActivity.class);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.btn_go_detail:
                Map<String, Object> map = new HashMap<>();
                map.put("id", mAdData.get(position).getId());
                UiManager.switcher(this, map, SkillDetailActivity.class);

                break;
            case R.id.btn_evaluate:
//                评价
                Map<String, Object> map1 = new HashMap<>();
                map1.put("id", mAdData.get(position).getId());
                UiManager.switcher(this, map1, ServeAppraiseActivity.class);
                break;
            case R.id.btn_cancel_order:
//                取消
                dataBean = mAdData.get(position);
                getCancelReason();
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request and lowered again in the error handler if the request
        // fails.
        page++;
        getMyOrderList(orderStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more before reloading page 1 with the current filter.
        srl_msg.setEnableLoadMore(true);
        page = 1;
        getMyOrderList(orderStatus);
    }

    private void getCancelReason() {
        DialogManager.showLoading(this);
        RxHttp.get("shop/shopreason/page")
                .add("code", "QXDD")
                .asClass(CancelBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        DialogManager.showCancelDialog(this,"选择取消原因",bean.getData().getList(), new SelectCancelView.OnSelectListener() {
                            @Override
                            public void onSelect(String id) {
                                // The chosen id is stored even when it is blank, then the cancel
                                // is posted.
                                dataBean.setRefundReason(id);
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

    final void cancelPay() {
        DialogManager.showLoading(this);
        // Sends only the id, the chosen reason and a fixed sourceType of 0 as a JSON body.
        RxHttp.postJson("shop/skill/order/cancel")
                .add("id", dataBean.getId())
                .add("refundReason", dataBean.getRefundReason())
                .add("sourceType", 0)
                .asClass(ShopDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("取消订单成功");
                        // Resets page so the reload replaces the list with current server data.
                        page = 1;
                        getMyOrderList(orderStatus);
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * 根据订单状态筛选
     */
    private void getDataByStatus(String status) {

        // Resets paging and stores the filter, so later refresh and load-more requests keep using
        // it.
        page = 1;
        orderStatus = status;
        getMyOrderList(orderStatus);
    }

    /**
     * Selected-label style: green, 16sp and bold.
     */
    private void setTextSizeToBig(TextView tv) {
        tv.setTextColor(getResources().getColor(R.color.btn_common_green));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * Unselected style: black, 15sp and normal weight. Callers pass the four labels that were not
     * clicked.
     */
    private void setTextSizeToSmall(TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        tv1.setTextColor(getResources().getColor(R.color.black));
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv2.setTextColor(getResources().getColor(R.color.black));
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv3.setTextColor(getResources().getColor(R.color.black));
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tv4.setTextColor(getResources().getColor(R.color.black));
        tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

}
