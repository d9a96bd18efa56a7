/*
 * Lets the user grant another person use of one parking space. initView fills the read-only
 * details from Intent extras. A chosen contact arrives as an EventBus event with code 2, and the
 * date picker sets the date. Both write the shared fields phone, parkCode and orderStartTime, and
 * then call showBtn, which enables the submit button once the friend, phone and time texts are all
 * non-blank. shareParking posts those fields together with the extras and either closes the screen
 * or reports the outcome in a dialog.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;
import com.syletro.mylibrary.utils.TimeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.EventPostBean;
import vip.alleys.qianji_app.ui.home.ui.visitbook.ContactActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 我的车位-授权车位管理
 */
public class EmpowerActivity extends BaseActivity {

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
     * Read from the "id" extra and sent to the server under the key parkId.
     */
    private String parkingId;
    private String phone;
    /**
     * Filled from the event's contentId, which is also the text shown in the friend field.
     */
    private String parkCode;
    /**
     * Despite its name, it is sent as endDate: a day string from TimeUtils.getTimeG followed by "
     * 00:00:00".
     */
    private String orderStartTime;
    /**
     * Read from the "tenantId" extra and sent under the key "parkingId".
     */
    private String tenantId;
    /**
     * Defaults to 0 when the extra is absent.
     */
    private int communityTag;

    /**
     * Runs on the main thread, so it may update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventPostBean event) {
        // Null events and events with any code other than 2 are ignored. The 2 matches the code
        // this screen passes when it opens ContactActivity.
        if (event != null && event.getCode() == 2) {
            tvPowerFriend.setText(event.getContentId());
            tvPowerPhone.setText(event.getContent());
            phone = event.getContent();
            parkCode = event.getContentId();
            // Can only enable the button, never disable it, so a later blank field leaves it
            // enabled.
            showBtn();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Missing string extras come back as null, and missing int extras fall back to the given
        // default of 0.
        parkingId = getIntent().getStringExtra("id");
        tenantId = getIntent().getStringExtra("tenantId");
        communityTag = getIntent().getIntExtra("communityTag", 0);
        String code = getIntent().getStringExtra("number");
        tvPowerCode.setText(code);
        int address = getIntent().getIntExtra("address", 0);
        // Any non-zero address value, not just 1, shows the second label.
        if (address == 0) {
            tvPowerAddress.setText("地上");
        } else {
            tvPowerAddress.setText("地下");
        }
        int type = getIntent().getIntExtra("type", 0);
        // A type outside 0, 1 and 2 leaves the state text as the layout set it.
        if (type == 0) {
            tvPowerState.setText("自有");
        } else if (type == 1) {
            tvPowerState.setText("公共");
        } else if (type == 2) {
            tvPowerState.setText("租赁");
        }
        String name = getIntent().getStringExtra("name");
        tvPowerName.setText(name);
    }

    @SingleClick
    @OnClick({R.id.tv_power_friend, R.id.tv_power_time, R.id.btn_power_ok})
    public void onViewClicked(View view) {
        // The fast-click check runs before the login check, and a guest sees the login dialog
        // instead of any action.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        switch (view.getId()) {
            case R.id.tv_power_friend:
                Map<String, Object> map = new HashMap<>();
                // Code 2 is the value that getParking later accepts from the event bus.
                map.put("code", 2);
                UiManager.switcher(this, map, ContactActivity.class);
                break;
            case R.id.tv_power_time:
                // The picker is handed tvPowerTime. showBtn reads that view's text, not
                // orderStartTime.
                DialogManager.showTimeOld(this, tvPowerTime, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only the day part is taken from the chosen date, and the time part is
                        // always midnight.
                        orderStartTime = TimeUtils.getTimeG(date) + " 00:00:00";
                        showBtn();
                    }
                });
                break;
            case R.id.btn_power_ok:
                // shareParking sends whatever phone, orderStartTime and parkCode hold at the
                // moment of the click.
                shareParking();
                break;
        }
    }

    /**
     * The creator comes from the stored "userId", defaulting to "". The result is handled on the
     * main thread. The loading dialog opens on subscribe and doFinally closes it after success or
     * error alike.
     */
    private void shareParking() {
        RxHttp.postJson("/api/client/parkingcar/saveSteward")
                .add("stewardMobile", phone)
                .add("endDate", orderStartTime)
                .add("creator", SpUtils.get("userId", ""))
                .add("parkId", parkingId)
                .add("parkingId", tenantId)
                .add("parkCode", parkCode)
                .add("communityTag", communityTag)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    // Only code 0 closes the screen, after the user confirms. Code 1000 shows the
                    // server message and stays open. Other codes show nothing; request errors show a
                    // failure message.
                    if (entity.getCode() == 0) {
                        // finish runs only from the confirm callback, so the screen stays open
                        // until the user dismisses the dialog.
                        DialogManager.showCommonDialogTrue(this, "", "提交成功", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                EmpowerActivity.this.finish();
                            }
                        });
                    } else if (entity.getCode() == 1000) {
                        DialogManager.showCommonDialogTrue(EmpowerActivity.this, "", entity.getMessage(), new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                            }
                        });
                    }
                }, throwable -> {
                    DialogManager.showCommonDialogTrue(EmpowerActivity.this, "", "提交失败", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                        }
                    });
                });
    }

    /**
     * Texts are trimmed first, so text made only of spaces counts as blank.
     */
    private void showBtn() {
        if (StringUtils.isNotBlank(tvPowerFriend.getText().toString().trim())
                && StringUtils.isNotBlank(tvPowerPhone.getText().toString().trim())
                && StringUtils.isNotBlank(tvPowerTime.getText().toString().trim())) {
            btnPowerOk.setEnabled(true);
        }
    }

    @Override
    protected boolean enableEventBus() {
        // Returns true; getParking only works if events reach this screen.
        return true;
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id that the binding looks up.
        return R.layout.activity_empower;
    }
}
