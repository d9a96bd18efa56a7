/*
 * Shows one freight request and lets the user agree to it or refuse it. initData reads the id from
 * the launching intent and loads the details, and the callback fills the nine text views. It then
 * picks which buttons to show from the status: pending requests keep the agree/refuse pair unless
 * their end time has passed, while decided or expired ones show only the single status button. A
 * click on agree or refuse first passes fast-click and login checks, then posts the decision. A
 * successful reply switches to the status button with a matching label.
 */
package vip.alleys.qianji_app.ui.message.ui;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.message.bean.FreightBean;
import vip.alleys.qianji_app.utils.ClickUtils;
import vip.alleys.qianji_app.widgt.TimeUtil;

public class FreightActivity extends BaseActivity {
    @BindView(R.id.tv_sub_data)
    TextView tvSubData;
    @BindView(R.id.tv_sub_data1)
    TextView tvSubData1;
    @BindView(R.id.tv_sub_data2)
    TextView tvSubData2;
    @BindView(R.id.tv_sub_data3)
    TextView tvSubData3;
    @BindView(R.id.tv_sub_data4)
    TextView tvSubData4;
    @BindView(R.id.tv_sub_data5)
    TextView tvSubData5;
    @BindView(R.id.tv_sub_data6)
    TextView tvSubData6;
    @BindView(R.id.tv_sub_data7)
    TextView tvSubData7;
    @BindView(R.id.tv_sub_data8)
    TextView tvSubData8;
    @BindView(R.id.btn_freight_submit1)
    Button btnFreightSubmit1;
    @BindView(R.id.rl_button)
    RelativeLayout rlButton;
    @BindView(R.id.btn_freight_submit)
    Button btnFreightSubmit;
    @BindView(R.id.btn_freight_refused)
    Button btnFreightRefused;
    private Boolean isshow = true;
    private String passdsata = "";


    @Override
    protected void initView() {
        super.initView();
        btnFreightSubmit1.setVisibility(View.GONE);
        rlButton.setVisibility(View.VISIBLE);

    }

    // true shows the agree/refuse buttons, false shows the single status button
    private void showDecisionButtons(Boolean isshow) {
        if (isshow) {
            btnFreightSubmit1.setVisibility(View.GONE);
            rlButton.setVisibility(View.VISIBLE);
        } else {
            btnFreightSubmit1.setVisibility(View.VISIBLE);
            rlButton.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_freight;
    }

    @Override
    protected void initData() {
        super.initData();
        String id = getIntent().getStringExtra("id");
        getDetail(id);
    }

    @SuppressLint("CheckResult")
    private void getDetail(String id) {
        // observeOn places the callback on the main thread, since it writes to the bound views.
        RxHttp.get("merchant/trucksfreight/info/" + id)
                .asClass(FreightBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        tvSubData.setText(bean.getData().getInformationDTO().getCategory());
                        // Quantity and unit are joined with a space; for example 20 and "吨" give
                        // "20 吨".
                        tvSubData1.setText(bean.getData().getInformationDTO().getNumber() + " " + bean.getData().getInformationDTO().getUnits());
                        tvSubData2.setText(bean.getData().getInformationDTO().getDeparture());
                        tvSubData3.setText(bean.getData().getInformationDTO().getDestination());
                        tvSubData4.setText(bean.getData().getInformationDTO().getStartTime());
                        tvSubData5.setText(bean.getData().getInformationDTO().getName());
                        tvSubData6.setText(bean.getData().getInformationDTO().getMobile());
                        tvSubData8.setText(bean.getData().getTrucksDTO().getCarNum());
                        tvSubData7.setText(bean.getData().getpassagewayGroupName());
                        // Going by the labels, 0 is pending, 1 agreed and 2 refused. Any other
                        // status leaves the buttons as initView set them.
                        int status = bean.getData().getStatus();
                        if (status == 0) {
                            String endTime = bean.getData().getInformationDTO().getEndTime();
                            long currentTime = System.currentTimeMillis() / 1000;
                            // The end time is parsed with the given pattern and compared with the
                            // current time in seconds. For example, with now at 1700000100 and an
                            // end of 1700000000 the request counts as expired and only the status
                            // button shows. A pending request that has not expired keeps the
                            // decision pair.
                            if (currentTime > Long.valueOf(TimeUtil.date2TimeStamp(endTime, "yyyy-MM-dd HH:mm:ss"))) {
                                showDecisionButtons(false);
                                //- 过期
                                btnFreightSubmit1.setText("未确认");
                            }
                        }
                        if (status == 1) {
                            //- 同意
                            btnFreightSubmit1.setText("已确认");
                            showDecisionButtons(false);
                        }
                        if (status == 2) {
                            //- 拒绝
                            btnFreightSubmit1.setText("已拒绝");
                            showDecisionButtons(false);
                        }
                    } else {
                        // A non-zero code hides both button sets, so nothing can be submitted.
                        btnFreightSubmit1.setVisibility(View.GONE);
                        rlButton.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // A failed request also hides both sets, then reports the failure.
                    btnFreightSubmit1.setVisibility(View.GONE);
                    rlButton.setVisibility(View.GONE);
                    toast("加载失败");
                });
    }


    @OnClick({R.id.btn_freight_submit, R.id.btn_freight_refused})
    @SingleClick
    public void onViewClicked(View view) {
        // Returns early on rapid repeat taps, in addition to the @SingleClick annotation and the
        // binding's debouncing listener.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // A user who is not logged in gets the login dialog, and no request is sent.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // Both buttons share this handler, so the view id picks the status that is sent: agree
        // sends "1", refuse sends "2".
        switch (view.getId()) {
            case R.id.btn_freight_submit:
                //- 同意
                setAgree("1");
                break;
            case R.id.btn_freight_refused:
                //- 拒绝
                setAgree("2");
                break;
        }
    }

    /**
     * 同意或者拒绝
     *
     * @param s "1" 同意, "2" 拒绝
     */

    private void setAgree(String s) {
        // Uses the same intent id that getDetail loaded.
        String id = getIntent().getStringExtra("id");
        // Sends the id and the chosen status as a JSON body.
        RxHttp.postJson("merchant/trucksfreight/confirm")
                .add("id", id)
                .add("status", s)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        // On success the decision pair is replaced by the status button labelled
                        // with the outcome, and a toast repeats it.
                        if (s.equals("1")) {
                            //- 同意
                            btnFreightSubmit1.setText("已同意");
                            showDecisionButtons(false);
                            toast("已同意");
                        } else if (s.equals("2")) {
                            //- 拒绝
                            btnFreightSubmit1.setText("已拒绝");
                            showDecisionButtons(false);
                            toast("已拒绝");
                        }
                    } else if (bean.getCode() == 1000) {
                        toast(bean.getMessage());
                    }

                }, throwable -> toast("请求失败"));
    }
}
