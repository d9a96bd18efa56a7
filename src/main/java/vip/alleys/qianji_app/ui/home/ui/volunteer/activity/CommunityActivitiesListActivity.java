/*
 * Shows community activities in a paged list under a banner, fetched from
 * /shop/volunteeractivity/activity/app with page and limit parameters. Pull-to-refresh resets page
 * to 1 and load-more increments it, and both then go through getActivities(1). An EventBus message
 * with code 4 instead reloads every page shown so far in one request and scrolls back to the
 * position carried by the message. Tapping an item opens the detail screen with the item's id,
 * code 2 and the tapped index.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;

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
import vip.alleys.qianji_app.event.VolunteerResponseEventBean;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.CommunityActivitiesAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.CommunityActivitiesListBean;

public class CommunityActivitiesListActivity extends BaseBannerActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private CommunityActivitiesAdapter activitiesAdapter;
    /**
     * The adapter is given this same list, and requests clear and refill it in place.
     */
    private List<CommunityActivitiesListBean.DataBean.ListBean> data = new ArrayList<>();
    /**
     * page is 1-based. limit is the page size. position is the scroll target taken from the last
     * code-4 event.
     */
    private int page = 1, limit = 10, position;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void volunteerRefreshMessage(VolunteerResponseEventBean message) {
        // Only code 4 triggers a reload, and null messages and other codes are ignored.
        if (message != null && message.getCode() == 4) {
            position = message.getPosition();
            getActivities(4);
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_activities_list;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("社区公益活动");
        initBanner(this, 20, 2, 5, true, "ZYZHD1", banner);
        initRecycler();
    }

    @Override
    protected void initData() {
        super.initData();
        getActivities(1);
    }

    private void initRecycler() {
        // Once the server reports no more data, the footer follows the end of the content instead
        // of staying pinned.
        refresh.setEnableFooterFollowWhenNoMoreData(true);
        refresh.setOnRefreshListener(this);
        refresh.setOnLoadMoreListener(this);
        activitiesAdapter = new CommunityActivitiesAdapter(data);
        recyclerView.setAdapter(activitiesAdapter);
        activitiesAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        getActivities(1);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is raised before the request is sent, and the error handler lowers it again, so a
        // failed load-more retries the same page.
        page++;
        getActivities(1);
    }

    void getActivities(int code) {
        // Code 4 folds all loaded pages into one request so the list can be rebuilt at its current
        // length: with page 3 and limit 10 this sends page 1 and limit 30.
        if (code == 4) {
            limit = page * limit;
            page = 1;
        }
        RxHttp.get("/shop/volunteeractivity/activity/app")
                .add("page", page)
                .add("limit", limit)
                .asClass(CommunityActivitiesListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Both animations are ended because either gesture may have started the
                    // request, and doFinally runs on error too, so the spinner never stays on.
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // A first-page response replaces the list, and later pages are appended.
                        if (page == 1) {
                            data.clear();
                        }
                        if (code == 4) {
                            data.clear();
                        }
                        // A page shorter than limit is treated as the last page. For example, with
                        // limit 10, a reply of 7 items disables further load-more.
                        if (bean.getData().getList().size() < limit) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        data.addAll(bean.getData().getList());
                        // setNewInstance() receives the same list object, so the adapter and this
                        // activity keep sharing it.
                        activitiesAdapter.setNewInstance(data);
                        // The empty view appears when the rebuilt list has no items.
                        activitiesAdapter.setEmptyView(R.layout.view_empty);
                        activitiesAdapter.notifyDataSetChanged();
                        if (code == 4) {
                            // After a code-4 rebuild, the list scrolls back to the index the event
                            // reported.
                            recyclerView.scrollToPosition(position);
                        }
                    }
                }, e -> {
                    // Only load-more failures roll page back. A failed code-4 reload keeps page at
                    // 1.
                    if (code == 1 && page > 1) {
                        page--;
                    }
                    toast("加载失败");
                });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", data.get(position).getId());
        map.put("code", 2);
        // The index is passed under the key "positions".
        map.put("positions", position);
        UiManager.switcher(this, map, CommunityActivitiesDetailActivity.class);
    }
}
