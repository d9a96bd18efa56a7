/*
 * Lists the activities the current user has joined, filtered by status tabs, with pull-to-refresh
 * and paged load-more in pages of 10. page and orderStatus are shared state. Tab clicks, refresh
 * and onResume reset page to 1, and load-more increments it. Every path goes through
 * getReceivedOrderList, which sends both values as query parameters. Page 1 replaces the rows and
 * later pages append, always into the same list object held by the adapter. Tapping a row opens
 * the detail screen with that row's bean.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.bar.TitleBar;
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
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.home.ui.volunteer.VoAskDetailActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.adapter.VolunteerOrderAdapter;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.VolunteerOrderBean;

@SuppressLint("NonConstantResourceId")
public class VolunteerParticipatedActivitiesActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    // 标题栏
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    // 待处理
    @BindView(R.id.tv_loading)
    TextView tvLoading;
    // 处理中
    @BindView(R.id.tv_going)
    TextView tvGoing;
    // 已完成
    @BindView(R.id.tv_over)
    TextView tvOver;
    // 全部
    @BindView(R.id.tv_all)
    TextView tvAll;
    // 已取消
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    // 列表
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    // 刷新控件
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * One-based page number; it is set to 1 before any request that should replace the list.
     */
    private int page = 1;
    /**
     * Status filter sent to the server. It starts at "4", the value the all tab sends; the other
     * tabs send "0" to "3".
     */
    private String orderStatus = "4";

    private VolunteerOrderAdapter adapter;
    /**
     * Shared with the adapter and with the row-click handler, which reads the bean at the clicked
     * position.
     */
    private List<VolunteerOrderBean.DataBean.ListBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_volunteer_participated_activities;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("我参加的活动");
        adapter = new VolunteerOrderAdapter(list);
        recyclerView.setAdapter(adapter);
        // Once there is no more data, the footer follows the last row instead of staying pinned to
        // the bottom.
        refresh.setEnableFooterFollowWhenNoMoreData(true);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
                Map<String, Object> map = new HashMap<>();
                // The clicked row's whole bean is passed through UiManager.switcher under the key
                // "bean".
                map.put("bean", list.get(i));
                UiManager.switcher(VolunteerParticipatedActivitiesActivity.this, map, VoAskDetailActivity.class);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the page here reloads from the first page each time the screen returns,
        // dropping any pages loaded earlier.
        page = 1;
        initDataFirst();
    }

    private void initDataFirst() {
        getReceivedOrderList();
    }

    @SuppressLint("AutoDispose")
    private void getReceivedOrderList() {
        RxHttp.get("/shop/volunteeractivity/myActivity/app")
                .add("id", SpUtils.get("userId", ""))
                .add("page", page)
                .add("limit", "10")
                .add("status", orderStatus)
                .asClass(VolunteerOrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                })
                .subscribe(bean -> {
                    // A non-zero code leaves the rows unchanged and shows no message.
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the rows and later pages append; for example, page 2
                        // returning 10 items after a full page 1 gives 20 rows.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        // A page shorter than the limit of 10 marks the end. For example, 7 items
                        // on page 3 disables further load-more. Exactly 10 items leaves load-more
                        // enabled, and the next request, if it returns fewer, then marks the end.
                        if (bean.getData().getList().size() < 10) {
                            refresh.finishLoadMoreWithNoMoreData();
                        }
                        adapter.setNewInstance(list);
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // On error the page number is rolled back, so the next load-more asks for the
                    // same page again; page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    toast("加载失败");
                });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_loading, R.id.tv_going, R.id.tv_over, R.id.tv_all, R.id.tv_cancel})
    public void onViewClicked(View v) {
        // Each tab resets to page 1, sets its status, highlights itself, resets the other four and
        // reloads. The status values are: tv_loading "0", tv_going "1", tv_over "2", tv_cancel
        // "3", tv_all "4".
        switch (v.getId()) {
            case R.id.tv_all:
                page = 1;
                orderStatus = "4";
                setTextSizeToBig(tvAll);
                setTextSizeToSmall(tvLoading, tvGoing, tvOver, tvCancel);

                getReceivedOrderList();
                break;
            case R.id.tv_loading:
                page = 1;
                orderStatus = "0";
                setTextSizeToBig(tvLoading);
                setTextSizeToSmall(tvAll, tvGoing, tvOver, tvCancel);

                getReceivedOrderList();
                break;
            case R.id.tv_going:
                page = 1;
                orderStatus = "1";
                setTextSizeToBig(tvGoing);
                setTextSizeToSmall(tvLoading, tvAll, tvOver, tvCancel);

                getReceivedOrderList();
                break;
            case R.id.tv_over:
                page = 1;
                orderStatus = "2";
                setTextSizeToBig(tvOver);
                setTextSizeToSmall(tvLoading, tvGoing, tvAll, tvCancel);

                getReceivedOrderList();
                break;
            case R.id.tv_cancel:
                page = 1;
                orderStatus = "3";
                setTextSizeToBig(tvCancel);
                setTextSizeToSmall(tvLoading, tvGoing, tvOver, tvAll);

                getReceivedOrderList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is incremented before the request; the error handler undoes it if the request
        // fails.
        ++page;
        getReceivedOrderList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        getReceivedOrderList();
    }

    /**
     * 放大字号
     */
    private void setTextSizeToBig(TextView textView) {
        // Selected-tab style: red text, 16sp, bold.
        textView.setTextColor(getResources().getColor(R.color.tv_common_red));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 缩小字号
     */
    private void setTextSizeToSmall(TextView textView, TextView textView1, TextView textView2, TextView textView3) {
        // Unselected-tab style: black text, 15sp, normal weight. The four arguments are the tabs
        // other than the selected one.
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView1.setTextColor(getResources().getColor(R.color.black));
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        textView1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView2.setTextColor(getResources().getColor(R.color.black));
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        textView2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        textView3.setTextColor(getResources().getColor(R.color.black));
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f);
        textView3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}
