/*
 * Lists the current user's skill orders in pages of ten, filtered by six status tabs. Tab changes,
 * pull-to-refresh, load-more, resume, initData and EventBus events all set the shared field page
 * (and orderStatus where needed) and then call getmsg. getmsg replaces the shared list on page 1
 * and appends on later pages. A reply whose filter no longer matches the field is dropped, and a
 * failed later page steps page back so load-more retries it. Tapping a row or one of its child
 * buttons opens a detail screen for that row's id.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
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
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VolunOrderAdAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.SkillBean;

public class TabFragment extends BaseFragment implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.rv_order)
    RecyclerView recycler;

    @BindView(R.id.srl_order)
    SmartRefreshLayout srl_msg;

    private VolunOrderAdAdapter mAdAdapter;
    /**
     * Six captions, one per tab. The index of each is the position that the switch in initView
     * maps to a status value.
     */
    private String[] title = {"全部", "待确认", "待服务", "服务中", "已完成", "已关闭"};

    private ArrayList<SkillBean.DataBean.ListBean> mAdData = new ArrayList<>();
    private int page = 1;
    /**
     * Status filter sent as orderStatus. It is empty for the first tab; otherwise it holds the
     * value set by the selected tab's case.
     */
    private String orderStatus = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Main-thread EventBus handler. A non-null event with non-blank content reloads page 1 under
     * the current filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOrderid(EventVolunBean message) {
        if (message != null && StringUtils.isNotBlank(message.getContent())) {
            page = 1;
            getmsg(page, orderStatus);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frament_tab_1, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public static TabFragment newInstance() {
        return new TabFragment();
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
        mAdAdapter = new VolunOrderAdAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        mAdAdapter.addChildClickViewIds(R.id.iv_delete_order, R.id.iv__order_repeal, R.id.iv__order_again);
        // With this listener set, taps on any of the three child views registered above go to
        // onItemChildClick.
        mAdAdapter.setOnItemChildClickListener(this);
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
                // Each case resets to page 1 and sets the status passed as orderStatus; the codes
                // are sent unchanged. Positions outside 0 to 5 do nothing.
                switch (tab.getPosition()) {
                    default:
                        break;
                    case 0:
                        page = 1;
                        orderStatus = "";
                        getmsg(page, orderStatus);
                        break;
                    case 1://待确认
                        page = 1;
                        orderStatus = "204";
                        getmsg(page, orderStatus);
                        break;
                    case 2://待服务
                        page = 1;
                        orderStatus = "205";
                        getmsg(page, orderStatus);
                        break;
                    case 3://服务中
                        page = 1;
                        orderStatus = "301";
                        getmsg(page, orderStatus);
                        break;
                    case 4://已完成
                        page = 1;
                        orderStatus = "401";
                        getmsg(page, orderStatus);
                        break;
                    case 5://已关闭
                        page = 1;
                        // Several codes go out as one comma-separated value in a single parameter.
                        orderStatus = "102,103,104,105,106,202";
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
     * Every resume reloads page 1 under the status filter of the tab that is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The filter is not re-derived from the tab position here; the value left by the last tab
        // selection or initData is reused.
        page = 1;
        getmsg(page, orderStatus);
    }

    private void getmsg(int page, String orderStatus) {
        // GETs one page of ten, sending the stored userId (an empty string when none is saved),
        // parses it as SkillBean and handles the reply on the main thread. In the lambdas, page
        // and orderStatus are this request's arguments, not the fields.
        RxHttp.get("shop/skill/order/page")
                .add("userId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .add("orderStatus", orderStatus)
                .asClass(SkillBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(homeBean -> {
                    // A reply for a status filter that is no longer selected is dropped.
                    if (!orderStatus.equals(TabFragment.this.orderStatus)) {
                        return;
                    }
                    // Code 0 is success. Any other code leaves the list and page unchanged, and
                    // only the indicators are finished below.
                    if (homeBean.getCode() == 0) {
                        // Page 1 replaces the list, so rows from an earlier filter or load
                        // disappear; later pages append.
                        if (page == 1) {
                            mAdData.clear();
                            srl_msg.setEnableLoadMore(true);
                        }
                        mAdData.addAll(homeBean.getData().getList());
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();

                        // An empty page turns load-more off; a page-1 reply turns it back on.
                        if (homeBean.getData().getList().size() == 0) {
                            srl_msg.setEnableLoadMore(false);
                        }
                    }
                    // Finishes whichever indicator started the fetch, also after a non-zero code.
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                }, throwable -> {
                    // Page steps back only when the failed request was for a later page and page
                    // still equals it. Example: load-more to page 3 fails, page goes from 3 to 2,
                    // and the next load-more asks for 3 again.
                    if (page > 1 && page == TabFragment.this.page) {
                        TabFragment.this.page--;
                    }
                    srl_msg.finishLoadMore();
                    srl_msg.finishRefresh();
                });
    }

    /**
     * A tap on any registered child view opens the same detail screen as a row tap, passing the
     * row's id under "id".
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mAdData.get(position).getId());
        UiManager.switcher(getActivity(), map, VoDetailsActivity.class);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // There is no blank-id check here; the row's id is passed as it is to VoDetailsActivity.
        Map<String, Object> map = new HashMap<>();
        map.put("id", mAdData.get(position).getId());
        UiManager.switcher(getActivity(), map, VoDetailsActivity.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments first so the request asks for the next page; the error handler in getmsg
        // steps it back on failure.
        page++;
        getmsg(page, orderStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Turns load-more back on and reloads from page 1 under the current filter.
        srl_msg.setEnableLoadMore(true);
        page = 1;
        getmsg(page, orderStatus);
    }
}
