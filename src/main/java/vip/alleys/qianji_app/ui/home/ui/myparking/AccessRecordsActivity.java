/*
 * Shows the paged entry and exit records for one parking site in a pull-to-refresh list, with a
 * banner above it. parkId, parkingId and the title come from the launching intent. The car number
 * and time range start unset and are filled by an EventAccessBean arriving over EventBus, which
 * restarts the list from page 1. getRecords is the single loader for the first load, refresh,
 * filter changes and load-more. It shares the page counter with those callers and steps it back
 * when a later page fails. Each request asks for 20 records, and a shorter page marks the list as
 * having no more data.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.AccessRecordsAdapter;
import vip.alleys.qianji_app.ui.home.bean.AccessRecordsBean;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.home.bean.EventAccessBean;

/**
 * 类描述：进出记录
 */
public class AccessRecordsActivity extends BaseBannerActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;

    List<BannerBean.DataBean> mBannerList = new ArrayList<>();
    private AccessRecordsAdapter mAccessRecordsAdapter;
    /**
     * Holds every loaded page in order; the adapter is built over this same list.
     */
    private List<AccessRecordsBean.DataBean.ListBean> list = new ArrayList<>();
    private String parkingId, parkId, carNo, startTime, endTime;
    /**
     * Page index sent to the server, starting at 1; onLoadMore advances it before the request and
     * getRecords steps it back if the request fails.
     */
    private int page = 1;

    /**
     * Runs on the main thread and resets to page 1, so the filtered results replace the whole
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getNumber(EventAccessBean bean) {
        if (bean != null) {
            carNo = bean.getNumber();
            startTime = bean.getTimeStart();
            endTime = bean.getTimeEnd();
            Log.e("rx", "getNumber: "+carNo+"--"+startTime+"--"+endTime);
            page = 1;
            getRecords();
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_access_records;
    }

    @Override
    protected void initView() {
        super.initView();
        // These intent values are sent with every records request.
        parkId = getIntent().getStringExtra("parkId");
        parkingId = getIntent().getStringExtra("parkingId");
        titleBar.setTitle(getIntent().getStringExtra("number"));
        initRecycler();
    }

    private void initRecycler() {
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        mAccessRecordsAdapter = new AccessRecordsAdapter(list);
        recyclerView.setAdapter(mAccessRecordsAdapter);
    }

    @Override
    protected void initData() {
        super.initData();
        getRecords();
        getBanner();
    }

    private void getRecords() {
        // Filters and the page are read from fields when the call is made, so callers set page and
        // filters first.
        RxHttp.get("/merchant/merchantrecords/page")
                .add("parkingId", parkingId)
                .add("parkId", parkId)
                .add("carNo", carNo)
                .add("startTime", startTime)
                .add("endTime", endTime)
                .add("page", page)
                .add("limit", 20)
                .asClass(AccessRecordsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading();
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                })
                .subscribe(bean -> {
                    // A failed load-more undoes onLoadMore's increment so the next attempt
                    // requests the same page; for example, if page 3 returns code 1000, page goes
                    // back to 2.
                    if (bean.getCode() != 0 && page > 1) {
                        page -= 1;
                    }
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the list; later pages are appended.
                        if (page == 1) {
                            list.clear();
                        }
                        // The empty image shows only when the first page returns no records.
                        if (page == 1 && bean.getData().getList().size() == 0) {
                            ivEmpty.setVisibility(View.VISIBLE);
                        } else {
                            ivEmpty.setVisibility(View.GONE);
                        }
                        // Example: a page of 13 records is shorter than the limit of 20, so
                        // load-more is marked finished; a page of exactly 20 leaves it open, and
                        // the next page may come back empty.
                        if (bean.getData().getList().size() < 20) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(bean.getData().getList());
                        mAccessRecordsAdapter.setNewInstance(list);
                        mAccessRecordsAdapter.notifyDataSetChanged();
                    }else if(bean.getCode() == 1000){
                        toast(bean.getMsg());
                    } else {
                        toast(getString(R.string.str_http_error));
                    }
                }, throwable -> {
                    // Same page rollback as above, here for network or parsing errors.
                    if (page > 1) {
                        page -= 1;
                    }
                    toast(getString(R.string.str_http_error));
                });
    }

    private void getBanner() {
        initBanner(this, false, "CRJL1", banner);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Load-more is switched back on and the page reset, so the list reloads from the start.
        refresh.setEnableLoadMore(true);
        page = 1;
        getRecords();
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request; getRecords decrements it again if the request
        // fails.
        page += 1;
        getRecords();
    }
}
