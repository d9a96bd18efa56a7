/*
 * Points screen: shows the user's balance, handles an order check for the list, and routes to the
 * rules dialog, the recharge screen and the record screen. The balance is fetched again on every
 * onResume, so returning from the recharge screen shows the current value. The order check runs
 * from initData. Every click passes a fast-click check and a login check before it is routed by
 * view id.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.my.adapter.OrderAdAdapter;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.bean.OrderBean;
import vip.alleys.qianji_app.utils.ClickUtils;

public class CalculusIndexActivity extends BaseActivity {
    @BindView(R.id.tv_pay_ruler)
    TextView tvPayRuler;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_pay_record)
    TextView tvPayRecord;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OrderAdAdapter adAdapter;
    private ArrayList<OrderBean.DataBean.ListBean> data;

    /*初始化view*/
    @Override
    protected void initView() {
        super.initView();
        // getOrder's callbacks set the empty view on adAdapter, so the adapter must exist before
        // that response arrives.
        adAdapter = new OrderAdAdapter(data);
        recyclerView.setAdapter(adAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, not only the first time, so a balance changed
        // elsewhere is shown again.
        getBalance();

    }

    /*初始化数据*/
    @Override
    protected void initData() {
        super.initData();
        getOrder();
    }

    /*获取资源id*/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_calculus;
    }

    @SingleClick
    @OnClick({R.id.tv_pay_ruler, R.id.tv_go_pay, R.id.tv_pay_record})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }

        // Logged-out users get the login dialog for all three buttons, including the rules button.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }

        // The id decides the target. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.tv_pay_ruler:
                DialogManager.showCalculusDialog(CalculusIndexActivity.this);
                break;
            case R.id.tv_go_pay:
                UiManager.switcher(this, GetCalculusActivity.class);
                //这理点击充值
                break;
            case R.id.tv_pay_record:
                UiManager.switcher(this, CalculusRecordActivity.class);
                //获取充值记录
                break;
        }
    }

    /*获取余额*/
    private void getBalance() {
        // The stored userId is sent as "id". On code 0 the balance is turned into text by string
        // concatenation, so 12.5 is shown as "12.5". Other codes keep the previous text, and a
        // request failure shows a toast.
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(balanceBean -> {
                    if (balanceBean.getCode() == 0) {
                        tvNumber.setText("" + balanceBean.getData().getBalance());
                    }
                }, throwable -> {
                    toast("获取余额失败");
                });
    }


    /**
     *获取下单
     */
    private void getOrder() {
        // The response is read only as a BaseEntity, so only its code is used. Code 0 and a
        // request failure both install the empty-order layout. Any other code leaves the adapter
        // unchanged.
        RxHttp.get("/api/client/order/checkDietOrder")
                .add("id", SpUtils.get("userId", "")).asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rxOrderBean -> {
                    if (rxOrderBean.getCode() == 0) {
                        adAdapter.setEmptyView(R.layout.view_empty_order);
                    }
                }, throwable -> {
                    adAdapter.setEmptyView(R.layout.view_empty_order);
                    toast("获取订单失败");
                });
    }
}
