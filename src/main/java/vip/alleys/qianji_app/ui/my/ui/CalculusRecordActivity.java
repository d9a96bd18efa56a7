/*
 * Shows a paged list of score bill records that can switch between an income tab and an expense
 * tab, with a banner on top. initView hooks the adapter and the pull-to-refresh and load-more
 * listeners, and initData loads the banner and the first income page. Three fields tie the flow
 * together: isPayee picks which of the two near-identical requests runs, page is the 1-based page
 * asked for, and data is the one list the adapter shows. A response is applied only if isPayee
 * still matches the kind of request that produced it, so a late reply for the other tab is
 * dropped.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.my.adapter.OrderRecordAdapter;
import vip.alleys.qianji_app.ui.my.bean.BalanceRecordBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 积分记录
 */

public class CalculusRecordActivity extends BaseBannerActivity {

    @BindView(R.id.banner_balance)
    XBanner bannerBalance;
    @BindView(R.id.tv_pay_in)
    TextView tvPayIn;
    @BindView(R.id.tv_pay_out)
    TextView tvPayOut;
    @BindView(R.id.tv_pay_in_line)
    TextView tvPayInLine;
    @BindView(R.id.tv_pay_out_line)
    TextView tvPayOutLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_show_bottom)
    TextView tvShowBottom;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * True for the income tab, which sends the payee filter, and false for the expense tab, which
     * sends the pay filter.
     */
    private boolean isPayee = true;
    private OrderRecordAdapter adapter;
    /**
     * The same list instance is given to the adapter; responses clear it or append to it rather
     * than swapping in a new list.
     */
    private ArrayList<BalanceRecordBean.DataBean.ListBean> data;
    /**
     * Starts at 1. A refresh or tab switch resets it to 1, load-more increments it before the
     * request, and a failed load-more steps it back.
     */
    private int page = 1;
    /**
     * Sent as the page size, but the end-of-list checks compare against a literal 10, so the two
     * must change together.
     */
    private int limit = 10;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculus_record;
    }

    @Override
    protected void initView() {
        super.initView();
        data = new ArrayList<>();
        adapter = new OrderRecordAdapter(data);
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Load-more is turned back on because an earlier short page may have switched it
                // off.
                page=1;
                refresh.setEnableLoadMore(true);
                if(isPayee){
                    getOrderPagePayee();
                }
                else {
                    getOrderPagePay();
                }
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and rolled back on failure, so a retry asks for
                // the same page; for example, page 2 becomes 3, the request fails, and page
                // returns to 2.
                page++;
                if(isPayee){
                    getOrderPagePayee();
                }
                else {
                    getOrderPagePay();
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();
        // The first load is always the income tab, which matches the default isPayee of true.
        getOrderPagePayee();
    }

    /*
     * 获取轮播图
     * */
    private void getBanner() {
        initBanner(this, true, "WF", bannerBalance);
    }

    /*
     * 获取记录
     * */
    private void getOrderPagePayee() {
        // Differs from getOrderPagePay only in sending the user id as payee_elementvalue and in
        // checking isPayee rather than its negation.
        RxHttp.get("/api/client/scorebill/page")
                .add("limit", limit)
                .add("userId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("payee_elementvalue",SpUtils.get("userId", ""))
                .asClass(BalanceRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Both finish calls run whatever the result, so neither the refresh nor the
                    // load-more indicator is left spinning.
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    // The isPayee check discards an income response that arrives after the user
                    // has switched to the expense tab.
                    if(bean.getCode()==0 && isPayee){
                        // Page 1 replaces the list and later pages append to it.
                        if(page==1){
                            data.clear();
                        }
                        data.addAll(bean.getData().getList());
                        adapter.setNewInstance(data);
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                        // A page with fewer than 10 rows is taken as the last one; for example, 7
                        // rows on page 3 turns off load-more until a refresh or tab switch turns
                        // it back on.
                        if(bean.getData().getList().size()<10){
                            refresh.setEnableLoadMore(false);
                        }
                    }
                }, throwable -> {//这里处理请求失败
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    // Only a failed load-more for the current tab rolls the page back, and page 1
                    // is never lowered.
                    if(page>1 && isPayee){
                        page--;
                    }
                });
    }

    /**
     * Mirror of getOrderPagePayee for the expense tab, using the pay_elementvalue parameter and
     * the !isPayee checks.
     */
    private void getOrderPagePay() {
        RxHttp.get("/api/client/scorebill/page")
                .add("limit", limit)
                .add("userId", SpUtils.get("userId", ""))
                .add("page", page)
                .add("pay_elementvalue",SpUtils.get("userId", ""))
                .asClass(BalanceRecordBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    if(bean.getCode()==0 && !isPayee){
                        if(page==1){
                            data.clear();
                        }
                        data.addAll(bean.getData().getList());
                        adapter.setNewInstance(data);
                        adapter.setEmptyView(R.layout.view_empty);
                        adapter.notifyDataSetChanged();
                        if(bean.getData().getList().size()<10){
                            refresh.setEnableLoadMore(false);
                        }
                    }
                }, throwable -> {//这里处理请求失败
                    refresh.finishRefresh();
                    refresh.finishLoadMore();
                    if(page>1 && !isPayee){
                        page--;
                    }
                });
    }

    /**
     * Handles taps on the two tab headers; rapid repeat taps are ignored and a logged-out user
     * gets the login dialog instead.
     */
    @OnClick({R.id.tv_pay_in, R.id.tv_pay_out})
    @SingleClick
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_pay_in://收入
                // Passes 1 to the adapter for the income tab and 2 for the expense tab.
                adapter.setCode(1);
                data.clear();
                refresh.setEnableLoadMore(true);
                page=1;
                getOrderPagePayee();
                // The flag is set after the request starts; this still works because the response
                // is delivered on the main thread only after this handler returns.
                isPayee = true;
                tvPayIn.setTextColor(getResources().getColor(R.color.tv_zon));
                tvPayInLine.setBackgroundColor(getResources().getColor(R.color.tv_zon));
                tvPayOut.setTextColor(getResources().getColor(R.color.visit_text));
                tvPayOutLine.setBackgroundColor(getResources().getColor(R.color.white));
                break;
            case R.id.tv_pay_out://支出
                adapter.setCode(2);
                data.clear();
                // Unlike the income branch, the flag is set before the request is made.
                isPayee = false;
                page=1;
                refresh.setEnableLoadMore(true);
                getOrderPagePay();
                tvPayIn.setTextColor(getResources().getColor(R.color.visit_text));
                tvPayInLine.setBackgroundColor(getResources().getColor(R.color.white));
                tvPayOut.setTextColor(getResources().getColor(R.color.tv_zon));
                tvPayOutLine.setBackgroundColor(getResources().getColor(R.color.tv_zon));
                break;
        }

    }
}
