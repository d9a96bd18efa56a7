/*
 * Loads notice pages for the user id stored under "userId" into a pull-to-refresh list, and flags
 * an entry read on the server when it is tapped. initData and pull-to-refresh load page 1, and
 * load-more advances the page. Every load runs through getNotice, which merges results into the
 * list the adapter was built with. setRead posts one entry's id and, on success, updates that
 * entry and redraws its row. Every request is kept in one CompositeDisposable that is cleared in
 * onDestroy.
 */
package vip.alleys.qianji_app.ui.message.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collections;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.ui.message.adapter.MessageAdAdapter;
import vip.alleys.qianji_app.ui.message.bean.MessageBean;

/**
 * 千迹通知：官方通知分页列表，点开未读的一条即标记已读
 */
public class NotificationActivity extends BaseActivity {
    private SmartRefreshLayout refresh;
    /**
     * Handed to the adapter in initView and afterwards only changed in place, followed by notify
     * calls, so the adapter never gets a new list.
     */
    private final ArrayList<MessageBean.DataBean.ListBean> list = new ArrayList<>();
    private MessageAdAdapter adapter;
    /**
     * 1-based page sent with each request. It is raised before a load-more and lowered again if
     * that load fails, so a retry asks for the same page. Example: page 2 fails, page goes back to
     * 1, and the next load-more asks for 2 again.
     */
    private int page = 1;
    /**
     * Holds every in-flight request so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        // This layout must contain srl_msg and recycler, because initView looks up both.
        return R.layout.activity_my_attention;
    }

    @Override
    protected void initView() {
        super.initView();
        if (getTitleBar() != null) {
            getTitleBar().setTitle("千迹通知");
        }
        refresh = findViewById(R.id.srl_msg);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdAdapter(list);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Only entries with isRead 0 send a request, so tapping an entry already read does
            // nothing.
            if (list.get(position).getIsRead() == 0) {
                setRead(position);
            }
        });
        refresh.setOnRefreshListener(layout -> {
            // Goes back to the first page and turns load-more on again, since a short page may
            // have turned it off.
            page = 1;
            refresh.setEnableLoadMore(true);
            getNotice();
        });
        refresh.setOnLoadMoreListener(layout -> {
            page++;
            getNotice();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getNotice();
    }

    @Override
    protected void onDestroy() {
        // Disposing pending requests keeps their main-thread callbacks from touching the refresh
        // layout or adapter after the activity is destroyed.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Requests the current page with a limit of 10 and merges the reply into list, adjusting page
     * and load-more on the way.
     */
    private void getNotice() {
        disposables.add(RxHttp.get("message/msginfo/page_notice")
                .add("meg_type", "3")
                .add("recipientId", SpUtils.get("userId", ""))
                .add("primaryType", 102)
                .add("page", page)
                .add("limit", "10")
                .add("appCode", "official_information")
                .asClass(MessageBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after both success and failure, so both the refresh and load-more
                    // spinners always stop.
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                })
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (page == 1) {
                            // Only page 1 replaces the contents, and later pages append.
                            list.clear();
                        }
                        list.addAll(bean.getData().getList());
                        // Fewer than the requested 10 means there are no more pages. Example: 7
                        // items turn load-more off. Exactly 10 leave it on, and an empty next page
                        // then turns it off.
                        if (bean.getData().getList().size() < 10) {
                            refresh.setEnableLoadMore(false);
                        }
                        // Set only after a reply arrives, so the empty view cannot show before the
                        // first load.
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                    } else {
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
                }));
    }

    private void setRead(int position) {
        // Taken before the request, because a refresh may make position point at a different entry
        // by the time the reply comes.
        MessageBean.DataBean.ListBean item = list.get(position);
        // On failure nothing changes, so the entry stays unread and a later tap sends the request
        // again.
        disposables.add(RxHttp.postBody("message/msginfo/isreadbyid")
                .setBody(Collections.singletonList(item.getId()))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        item.setIsRead(1);
                        // Looked up again when the reply arrives. A value of -1 means a refresh
                        // removed this object, so no row is redrawn.
                        int index = list.indexOf(item);
                        if (index >= 0) {
                            adapter.notifyItemChanged(index);
                        }
                    }
                }, throwable -> {
                }));
    }
}
