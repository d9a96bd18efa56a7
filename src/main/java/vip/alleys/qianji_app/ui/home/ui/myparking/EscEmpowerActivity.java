/*
 * Shows the grant currently on a parking space and lets the user cancel it. initView fills the
 * details from Intent extras and then calls getParking. getParking loads the grant list and keeps
 * the first entry's parkSteward id. cancelEmpower deletes by that id, so tapping the button before
 * the list loads, or when it is empty, gives only a toast. Of the three bound click targets, only
 * the submit button starts an action.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.EscEmpoerBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 取消车位授权
 */
public class EscEmpowerActivity extends BaseActivity {

    @BindView(R.id.tv_power_name)
    TextView tvPowerName;
    @BindView(R.id.tv_power_state)
    TextView tvPowerState;
    @BindView(R.id.tv_power_address)
    TextView tvPowerAddress;
    @BindView(R.id.tv_power_code)
    TextView tvPowerCode;
    @BindView(R.id.tv_power_friend)
    TextView tvPowerFriend;
    @BindView(R.id.tv_power_phone)
    TextView tvPowerPhone;
    @BindView(R.id.tv_power_time)
    TextView tvPowerTime;
    @BindView(R.id.btn_power_ok)
    Button btnPowerOk;

    /**
     * Sent as parkId when the grant list is queried.
     */
    private String parkingId;
    private String phone;
    private String parkCode;
    private String orderStartTime;
    private String tenantId;
    private int communityTag;
    /**
     * Id of the first grant in the list. It stays null until a load succeeds with at least one
     * entry, and cancelEmpower refuses to run without it.
     */
    private String parkSteward;

    @Override
    protected void initView() {
        super.initView();
        parkingId = getIntent().getStringExtra("id");
        tenantId = getIntent().getStringExtra("tenantId");
        communityTag = getIntent().getIntExtra("communityTag", 0);
        String code = getIntent().getStringExtra("number");
        tvPowerCode.setText(code);
        int address = getIntent().getIntExtra("address", 0);
        if (address == 0) {
            tvPowerAddress.setText("地上");
        } else {
            tvPowerAddress.setText("地下");
        }
        int type = getIntent().getIntExtra("type", 0);
        // The type codes here are 0, 1 and 3. Code 2 and any other value leave the state text
        // unchanged.
        if (type == 0) {
            tvPowerState.setText("自有");
        } else if (type == 1) {
            tvPowerState.setText("已授权");
        } else if (type == 3) {
            tvPowerState.setText("待同意");
        }
        String name = getIntent().getStringExtra("name");
        tvPowerName.setText(name);
        // Called last because the query reads parkingId, which is set above.
        getParking();
    }

    @SingleClick
    @OnClick({R.id.tv_power_friend, R.id.tv_power_time, R.id.btn_power_ok})
    public void onViewClicked(View view) {
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // The friend and time clicks still pass both guards but then match no case and do nothing.
        switch (view.getId()) {
            case R.id.btn_power_ok:
                cancelEmpower();
                break;
        }
    }

    /**
     * No loading dialog is shown here. A non-zero code or an empty list leaves the fields blank
     * and parkSteward null, and only the first entry of a longer list is used.
     */
    private void getParking() {
        RxHttp.get("/api/client/parkingcar/stewardList")
                .add("userId", SpUtils.get("userId", ""))
                .add("parkId", parkingId)
                .asClass(EscEmpoerBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        if (bean.getData() != null && bean.getData().size() >= 1) {
                            parkSteward = bean.getData().get(0).getParkSteward();
                            tvPowerFriend.setText(bean.getData().get(0).getNickname());
                            tvPowerPhone.setText(bean.getData().get(0).getMobile());
                            // Both dates are cut to at most their first 10 characters and joined
                            // with a hyphen.
                            tvPowerTime.setText(dayOf(bean.getData().get(0).getStartDate())+"-"+dayOf(bean.getData().get(0).getEndDate()));
                        }
                    }
                }, throwable -> {
                    // Only request errors show this toast; a non-zero code shows nothing.
                    toast("获取授权信息失败");
                });
    }

    /**
     * Null becomes "". A string longer than 10 characters keeps characters 0 to 9, so a
     * 19-character value is cut to its first 10, and a shorter string is returned unchanged.
     */
    private String dayOf(String date) {
        if (date == null) {
            return "";
        }
        return date.length() > 10 ? date.substring(0, 10) : date;
    }

    //取消授权
    private void cancelEmpower() {
        // Blank includes null, which is the value before getParking succeeds.
        if (StringUtils.isBlank(parkSteward)) {
            toast("暂无可取消的授权");
            return;
        }
        // The id travels in the URL query string and not in a JSON body.
        RxHttp.deleteJson("/api/client/parkingcar/delSteward?id=" + parkSteward)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    // Code 0 shows a toast and closes the screen. Code 1000 shows the server
                    // message and stays open. Other codes show nothing; request errors show a toast.
                    if (entity.getCode() == 0) {
                        toast("取消授权成功");
                        // Closes right after the toast, without waiting for a dialog to be
                        // confirmed.
                        finish();
                    } else if (entity.getCode() == 1000) {
                        DialogManager.showCommonDialogTrue(EscEmpowerActivity.this, "", entity.getMessage(), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                    }
                }, throwable -> {
                    toast("取消授权失败");
                });
    }

    /**
     * Only ever enables the button; trimmed texts made of spaces count as blank.
     */
    private void showBtn() {
        if (StringUtils.isNotBlank(tvPowerFriend.getText().toString().trim())
                && StringUtils.isNotBlank(tvPowerPhone.getText().toString().trim())
                && StringUtils.isNotBlank(tvPowerTime.getText().toString().trim())) {
            btnPowerOk.setEnabled(true);
        }
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every id that the binding looks up, including the friend and time
        // views.
        return R.layout.activity_empower_esc;
    }
}
