/*
 * Runs the pay-after-leaving screen for the user id saved under "userId". Each onResume asks the
 * server for the user record. If its isPayAfterLeave flag is 1, the open-service panel is hidden
 * and the bound cars are loaded; otherwise the panel stays visible. The car reply fills the car
 * list, and each car that carries an order form adds a row to the pending-order list and its order
 * id to orderIds at the same index. Deleting a car or opening the service calls the server and
 * then reloads. Paying passes an order id to ToWxXcxUtils.
 */
package vip.alleys.qianji_app.ui.home.ui.paylast;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BasePointsShopActivity;
import vip.alleys.qianji_app.bean.UserBean;
import vip.alleys.qianji_app.common.PointsShopCode;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.adapter.PayLastCarAdapter;
import vip.alleys.qianji_app.ui.home.bean.PayBindCarListBean;
import vip.alleys.qianji_app.wxapi.ToWxXcxUtils;

public class PayLastActivity extends BasePointsShopActivity {

    private ShapeButton btnPay;
    private LinearLayout llAddCar, llPayOrder;
    private RecyclerView recyclerView, rvEssay, recyclerViewPayLastOrder;
    private TextView tvCarNum, tvTimeStart, tvTimeEnd, tvTimeAll, tvParkingName, tvArrearsNumber;

    private PayLastCarAdapter adapter;
    /**
     * Wrapped by PayLastCarAdapter itself, so it is cleared and refilled in place, never replaced;
     * the delete dialog reads car ids from it by adapter position.
     */
    private List<PayBindCarListBean.DataBean> list = new ArrayList<>();//绑定车辆列表
    private List<String> deleteList = new ArrayList<>();
    private PayLastOrderAdapter payLastOrderAdapter;
    /**
     * Passed to PayLastOrderAdapter's constructor, so filling this same list in place and
     * notifying is what changes the rows shown.
     */
    private List<PayBindCarListBean.DataBean.CarOrderFormDTOBean> payLastOrderData = new ArrayList<>();//待支付订单列表
    private XBanner bannerPayTop, bannerPayBottom;
    private LinearLayout llOpenPayLast, llEssay;
    private ShapeButton btnAddCar, btnOpenPayLast, btnAddCarFirst;
    /**
     * Filled in the same loop as payLastOrderData, so orderIds.get(i) is the order id of order row
     * i.
     */
    private List<String> orderIds = new ArrayList<>();
    /**
     * Set when an order row's pay button is tapped; btnPay sends whatever value was last stored
     * here.
     */
    private String orderId;
    /**
     * Holds the in-flight user request so that a repeat request or onDestroy can cancel it.
     */
    private Disposable userInfoDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_last;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from AddPayLastCarActivity or from payment reloads
        // both the service state and the car list.
        getUserInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending user request so its callback cannot change views after the activity is
        // destroyed.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        super.onDestroy();
    }

    //是否离场支付让然后 显示列表
    private void getUserInfo() {
        // Drops any earlier request so only the newest reply updates the views, for example when
        // openPayLast's success calls this while a resume request is still pending.
        if (userInfoDisposable != null) {
            userInfoDisposable.dispose();
        }
        userInfoDisposable = RxHttp.get("/api/client/user/" + SpUtils.get("userId", ""))
                .asClass(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    // Only code 0 with the flag equal to 1 loads the cars; any other code, any
                    // other flag value, or a request error shows the open-service panel.
                    if (userBean.getCode() == 0) {
                        if (userBean.getData().getIsPayAfterLeave() == 1) {
                            //1已开通
                            llOpenPayLast.setVisibility(View.GONE);
                            //获取绑定车辆列表
                            getBindCarList();
                        } else {
                            //未开通则显示开通入口
                            llOpenPayLast.setVisibility(View.VISIBLE);
                        }
                    } else {
                        llOpenPayLast.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    llOpenPayLast.setVisibility(View.VISIBLE);
                });
    }

    //开通离场支付
    private void openPayLast() {
        // The user id is part of the path. A loading dialog opens on subscribe and doFinally
        // closes it after either success or error.
        RxHttp.postJson("/api/client/user/openPayAfterLeave/" + SpUtils.get("userId", ""))
                .asClass(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(PayLastActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(userBean -> {
                    if (userBean.getCode() == 0) {
                        toast("离场支付开通成功");
                        //通知其他页面同步刷新开通状态
                        EventBus.getDefault().post(new EventBusOpenPayLastSuccessBean());
                        // Fetches the user again so that the new flag hides the panel and loads
                        // the cars.
                        getUserInfo();
                    } else if (userBean.getCode() == 1000) {
                        toast(userBean.getMsg());
                    } else {
                        toast("开通失败，请联系客服");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    //获取绑定车辆列表
    private void getBindCarList() {
        // Only code 0 changes the screen; a different code or a request error leaves every view as
        // it was.
        RxHttp.get("/api/client/payafterleavecar/list/" + SpUtils.get("userId", ""))
                .asClass(PayBindCarListBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bindCarListBean -> {
                    if (bindCarListBean.getCode() == 0) {
                        // A null or empty data list both lead to the add-car prompt in the else
                        // branch.
                        if (bindCarListBean.getData() != null && bindCarListBean.getData().size() > 0) {
                            llAddCar.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            btnAddCar.setVisibility(View.VISIBLE);
                            // Refilling the same list keeps the instance the adapter and the
                            // delete dialog both read.
                            list.clear();
                            list.addAll(bindCarListBean.getData());
                            adapter.setNewInstance(list);
                            adapter.notifyDataSetChanged();
                            payLastOrderData.clear();
                            // Both parallel lists are cleared together so their indexes stay
                            // aligned.
                            orderIds.clear();
                            for (PayBindCarListBean.DataBean dataBean : bindCarListBean.getData()) {
                                // Cars without an order form get no order row. For example, with
                                // three cars where only the second has an order, one row appears,
                                // and position 0 maps to orderIds[0], the second car's order id.
                                if (dataBean.getCarOrderFormDTO() != null) {
                                    orderIds.add(dataBean.getOrderId());
                                    payLastOrderData.add(dataBean.getCarOrderFormDTO());
                                }
                            }
                            // The adapter was built on payLastOrderData, so the rows follow it.
                            payLastOrderAdapter.notifyDataSetChanged();
                            // Hides the order list when no bound car has an order.
                            recyclerViewPayLastOrder.setVisibility(payLastOrderData.isEmpty() ? View.GONE : View.VISIBLE);
                        } else {
                            llAddCar.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            btnAddCar.setVisibility(View.GONE);
                            // The order list and its ids are emptied as well, so no rows remain
                            // from an earlier load.
                            payLastOrderData.clear();
                            orderIds.clear();
                            payLastOrderAdapter.notifyDataSetChanged();
                            recyclerViewPayLastOrder.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                });
    }

    //删除绑定车辆列表
    private void deleteBindCar(List<String> list) {
        // Sends the list of car ids as the body of a DELETE request and reloads the car list on
        // success.
        RxHttp.deleteBody("/api/client/payafterleavecar")
                .setBody(list)
                .asClass(UserBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(PayLastActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(userBean -> {
                    // Reloading the car list after a delete also rebuilds the order rows and the
                    // orderIds indexes.
                    if (userBean.getCode() == 0) {
                        toast("删除成功");
                        getBindCarList();
                    } else if (userBean.getCode() == 1000) {
                        toast(userBean.getMsg());
                    } else {
                        toast("删除失败，请联系客服");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    @Override
    protected void initView() {
        super.initView();
        // Must run first, because the banner and points-shop calls below use the fields it
        // assigns.
        initViewById();

        initBanner(this, 20, 2, 5, true, "LCZF1", bannerPayTop);
        initPointsShop(PayLastActivity.this, PointsShopCode.OTHER.getCode(), llEssay, rvEssay);
        initBanner(this, 20, 1, 5, true, "LCZF2", bannerPayBottom);
    }

    private void initViewById() {
        bannerPayTop = findViewById(R.id.banner_pay_top);
        llOpenPayLast = findViewById(R.id.ll_open_pay_last);
        btnOpenPayLast = findViewById(R.id.btn_open_pay_last);
        llAddCar = findViewById(R.id.ll_add_car);
        btnAddCar = findViewById(R.id.btn_add_car);
        btnAddCarFirst = findViewById(R.id.btn_add_car_first);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerViewPayLastOrder = findViewById(R.id.recyclerView_pay_last_order);
        bannerPayBottom = findViewById(R.id.banner_pay_bottom);
        llEssay = findViewById(R.id.ll_essay);
        rvEssay = findViewById(R.id.rv_essay);
        llPayOrder = findViewById(R.id.ll_pay_order);
        tvParkingName = findViewById(R.id.tv_parking_name);
        tvCarNum = findViewById(R.id.tv_car_num);
        tvTimeStart = findViewById(R.id.tv_time_start);
        tvTimeEnd = findViewById(R.id.tv_time_end);
        tvTimeAll = findViewById(R.id.tv_time_all);
        tvArrearsNumber = findViewById(R.id.tv_arrears_number);
        btnPay = findViewById(R.id.btn_pay);

        // Each adapter wraps its field list directly, so later in-place edits to those lists drive
        // what is shown.
        adapter = new PayLastCarAdapter(list);
        recyclerView.setAdapter(adapter);
        payLastOrderAdapter = new PayLastOrderAdapter(payLastOrderData);
        recyclerViewPayLastOrder.setAdapter(payLastOrderAdapter);
        // Only taps on a row's btn_delete reach the listener below.
        adapter.addChildClickViewIds(R.id.btn_delete);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                DialogManager.showDialogNoCancelClick(PayLastActivity.this, "提示", "是否删除此车辆", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The shared list is cleared first so that each request carries exactly
                        // one car id.
                        deleteList.clear();
                        // The position indexes list, the same data PayLastCarAdapter shows.
                        deleteList.add(list.get(position).getId());
                        deleteBindCar(deleteList);
                    }
                });
            }
        });

        payLastOrderAdapter.addChildClickViewIds(R.id.btn_pay);
        payLastOrderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, final int position) {
                // The position of an order row is the index into orderIds because both lists are
                // filled in step.
                orderId = orderIds.get(position);
                ToWxXcxUtils toWxXcxUtils = new ToWxXcxUtils();
                toWxXcxUtils.goToXcxPayLast(PayLastActivity.this, orderId);
            }
        });

        btnOpenPayLast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the service happens only after the user confirms this dialog.
                DialogManager.showNoPayOpenDialog(PayLastActivity.this, new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        openPayLast();
                    }
                });
            }
        });

        btnAddCarFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both add buttons open the same screen. A newly added car appears when onResume
                // reloads the list.
                UiManager.switcher(PayLastActivity.this, AddPayLastCarActivity.class);
            }
        });

        btnAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiManager.switcher(PayLastActivity.this, AddPayLastCarActivity.class);
            }
        });

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToWxXcxUtils toWxXcxUtils = new ToWxXcxUtils();
                // Uses orderId as it was set by the last tap on an order row.
                toWxXcxUtils.goToXcxPayLast(PayLastActivity.this, orderId);
            }
        });
    }

}
