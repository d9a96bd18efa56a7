/*
 * Shows the essay types the user follows as a paged list with pull-to-refresh and load-more, lets
 * the user unfollow a row, and opens a list screen when a row is tapped. initdat builds the
 * adapter over mAdData and registers the listeners, and getdata fills mAdData one page of 10 at a
 * time, replacing it on page 1 and appending otherwise. The page field is shared: onRefresh resets
 * it to 1, onLoadMore pre-increments it, and a failed request rolls it back. getdata's handlers
 * use mAdAdapter and srlMsg, so initdat must have run before any response arrives. Listing
 * requests are collected in mDisposables and disposed in onDestroy.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.annotation.SuppressLint;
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
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.HashMap;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.media.ui.ReadListActivity;
import vip.alleys.qianji_app.ui.my.adapter.SubscrotionAdapter;
import vip.alleys.qianji_app.ui.my.bean.SubscotionBean;
import vip.alleys.qianji_app.ui.radio.RadioListActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

//关注/订阅
public class MySubscriptionActivity extends BaseActivity implements OnItemClickListener, OnLoadMoreListener, OnRefreshListener, OnItemChildClickListener {


    /**
     * Assigned by MySubscriptionActivity_ViewBinding from R.id.recycler; srlMsg below is assigned
     * the same way from R.id.srl_msg.
     */
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srl_msg)
    SmartRefreshLayout srlMsg;
    /**
     * Built in initdat over mAdData, so the adapter and this activity work on the same list
     * instance.
     */
    private SubscrotionAdapter mAdAdapter;
    /**
     * The rows on screen; every change made by getdata, onRefresh or getcancel is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<SubscotionBean.DataBean.ListBean> mAdData = new ArrayList<>();
    /**
     * Number of the last page requested: onRefresh sets it to 1, onLoadMore raises it before the
     * call, and getdata's error handler lowers it again.
     */
    private int page = 1;
    /**
     * Rebuilt on each row tap to carry that row's readId and code to the next screen.
     */
    private HashMap<String, Object> map;
    /**
     * Reused as the unfollow request body; getcancel clears it first, so each request carries
     * exactly one id.
     */
    ArrayList<String> readlist = new ArrayList<>();
    /**
     * Disposing these in onDestroy stops listing callbacks from touching views after the activity
     * is gone.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_subscription;
    }


    @Override
    protected void initView() {
        super.initView();
        initdat();

    }

    @Override
    protected void initData() {
        super.initData();
        getdata(1);
    }

    /**
     * Requests page num with limit 10, isleaf 1 and hasCollection 1, and handles the result on the
     * main thread.
     */
    private void getdata(int num) {
        mDisposables.add(RxHttp.get("essay/type/page")
                .add("page", num)
                .add("limit", "10")
                .add("isleaf", 1)
                .add("hasCollection", 1)
                .asClass(SubscotionBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // With a non-zero code the list is left as it is, but the refresh and
                    // load-more indicators are still stopped below.
                    if (bean.getCode() == 0) {
                        // Page 1 replaces the list; any later page is appended to it.
                        if (num == 1) {
                            mAdData.clear();
                        }
                        mAdData.addAll(bean.getData().getList());
                        // Passes the same mAdData list back in, so the adapter stays bound to this
                        // activity's list.
                        mAdAdapter.setNewInstance(mAdData);
                        mAdAdapter.setEmptyView(R.layout.view_empty);
                        mAdAdapter.notifyDataSetChanged();
                        // A page shorter than the limit of 10 is the last one: a load-more that
                        // returns 7 rows turns load-more off and shows the toast, while a short
                        // page 1 turns it off without a toast.
                        if (bean.getData().getList().size() < 10) {
                            srlMsg.setEnableLoadMore(false);
                            if (num != 1) {
                                toast("已经到最底了");
                            }
                        }
                    }
                    // Both indicators are stopped because the same method serves refresh and
                    // load-more.
                    srlMsg.finishLoadMore();
                    srlMsg.finishRefresh();
                }, throwable -> {
                    // Example: if page 3 fails while page is still 3, page drops to 2, so the next
                    // load-more asks for page 3 again. Page 1 is never lowered, and if a refresh
                    // has already reset page, num no longer equals page and nothing changes.
                    if (num > 1 && num == page) {
                        page--;
                    }
                    srlMsg.finishLoadMore();
                    srlMsg.finishRefresh();
                }));

    }
    //取关 删除订阅

    private void getcancel(String id, int num) {
        // Keeping the object, rather than the index, means the later remove(item) does not rely on
        // num still pointing at the same row.
        SubscotionBean.DataBean.ListBean item = mAdData.get(num);
        readlist.clear();
        readlist.add(id);
        // Sends a DELETE whose JSON body is the one-element id list.
        RxHttp.deleteBody("essay/essaycollection")
                .setBody(readlist)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    // The row is removed only after the server answers code 0. item is the row
                    // that was at position num when the button was tapped.
                    if (baseEntity.getCode() == 0) {
                        mAdData.remove(item);
                        mAdAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    // On failure only a toast is shown; the row stays in the list.
                    toast("取消关注失败");
                });

    }

    private void initdat() {

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        // The list is emptied before the adapter wraps it, so the first frame shows no stale rows.
        mAdData.clear();
        mAdAdapter = new SubscrotionAdapter(mAdData);
        mAdAdapter.setOnItemClickListener(this);
        mAdAdapter.setOnItemChildClickListener(this);
        mAdAdapter.setAnimationEnable(true);
        // Without this registration, taps on the unfollow button would not reach onItemChildClick.
        mAdAdapter.addChildClickViewIds(R.id.tv_title_my_button);
        mAdAdapter.setAnimationFirstOnly(false);
        mAdAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn);
        recycler.setAdapter(mAdAdapter);
        srlMsg.setOnLoadMoreListener(this);
        srlMsg.setOnRefreshListener(this);
        // Both calls start through the listeners registered just above, so they must come after
        // them.
        srlMsg.autoLoadMore();
        srlMsg.autoRefresh();

    }


    @SuppressLint("NonConstantResourceId")
    @SingleClick
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Rapid repeat taps are dropped, and a logged-out user gets the login dialog instead of
        // the request.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if(!LoginManager.isLogin()){
            DialogManager.showLoginDialog(this);
            return;
        }

        switch (view.getId()) {
            case R.id.tv_title_my_button:
                // Passes the row's id for the request and its position so getcancel can find the
                // row to remove.
                getcancel(mAdData.get(position).getId(),position);
                break;
            default:
                break;
        }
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

        // Rows with code "05" open RadioListActivity and every other code opens ReadListActivity;
        // both get readId and code.
        String code = mAdData.get(position).getCode();
        map = new HashMap<>();
        map.put("readId", mAdData.get(position).getId());
        map.put("code", mAdData.get(position).getCode());
        if (code.equals("05")) {
            UiManager.switcher(this, map, RadioListActivity.class);
        } else {
            UiManager.switcher(this, map, ReadListActivity.class);
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pre-increment: with page at 1 this asks for page 2, and page stays 2 unless the request
        // fails.
        getdata(++page);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The old rows are cleared at once, and load-more is turned back on because getdata may
        // have turned it off after a short page.
        mAdData.clear();
        mAdAdapter.notifyDataSetChanged();
        page = 1;
        srlMsg.setEnableLoadMore(true);
        getdata(page);

    }

    @Override
    protected void onDestroy() {
        mDisposables.dispose();
        super.onDestroy();
    }
}
