/*
 * Shows the user's coupons on three tabs, backed by one paged list, and lets the user attach a
 * coupon to one of their cars. A tab click, onResume, pull-to-refresh and load-more all set page
 * and then call getReceivedOrderList. That method numbers each request so that only the newest
 * response changes the shared list or rolls page back. The car list is fetched once in initData,
 * and its two parallel lists feed the picker dialog that the bind button opens before bindCoupon
 * is sent. Every request is added to one CompositeDisposable, which is cleared in onDestroy.
 */
package vip.alleys.qianji_app.ui.home.ui.coupon;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.CouponAdapter;
import vip.alleys.qianji_app.ui.home.bean.CouponListBean;
import vip.alleys.qianji_app.ui.home.bean.MyCarBean;

/**
 * des:优惠券界面
 */

public class CouponActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Filled by CouponActivity_ViewBinding from the layout's views. The bound fields are not
     * private because that class assigns them directly.
     */
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Built over the same list instance that getReceivedOrderList refills, so that list edits are
     * what the adapter shows.
     */
    private CouponAdapter adapter;
    /**
     * One-based page number sent with each list request. It is reset to 1 for reloads, incremented
     * by onLoadMore, and decremented when a later page fails.
     */
    private int page;

    /**
     * Sent as the type parameter: "0", "1" or "2", set by the three tab click handlers.
     */
    private String orderStatus = "0";
    private TextView tvNotUsed;
    private View lineNotUsed;
    private TextView tvUsed;
    private View lineUsed;
    private TextView tvExpire;
    private View lineExpire;

    /**
     * Shared with the adapter. It is cleared only when page 1 arrives and appended to on later
     * pages.
     */
    private List<CouponListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * myCarList and myCarNameList are filled in the same order, so the same index refers to the
     * same car in both. The dialog's index lookup depends on this.
     */
    private List<MyCarBean.DataBean> myCarList = new ArrayList<>();
    private List<String> myCarNameList = new ArrayList<>();

    /**
     * Car number sent by bindCoupon. It is preset to the first unflagged car and changed only when
     * an unflagged car is picked.
     */
    private String carName;
    /**
     * Never changed in this class, so every bind request sends type=1.
     */
    private int bindType = 1;

    /**
     * Holds every request's subscription so that onDestroy can stop all pending callbacks at once.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Incremented for each list request. A response is applied only if its number still equals
     * this field; for example, if request 3 is a pending load-more and a tab click starts request
     * 4, request 3's result is ignored.
     */
    private int listRequestSeq;
    /**
     * Set when the car request fails with an error. The next bind tap clears it and retries
     * instead of opening the dialog.
     */
    private boolean carListFailed;

    @Override
    protected void initData() {
        // Runs the base setup first, then starts the one car-list fetch for this activity.
        super.initData();
        //获取我的车辆列表
        getMyCar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void initView() {
        super.initView();
        initViewById();
        // adapter and the listeners need the bound views, so this step must run after initViewById
        // and the base view setup.
        adapter = new CouponAdapter(list);
        recyclerView.setAdapter(adapter);
        refresh.setOnLoadMoreListener(this);
        refresh.setOnRefreshListener(this);
        // Only the bind button inside each coupon row triggers the child-click handler below.
        adapter.addChildClickViewIds(R.id.btn_bind_Car);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // A failed car fetch is retried on the next tap, and this tap only shows a toast.
                if (carListFailed) {
                    carListFailed = false;
                    getMyCar();
                    toast("车辆列表加载失败，请稍后重试");
                } else if (myCarNameList == null || myCarNameList.size() < 1) {
                    toast("请先注册车辆");
                } else {
                    // The dialog opens when at least one car is not flagged, with the first such
                    // car preselected.
                    int allowedIndex = firstAllowedCarIndex();
                    // A result of -1 means every car is flagged, so no dialog is opened.
                    if (allowedIndex >= 0) {
                        //默认第一个选中,防止不选择点确认报错
                        carName = myCarNameList.get(allowedIndex);
                        DialogManager.showMyCarDialog(CouponActivity.this, "选择车辆",
                                myCarNameList,
                                new OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(int index) {
                                        // The index chosen in the dialog is looked up in
                                        // myCarList, which matches myCarNameList by position.
                                        // Choosing a flagged car keeps the previous carName.
                                        if (myCarList.get(index).getIsCloudBlack() == 0) {
                                            carName = myCarList.get(index).getCarNum();
                                        } else {
                                            toast("当前车辆是黑名单车辆，请选择其他车辆");
                                        }
                                    }
                                }, new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // Uses the coupon id at the row that was tapped and the
                                        // car chosen in the dialog.
                                        bindCoupon(list.get(position).getId(),carName);
                                    }
                                });
                    } else {
                        toast("当前车辆是黑名单车辆，请选择其他车辆");
                    }

                }
            }
        });
    }

    /**
     * Looks up the three tab headers and their underlines. Each tab click resets page to 1, sets
     * orderStatus, restyles the headers, reloads the list and scrolls to the top.
     */
    private void initViewById() {
        LinearLayout llNotUsed = findViewById(R.id.ll_not_used);
        tvNotUsed = findViewById(R.id.tv_not_used);
        lineNotUsed = findViewById(R.id.line_not_used);
        LinearLayout llUsed = findViewById(R.id.ll_used);
        tvUsed = findViewById(R.id.tv_used);
        lineUsed = findViewById(R.id.line_used);
        LinearLayout llExpire = findViewById(R.id.ll_expire);
        tvExpire = findViewById(R.id.tv_expire);
        lineExpire = findViewById(R.id.line_expire);

        titleBar.setTitle("优惠券列表");
        llNotUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting page to 1 before the request makes the response replace the list instead
                // of adding to it.
                page = 1;
                orderStatus = "0";
                setTextSizeToBig(tvNotUsed);
                LineStatus(1);
                setTextSizeToSmall(tvUsed, tvExpire);
                //请求未使用列表
                getReceivedOrderList();
                //每次切换订单状态，必须滚动到顶部
                recyclerView.scrollToPosition(0);
            }
        });

        llUsed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                orderStatus = "1";
                setTextSizeToBig(tvUsed);
                LineStatus(2);
                setTextSizeToSmall(tvNotUsed, tvExpire);
                //请求已使用列表
                getReceivedOrderList();
                //每次切换订单状态，必须滚动到顶部
                recyclerView.scrollToPosition(0);
            }
        });

        llExpire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page = 1;
                orderStatus = "2";
                setTextSizeToBig(tvExpire);
                LineStatus(3);
                setTextSizeToSmall(tvNotUsed, tvUsed);
                //请求已过期列表
                getReceivedOrderList();
                //每次切换订单状态，必须滚动到顶部
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void onResume() {
        // Reloads page 1 every time the activity comes to the front, including the first time it
        // is shown, using the current orderStatus.
        super.onResume();
        page = 1;
        initDataFirst();
    }

    private void initDataFirst() {
        getReceivedOrderList();
    }

    @Override
    public void onDestroy() {
        // Disposes pending requests before the base teardown, so no subscriber touches views after
        // destroy.
        disposables.clear();
        super.onDestroy();
    }

    /**
     * Returns the index of the first car whose getIsCloudBlack() is 0, or -1 if there is none. For
     * example, flags [1, 0, 0] give 1.
     */
    private int firstAllowedCarIndex() {
        for (int i = 0; i < myCarList.size(); i++) {
            if (myCarList.get(i).getIsCloudBlack() == 0) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 获取已领取的优惠券列表
     */
    private void getReceivedOrderList() {

        // Takes a fresh sequence number. A final local is needed so the lambdas below can compare
        // it later.
        final int seq = ++listRequestSeq;
        // Requests 20 items of the current page and tab. The subscription is tracked so onDestroy
        // can cancel it.
        disposables.add(RxHttp.get("/shop/voucherappuser/page_app")
                .add("page", page)
                .add("limit", "20")
                .add("type", orderStatus)
                .asClass(CouponListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                            //关闭加载框
                            refresh.finishLoadMore();
                            refresh.finishRefresh();
                        }
                )
                .subscribe(
                        bean -> {
                            // Stale responses and non-zero codes leave the list untouched.
                            if (seq == listRequestSeq && bean.getCode() == 0) {
                                if (page == 1) {
                                    list.clear();
                                }
                                if (bean.getData() != null) {
                                    list.addAll(bean.getData().getList());
                                }
                                if (bean.getData() == null || bean.getData().getList().size() == 0) {
                                    page = 1;
                                }
                                // Any page with fewer than 10 items, or no data, marks the end, so
                                // load-more stops being offered.
                                if (bean.getData() == null || bean.getData().getList().size() < 10){
                                    refresh.finishLoadMoreWithNoMoreData();
                                }
                                // Hands the same list back to the adapter and sets the empty view
                                // that is shown when the list has no rows.
                                adapter.setNewInstance(list);
                                adapter.setEmptyView(R.layout.view_empty);
                                adapter.notifyDataSetChanged();
                            } else if (seq == listRequestSeq && page > 1) {
                                page -= 1;
                            }
                        }, throwable -> {
                            if (seq == listRequestSeq && page > 1) {
                                page -= 1;
                            }
                        }));
    }

    /**
     * 绑定优惠券
     *
     * @param id
     */
    private void bindCoupon(String id, String carName) {

        disposables.add(RxHttp.putJson("/shop/voucherappuser/bind?id=" + Long.parseLong(id)+"&car="+carName+"&type="+bindType)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    DialogManager.showLoading(CouponActivity.this);
                })
                .doFinally(() -> {
                    DialogManager.closeLoading();
                })
                .subscribe(baseEntity -> {
                    // On success the current tab is reloaded so that the coupon's new state is
                    // shown.
                    if (baseEntity.getCode() == 0) {
                        toast("绑定成功");
                        // Reloads the current tab from the first page.
                        page = 1;
                        getReceivedOrderList();
                    } else {
                        toast(baseEntity.getMessage());
                    }
                }, throwable -> {
                    toast("绑定失败，请联系客服");
                }));
    }

    /**
     * 获取我的车辆列表
     */
    private void getMyCar() {
        disposables.add(RxHttp.get("/api/client/appcar/userCar")
                .add("userId", SpUtils.get("userId", ""))
                .asClass(MyCarBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bean -> {
                            if (bean.getCode() == 0) {
                                // Results are appended and never cleared. The names are added in
                                // the same order as the cars, which keeps the two lists aligned by
                                // index.
                                myCarList.addAll(bean.getData());
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    myCarNameList.add(bean.getData().get(i).getCarNum());
                                }
                            }
                        }, throwable -> {
                            // Only a thrown error sets the flag. A non-zero code leaves both lists
                            // empty, so a tap shows the register-car toast instead.
                            carListFailed = true;
                        }));
    }

    /**
     * 上拉加载
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request and stepped back if that page fails.
        page++;
        getReceivedOrderList();
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always starts again from page 1 of the current tab.
        page = 1;
        getReceivedOrderList();
    }

    /**
     * 设置标记 未使用 已使用 已过期 大小变换
     *
     * @param tvBig
     */
    private void setTextSizeToBig(TextView tvBig) {
        // Marks the selected tab: 16sp, bold, with the tv_repeal color. Each tab click applies
        // this to one header and setTextSizeToSmall to the other two.
        tvBig.setTextColor(getResources().getColor(R.color.tv_repeal));
        tvBig.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvBig.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    /**
     * 设置标记 未使用 已使用 已过期 大小变换
     *
     * @param tvSmall1
     */
    private void setTextSizeToSmall(TextView tvSmall1, TextView tvSmall2) {
        // Resets both headers to 15sp, normal weight and black.
        tvSmall1.setTextColor(getResources().getColor(R.color.black));
        tvSmall1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvSmall1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvSmall2.setTextColor(getResources().getColor(R.color.black));
        tvSmall2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvSmall2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 优惠券切换时，变换提示线
     *
     * @param i
     */
    private void LineStatus(int i) {

        // Shows exactly one underline for 1, 2 or 3. Any other value changes nothing.
        switch (i) {
            case 1://未使用
                lineNotUsed.setVisibility(View.VISIBLE);
                lineUsed.setVisibility(View.GONE);
                lineExpire.setVisibility(View.GONE);
                break;
            case 2://已使用
                lineNotUsed.setVisibility(View.GONE);
                lineUsed.setVisibility(View.VISIBLE);
                lineExpire.setVisibility(View.GONE);
                break;
            case 3://已过期
                lineNotUsed.setVisibility(View.GONE);
                lineUsed.setVisibility(View.GONE);
                lineExpire.setVisibility(View.VISIBLE);
                break;
        }
    }
}
