/*
 * Shows one pending order for the intent's "id" and lets the user pay it from their score balance.
 * initData fetches the balance first and only then loads the order, so the balance is known when
 * choosing between showing the pay row and the get-more icon. The first order entry fills the text
 * fields and supplies billId. Tapping pay posts billId and closes the screen on success; tapping
 * the icon shows a dialog that leads to GetCalculusActivity.
 */
package vip.alleys.qianji_app.ui.home.ui.visitbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.visitbook.bean.NoPayBean;
import vip.alleys.qianji_app.ui.my.bean.BalanceBean;
import vip.alleys.qianji_app.ui.my.ui.GetCalculusActivity;

public class NoPayActivity extends BaseBannerActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_pay_number)
    TextView tvPayNumber;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.iv_pay_go)
    ImageView ivPayGo;
    @BindView(R.id.tv_pay_total)
    TextView tvPayTotal;
    @BindView(R.id.btn_go)
    ShapeButton btnGo;
    @BindView(R.id.rl_pay)
    RelativeLayout rlPay;

    //补缴订单ID
    private String billId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_no_pay;
    }

    @Override
    protected void initView() {
        super.initView();

        // The title is fixed; the banner is configured through BaseBannerActivity.initBanner.
        titleBar.setTitle("结算订单");
        initBanner(this, 20, 2, 5, true, "JSDD1", banner);

    }

    @Override
    protected void initData() {
        super.initData();

        // Starts the balance-then-order chain; the order is requested only if the balance response
        // has code 0.
        getBalance();

    }

    /**
     * getOrder makes only one of these two views visible, depending on whether the balance covers
     * the amount.
     */
    @OnClick({R.id.iv_pay_go, R.id.btn_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pay_go:

                // Confirming the dialog opens GetCalculusActivity; otherwise the screen stays as
                // it is.
                DialogManager.showDialog(this, "提示", "积分不足", "获取更多", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        UiManager.switcher(NoPayActivity.this, GetCalculusActivity.class);
                    }
                });

                break;
            case R.id.btn_go:

                payBill();

                break;
        }
    }

    /**
     * Reads the balance for the stored userId and passes it to getOrder. A non-zero code leaves
     * the order unloaded without a message, while a failed request shows the network error toast.
     */
    private void getBalance() {
        RxHttp.get("/api/client/scorebill/getbalance")
                .add("id", SpUtils.get("userId", ""))
                .asClass(BalanceBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        getOrder(bean.getData().getBalance());
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Loads the order for the "id" extra. The loading dialog opens on subscribe and closes in
     * doFinally, which runs after both success and error.
     */
    private void getOrder(int balance) {
        RxHttp.get("/api/client/order/checkDietOrder")
                .add("id", getIntent().getStringExtra("id"))
                .asClass(NoPayBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(NoPayActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null && bean.getData().size() > 0) {

                            // When actualScore is blank the visibility choice is skipped and both
                            // views keep their layout state. Example: balance 50 with actualScore
                            // "30" shows rlPay, "80" shows ivPayGo, and "50" counts as enough.
                            if (StringUtils.isNotBlank(bean.getData().get(0).getActualScore())) {
                                if (balance >= Integer.parseInt(bean.getData().get(0).getActualScore())) {
                                    //积分足够，显示支付
                                    rlPay.setVisibility(View.VISIBLE);
                                    ivPayGo.setVisibility(View.GONE);

                                } else {
                                    //积分不足
                                    rlPay.setVisibility(View.GONE);
                                    ivPayGo.setVisibility(View.VISIBLE);
                                }
                            }


                            //赋值
                            billId = bean.getData().get(0).getId();
                            // Only the first entry is shown and paid, and the same actualScore
                            // fills both the amount field and the total field.
                            tvCode.setText(bean.getData().get(0).getCode());
                            tvName.setText(bean.getData().get(0).getParkingName());
                            tvStartTime.setText(bean.getData().get(0).getOrderStartTime());
                            tvEndTime.setText(bean.getData().get(0).getOrderEndTime());
                            tvPayNumber.setText(bean.getData().get(0).getActualScore());
                            tvPayTotal.setText(bean.getData().get(0).getActualScore());

                        }
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    /**
     * Sends billId, set by getOrder, as a query parameter. Code 0 shows a toast and closes the
     * screen, any other code shows the server's message in a one-button dialog, and a failed
     * request shows the network error toast.
     */
    private void payBill() {
        RxHttp.postForm("/api/client/scorebill/refund?id=" + billId)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(NoPayActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("补缴成功");
                        finish();
                    } else if (bean.getCode() == 1000) {
                        DialogManager.showOnlyDialog(NoPayActivity.this, "提示", bean.getMessage(), "确定");
                    } else {
                        DialogManager.showOnlyDialog(NoPayActivity.this, "提示", bean.getMessage(), "确定");
                    }
                }, throwable -> {
                    toast(getString(R.string.str_http_error));
                });
    }
}
