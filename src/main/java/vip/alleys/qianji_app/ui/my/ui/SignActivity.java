/*
 * Shows the daily sign-in screen, which has a banner, a seven-column grid of sign-in days and a
 * list of reading tasks. initData first fetches the credit balance. Only after that request
 * succeeds or fails does it post the sign-in, so goSign sees the fetched reputation flag. The
 * sign-in response's lastNum then drives getSign, which reloads the day grid. getSignRead reloads
 * the task list on every resume and on pull-to-refresh. Tapping a task's button opens
 * SignTaskWebActivity with the task's details passed as extras.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.common.ServiceConfig;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.my.adapter.SignAdapter;
import vip.alleys.qianji_app.ui.my.adapter.SignTaskAdapter;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.bean.SignBean;
import vip.alleys.qianji_app.ui.my.bean.SignPostBean;
import vip.alleys.qianji_app.ui.my.bean.SignTaskBean;

public class SignActivity extends BaseBannerActivity {

    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.recyclerView_sign)
    RecyclerView recyclerViewSign;
    @BindView(R.id.recyclerView_task)
    RecyclerView recyclerViewTask;

    /**
     * Backs SignAdapter; getSign clears and refills this same list in place rather than replacing
     * it.
     */
    private List<SignBean.DataBean> list = new ArrayList<>();
    /**
     * Backs SignTaskAdapter; the click handler indexes it by adapter position, so it must stay in
     * step with what the adapter shows.
     */
    private List<SignTaskBean.DataBean.ListBean> listTask = new ArrayList<>();

    /**
     * Rebuilt on each task click and handed to UiManager.switcher as the extras for the task page.
     */
    private HashMap<String, Object> map;
    private SignAdapter mSignAdapter;
    private SignTaskAdapter mSignTaskAdapter;
    /**
     * Starts from the "isSign" intent extra, which is false when absent. The first successful
     * sign-in while it is false shows the toast and the reputation prompt, then sets it true.
     * Later sign-ins from pull-to-refresh therefore stay quiet.
     */
    private boolean isSign;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Defaults to false and becomes true only when a successful balance response reports a credit
     * value of at least 101. For example, a value of 100 leaves it false, so the restore prompt
     * appears after signing in.
     */
    private boolean isReputationHealth;

    @Override
    protected void initView() {
        super.initView();
        isSign = getIntent().getBooleanExtra("isSign", false);
        initRecycler();
    }

    private void initRecycler() {
        // A pull re-posts the sign-in, which reloads the grid through getSign, and reloads the
        // tasks. Those two reloads call finishRefresh in their doFinally.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                goSign();
                getSignRead();
            }
        });
        // Seven columns, so the day entries wrap to a new row after every seventh item.
        GridLayoutManager manager = new GridLayoutManager(this, 7);
        recyclerViewSign.setLayoutManager(manager);
        mSignAdapter = new SignAdapter(list);
        recyclerViewSign.setAdapter(mSignAdapter);

        mSignTaskAdapter = new SignTaskAdapter(listTask);
        recyclerViewTask.setAdapter(mSignTaskAdapter);
        // Only these two child views reach the listener below, and both open the same task page.
        mSignTaskAdapter.addChildClickViewIds(R.id.btn_go, R.id.btn_not_go);
        mSignTaskAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                map = new HashMap<>();
                map.put("id", listTask.get(position).getId());
                map.put("score", listTask.get(position).getScoreVal());
                map.put("readSeconds", listTask.get(position).getReadSeconds());
                map.put("readable", listTask.get(position).getReadable());
                map.put("web_title", listTask.get(position).getName());
                // For example, rich id 5 and a stored rid "a" give baseUrl +
                // "advert/client/richtext/h5/5?rid=a".
                map.put("web_url", ServiceConfig.baseUrl + "advert/client/richtext/h5/" + listTask.get(position).getRichId() + "?rid=" + SpUtils.get("rid", ""));
                UiManager.switcher(SignActivity.this, map, SignTaskWebActivity.class);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the tasks each time the screen returns to the front, for example after coming
        // back from a task page.
        getSignRead();
    }

    @Override
    protected void initData() {
        super.initData();
        getBalance();
        initBanner(this, false, "QDYM1", banner);
    }

    /**
     * 签到
     *
     */
    private void goSign() {
        // The loading dialog is closed in doFinally, which runs on both success and error.
        DialogManager.showLoading(this);
        RxHttp.postJson("/api/client/signin_activity/0")
                .asClass(SignPostBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(s -> {
                    if (s.getCode() == 0) {
                        // The toast and the reputation prompt appear only on the first success
                        // while isSign is false.
                        if (!isSign) {
                            toast("今日签到成功");
                            isSign = true;
                            if (!isReputationHealth) {
                                DialogManager.showDialogNoCancelClick(this, getString(R.string.str_reputation_title), getString(R.string.str_reputation_content), "取消", "前往恢复", new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        UiManager.switcher(SignActivity.this, ReputationActivity.class);
                                    }
                                });
                            }
                        }

                        // The grid reloads only when the response carries data, and its lastNum is
                        // forwarded to the adapter.
                        if (s.getData() != null)
                            getSign(s.getData().getLastNum());
                    } else if (s.getCode() == 1000) {
                        // Code 1000 shows the server's message; any other non-zero code is
                        // ignored.
                        toast(s.getMsg());
                    }
                }, throwable -> {
                    // On a network error the grid is not reloaded, and the refresh spinner is left
                    // for getSignRead's doFinally to stop.
                    toast(getString(R.string.str_http_error));
                });
    }

    private void getBalance() {
        DialogManager.showLoading(this);
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // 101 is the threshold; a non-zero code leaves the flag at its previous
                        // value.
                        isReputationHealth = bean.getData().getCreditvalue() >= 101;
                    }
                    // The sign-in is posted after the balance arrives and also after a failure, so
                    // it always follows a settled reputation flag.
                    goSign();
                }, throwable -> {
                    isReputationHealth = false;
                    goSign();
                });
    }

    /**
     * Reloads the day grid and passes lastNum to the adapter before swapping in the new entries.
     */
    private void getSign(int lastNum) {
        RxHttp.get("/api/client/signin_activity/0")
                .asClass(SignBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh.isRefreshing())
                        refresh.finishRefresh();
                })
                .subscribe(s -> {
                    if (s.getCode() == 0) {
                        // The list is cleared and refilled in place, and the same instance is
                        // handed back to the adapter.
                        list.clear();
                        list.addAll(s.getData());
                        mSignAdapter.setLastNum(lastNum);
                        mSignAdapter.setNewInstance(list);
                        mSignAdapter.notifyDataSetChanged();
                    } else if (s.getCode() == 1000) {
                        toast(s.getMsg());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }


    /**
     * 获取阅读任务列表
     *
     */
    private void getSignRead() {
        // Requests only page 1 with a limit of 100, so at most 100 tasks with status 1 are shown.
        RxHttp.get("/advert/adactivityread/page")
                .add("appuserid", SpUtils.get("userId", ""))
                .add("status", 1)
                .add("origin", "app")
                .add("page", 1)
                .add("limit", 100)
                .asClass(SignTaskBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (refresh.isRefreshing())
                        refresh.finishRefresh();
                })
                .subscribe(s -> {
                    if (s.getCode() == 0) {
                        listTask.clear();
                        listTask.addAll(s.getData().getList());
                        mSignTaskAdapter.setNewInstance(listTask);
                        // The adapter shows this layout whenever the task list is empty.
                        mSignTaskAdapter.setEmptyView(R.layout.view_empty);
                        mSignTaskAdapter.notifyDataSetChanged();
                    } else if (s.getCode() == 1000) {
                        toast(s.getMsg());
                    }
                }, throwable -> {
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign;
    }
}
