/*
 * Lists the parking orders released by the stored user under a top banner, with pull-to-refresh
 * and load-more in pages of 10. initNews wires the adapter and listeners and then calls
 * autoRefresh, which reaches onRefresh and getmsg(1); onLoadMore requests the next page, and
 * getmsg appends each page to mAdData. An EventBus event with code 4 deletes an order and reloads
 * from page 1. Tapping a row opens its detail screen. Tapping its button posts sticky events
 * describing the parking spot, opens ShareParkingActivity after one second, and closes this
 * screen.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.bean.MyParkingBean;
import vip.alleys.qianji_app.ui.home.ui.myparking.ShareParkingActivity;
import vip.alleys.qianji_app.ui.my.adapter.ShareAdAdapter;
import vip.alleys.qianji_app.ui.my.bean.ShareBean;
import vip.alleys.qianji_app.utils.ClickUtils;

public class MyshareActivity extends BaseBannerActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {

    @BindView(R.id.banner_order_top)
    XBanner bannerOrderTop;
    @BindView(R.id.rv_order)
    RecyclerView recycler;
    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;
    private ShareAdAdapter mAdAdapter;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();
    private ArrayList<ShareBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * Number of the last page requested: onRefresh and deleteorder set it to 1, onLoadMore raises
     * it before the call, and a failed request rolls it back.
     */
    private int page = 1;
    /**
     * Reused as the delete request body; deleteorder clears it first, so each request carries one
     * order id.
     */
    ArrayList<String> orderIds = new ArrayList<>();
    private Map<String, Object> map = new HashMap<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_myshare;
    }
    /**
     * Runs on the main thread. A null event is ignored, and only code 4 acts, treating the event
     * content as the id of the order to delete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventPostBean eventPostBean) {
        if (eventPostBean != null) {
            switch (eventPostBean.getCode()) {
                case 4:
                    deleteorder(eventPostBean.getContent());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initNews();
    }

    private void initNews() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        mAdData.clear();
        mAdAdapter = new ShareAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        // Registers the button so that taps on it reach onItemChildClick.
        mAdAdapter.addChildClickViewIds(R.id.iv__order_again);
        mAdAdapter.setOnItemChildClickListener(this);
        mAdAdapter.setAnimationEnable(true);
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);
        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);
        // After finishLoadMoreWithNoMoreData, the footer stays attached to the end of the list.
        srl_msg.setEnableFooterFollowWhenNoMoreData(true);
        // Loading starts through the listeners set above, so this call must come after them.
        srl_msg.autoRefresh();

    }
    @Override
    protected void initData() {
        super.initData();
        getBanner();
        page=1;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    private void getBanner() {
        initBanner(this, true, "FB", bannerOrderTop);
    }

    /**
     * Requests page num, with a limit of 10, of the orders whose parkOwner is the saved userId.
     */
    private void getmsg(int num) {
        RxHttp.get("api/client/releaseorder/page")
                .add("parkOwner",SpUtils.get("userId",""))
                .add("page", num)
                .add("limit", "10")
                .asClass(ShareBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // getmsg only appends; onRefresh and deleteorder clear the list before
                        // asking for page 1.
                        mAdData.addAll(bean.getData().getList());
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                        // A short page ends paging: for example, 4 rows show the no-more-data
                        // footer and stop further load-more.
                        if (bean.getData().getList().size() <10 ) {
                            srl_msg.finishLoadMoreWithNoMoreData();
                        }
                        srl_msg.finishLoadMore();
                        srl_msg.finishRefresh();
                    }
                }, throwable -> {
                    // Example: if page 3 fails, page becomes 2, so the next load-more asks for
                    // page 3 again. A failed page 1 leaves page at 1.
                    if (num > 1) {
                        page = num - 1;
                    }
                });

    }
    //删除订单
    private void deleteorder(String orderid) {
        orderIds.clear();
        orderIds.add(orderid);
        RxHttp.postBody("api/client/releaseorder/delete")
                .setBody(orderIds)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseDataBean -> {
                    if (baseDataBean.getCode() == 0) {
                        toast("删除成功");
                        // After a successful delete, the list is reloaded from page 1;
                        // setNoMoreData(false) clears the no-more flag left by an earlier short
                        // page.
                        mAdData.clear();
                        mAdAdapter.notifyDataSetChanged();
                        page=1;
                        srl_msg.setNoMoreData(false);
                        getmsg(page);

                    }
                    // Code 1000 shows the server's message; any other non-zero code is dropped
                    // without feedback.
                    if (baseDataBean.getCode()==1000){
                        toast(baseDataBean.getMessage());
                    }

                }, throwable -> {
                    // A failed delete only stops the indicators; the list is unchanged.
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }


    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if(!LoginManager.isLogin()){
            DialogManager.showLoginDialog(this);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Only the order id is passed on to ShareOrderDeailActivity.
        map.put("id", mAdData.get(position).getId());
        UiManager.switcher(this, map, ShareOrderDeailActivity.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getmsg(++page);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The old rows are cleared at once and load-more is turned back on before page 1 is
        // requested.
        mAdData.clear();
        mAdAdapter.notifyDataSetChanged();
        page = 1;
        srl_msg.setEnableLoadMore(true);
        getmsg(page);
    }

    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if(!LoginManager.isLogin()){
            DialogManager.showLoginDialog(this);
            return;
        }

        if (view.getId() == R.id.iv__order_again) {
            // Builds a one-entry MyParkingBean from the row's park id and code, with an empty end
            // time and the entry marked checked.
            MyParkingBean myParkingBean = new MyParkingBean();
            MyParkingBean.DataBean dataBean = new MyParkingBean.DataBean();
            dataBean.setId(mAdData.get(position).getParkId());
            dataBean.setParkCode(mAdData.get(position).getParkCode());
            dataBean.setEndTime("");
            dataBean.setChecked(true);
            List<MyParkingBean.DataBean> myParkingBeans = new ArrayList<>();
            myParkingBeans.add(dataBean);
            myParkingBean.setData(myParkingBeans);
            DialogManager.showLoading(this);
            // After 1000 ms the loading dialog closes, a code-2 EventPostBean with the parking
            // name and id and then the MyParkingBean are posted as sticky events,
            // ShareParkingActivity opens, and this activity finishes. Because the events are
            // sticky, a subscriber that registers later in the new screen still receives them.
            getWindow().getDecorView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogManager.closeLoading();
                    EventBus.getDefault().postSticky(new EventPostBean(2, mAdData.get(position).getParkingName(), mAdData.get(position).getParkingId()));
                    EventBus.getDefault().postSticky(myParkingBean);
                    UiManager.switcher(MyshareActivity.this,ShareParkingActivity.class);
                    finish();
                }
            },1000);

        }
    }
}
