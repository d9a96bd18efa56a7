/*
 * Shows a paged list of audit items fetched ten at a time, filtered by the stored userId and by
 * the intent's code sent as the type parameter. The page counter, the list and the adapter are
 * shared state. Pull-to-refresh and an AppRoveBean event both reset page to 1 and re-enable
 * load-more, while load-more increments page before fetching. getAudit replaces the list on page
 * 1, appends on later pages, and rolls page back on any failure so the next load-more asks for the
 * same page again.
 */
package vip.alleys.qianji_app.ui.message.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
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
import vip.alleys.qianji_app.bean.AppRoveBean;
import vip.alleys.qianji_app.ui.message.adapter.MyAuditAdAdapter;
import vip.alleys.qianji_app.ui.message.bean.VisitMsgBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 审核列表：code 1 访客审核、2 车位审核，点一条进 ApprovalActivity 处理，处理完（AppRoveBean）刷新
 */
public class VisitmsgActivity extends BaseActivity {
    private SmartRefreshLayout refresh;
    /**
     * The adapter holds this same list instance, so changing it and then calling
     * notifyDataSetChanged is what updates the rows.
     */
    private final ArrayList<VisitMsgBean.DataBean.ListBean> list = new ArrayList<>();
    private MyAuditAdAdapter adapter;
    /**
     * One-based page index sent to the server; it moves up before each load-more request and back
     * down when that request fails.
     */
    private int page = 1;
    /**
     * Read once in initView and sent unchanged as the type parameter; only the value 2 picks the
     * parking title, and any other value shows the visitor title.
     */
    private int code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_attention;
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    /**
     * Runs on the main thread and never reads its argument, which is why the refresh listener can
     * pass null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onApproved(AppRoveBean bean) {
        page = 1;
        // A short earlier page may have turned load-more off, so it has to be switched back on
        // before reloading from page 1.
        refresh.setEnableLoadMore(true);
        getAudit();
    }

    @Override
    protected void initView() {
        super.initView();
        // Defaults to 1 when the extra is absent.
        code = getIntent().getIntExtra("code", 1);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(code == 2 ? "车位审核" : "访客审核");
        }
        refresh = findViewById(R.id.srl_msg);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAuditAdAdapter(list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Drops repeated taps so that one row does not open the approval screen twice.
            if (ClickUtils.isFastClick()) {
                return;
            }
            Map<String, Object> map = new HashMap<>();
            // position indexes the same list the adapter displays, so the id belongs to the tapped
            // row.
            map.put("id", list.get(position).getId());
            UiManager.switcher(this, map, ApprovalActivity.class);
        });
        refresh.setOnRefreshListener(layout -> onApproved(null));
        refresh.setOnLoadMoreListener(layout -> {
            // Incremented before the request; getAudit decrements it again if the response fails.
            page++;
            getAudit();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getAudit();
    }

    private void getAudit() {
        RxHttp.get("api/client/inviteapplyorder/audit_page")
                .add("userId", SpUtils.get("userId", ""))
                .add("type", code)
                .add("page", page)
                .add("limit", 10)
                .asClass(VisitMsgBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Both indicators are finished because the same call serves refresh and
                    // load-more, and doFinally also runs after errors.
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                })
                .subscribe(bean -> {
                    // Only code 0 is treated as success; anything else shows msg as a toast.
                    if (bean.getCode() == 0) {
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        // A page with fewer than 10 items is taken as the last one; for example,
                        // page 3 returning 4 items turns load-more off.
                        if (bean.getData().getList().size() < 10) {
                            refresh.setEnableLoadMore(false);
                        }
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    } else {
                        // Rolling back keeps page pointing at the last page that loaded, and page
                        // 1 never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    if (page > 1) {
                        page--;
                    }
                    toast(getString(R.string.str_http_error));
                });
    }
}
