/*
 * Shows the current user's volunteer activities as a paged list, filtered by five status tabs. Tab
 * changes, pull-to-refresh, load-more, resume, initData and EventBus events all set the shared
 * field page (and orderStatus where needed) and then call getmsg. getmsg fetches ten rows and
 * either replaces the list on page 1 or appends to it. A failed fetch of a later page steps page
 * back, so the next load-more asks for that page again. Tapping a row opens a detail screen for
 * the row's id.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseFragment;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VolunOrderAAdAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.HuoDonBean;

public class TabAFragment extends BaseFragment implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.rv_order)
    RecyclerView recycler;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;

    private VolunOrderAAdAdapter mAdAdapter;
    /**
     * Tab captions in display order. A tab's index here is the position that the switch in
     * initView maps to a status value.
     */
    private String[] title = {"全部", "未开始", "进行中", "已完成", "已取消"};

    /**
     * Backing list for the adapter. It is handed to the adapter in initView and then changed in
     * place by getmsg, so both work on one list.
     */
    private ArrayList<HuoDonBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * One-based number of the last requested page. Every trigger resets it to 1 except load-more,
     * which increments it.
     */
    private int page = 1;
    /**
     * Status filter sent with each request. It is empty for the first tab; otherwise it is the tab
     * position minus one, as a string.
     */
    private String orderStatus = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind fills the three @BindView fields from this view, so they stay null
        // until onCreateView has run.
        View view = inflater.inflate(R.layout.frament_tab_2, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public static TabAFragment newInstance() {
        return new TabAFragment();
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Runs on the main thread for each posted EventVolunBean. An event with non-blank content
     * reloads page 1 under the current filter; a null or blank event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventVolunBean message) {
        if (message != null && StringUtils.isNotBlank(message.getContent())) {
            page = 1;
            getmsg(1, orderStatus);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        for (int i = 0; i < title.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(title[i]));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(layoutManager);

        mAdData.clear();
        mAdAdapter = new VolunOrderAAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        mAdAdapter.addChildClickViewIds(R.id.iv_delete_order, R.id.iv__order_repeal, R.id.iv__order_again);
        mAdAdapter.setAnimationEnable(true);
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);

        srl_msg.setOnLoadMoreListener(this);
        srl_msg.setOnRefreshListener(this);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("rx", "onTabSelected: ----------------" + tab.getPosition());
                // Load-more is turned back on here because an empty page under the previous tab
                // may have switched it off.
                srl_msg.setEnableLoadMore(true);
                // Position 0 sends an empty status, and positions 1 to 4 send "0" to "3", which is
                // position minus one, the same rule onResume uses. Any other position does
                // nothing.
                switch (tab.getPosition()) {
                    default:
                        break;
                    case 0:
                        page = 1;
                        orderStatus = "";
                        getmsg(page, orderStatus);
                        break;
                    case 1://未开始
                        page = 1;
                        orderStatus = "0";
                        getmsg(page, orderStatus);
                        break;
                    case 2:
                        page = 1;
                        orderStatus = "1";
                        getmsg(page, orderStatus);
                        break;
                    case 3:
                        page = 1;
                        orderStatus = "2";
                        getmsg(page, orderStatus);
                        break;
                    case 4:
                        page = 1;
                        orderStatus = "3";
                        getmsg(page, orderStatus);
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
        // First load asks for page 1 with no filter, which matches the tab at position 0.
        page = 1;
        orderStatus = "";
        getmsg(page, orderStatus);
    }

    /**
     * Each resume reloads page 1 under the status of the selected tab.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        int position = tabLayout.getSelectedTabPosition();
        // Worked example: selected position 3 gives "2", the same value that case 3 of the tab
        // switch sets. Position 0, or -1 when no tab is selected, gives an empty filter.
        orderStatus = position > 0 ? String.valueOf(position - 1) : "";
        getmsg(page, orderStatus);
    }

    //查看当前用户参加的志愿者活动，按照状态0报名中1进行中2已结束 3已取消
    private void getmsg(int page, String orderStatus) {
        // GETs one page of ten, sending the stored userId (an empty string when none is saved) as
        // volunteerId, parses the body as HuoDonBean and handles the reply on the main thread.
        // Inside the lambdas, page means this request's argument, not the field.
        RxHttp.get("shop/activityvolunteer/page")
                .add("volunteerId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .add("status", orderStatus)
                .asClass(HuoDonBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeBean -> {
                    // Only code 0 counts as success. Any other code, like a thrown error, goes
                    // through revertPage and leaves the list unchanged.
                    if (homeBean.getCode() == 0) {
                        // Page 1 replaces the list, so rows from an earlier filter or load
                        // disappear; later pages append.
                        if (page == 1) {
                            mAdData.clear();

                        }
                        mAdData.addAll(homeBean.getData().getList());
                        for (int i = 0; i < mAdData.size(); i++) {
                        }
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();

                        // An empty page turns load-more off; onRefresh or a tab change turns it back on.
                        if (homeBean.getData().getList().size() == 0) {
                            srl_msg.setEnableLoadMore(false);
                        }
                        // Both indicators are finished because getmsg does not know whether a
                        // refresh or a load-more started it.
                        srl_msg.finishLoadMore();
                        srl_msg.finishRefresh();
                    } else {
                        revertPage(page);
                        srl_msg.finishLoadMore();
                        srl_msg.finishRefresh();
                    }
                }, throwable -> {
                    revertPage(page);
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    /**
     * Steps page back only when the failed request was for a later page and page still equals it.
     * Example: load-more from 2 to 3 fails, page returns to 2, and the next load-more asks for 3
     * again. If a refresh has set page to 1 in the meantime, page stays 1.
     */
    private void revertPage(int failedPage) {
        if (failedPage > 1 && this.page == failedPage) {
            this.page = failedPage - 1;
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Rows with a blank id are ignored; otherwise the id goes to VoAskDetailActivity under the
        // key "id".
        if (StringUtils.isNotBlank(mAdData.get(position).getId())) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", mAdData.get(position).getId());
            UiManager.switcher(getActivity(), map, VoAskDetailActivity.class);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before fetching so the request asks for the next page; revertPage undoes this
        // if that request fails.
        page++;
        getmsg(page, orderStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads from page 1 under the current filter.
        srl_msg.setEnableLoadMore(true);
        page = 1;
        getmsg(page, orderStatus);
    }
}
