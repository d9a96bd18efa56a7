/*
 * Collects a volunteer application of name, mobile number, gender and parking choice, checks it
 * and posts it as JSON to /shop/service_staff/volunteer. The parking choice is made in
 * SelectParkingRadioActivity, opened with code 1, and comes back as an EventBus event that fills
 * parkingId and the shown name. Gender is picked from sexList in a dialog, and its index is sent
 * as the gender value. A server code of 0 shows a notice whose confirm closes the screen, 1000
 * shows the server's message, and any other code shows a generic failure toast.
 */
package vip.alleys.qianji_app.ui.home.ui.volunteer.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.ui.volunteer.SelectParkingRadioActivity;
import vip.alleys.qianji_app.ui.home.ui.volunteer.bean.EventVolunteerSelectParkingBean;

public class JoinVolunteerActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.edt_artisan_name)
    AppCompatEditText edtArtisanName;
    @BindView(R.id.tv_artisan_mobile)
    AppCompatEditText tvArtisanMobile;
    @BindView(R.id.tv_artisan_sex)
    TextView tvArtisanSex;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.ll_artisan_skill)
    LinearLayout llArtisanSkill;
    @BindView(R.id.tv_artisan_skill)
    TextView tvArtisanSkill;
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;
    /**
     * List order defines the sent gender value: index 0 is 女 and index 1 is 男.
     */
    private List<String> sexList = new ArrayList<>();
    /**
     * Changes only when the picker is confirmed, and is sent as-is in the request.
     */
    private int sexIndex = 0;
    private HashMap<String, Object> map;
    /**
     * Stays null until a parking selection event arrives.
     */
    private String parkingId;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getParking(EventVolunteerSelectParkingBean bean) {
        // A null event is ignored, so the earlier selection stays.
        if (bean != null) {
            tvArtisanSkill.setText(bean.getParkingName());
            parkingId = bean.getParkingId();
        }
    }

    @Override
    protected boolean enableEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_volunteer;
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar.setTitle("技能认证");
        // Adding in this order fixes the index-to-gender mapping used by sexIndex.
        sexList.add("女");
        sexList.add("男");
    }

    @OnClick({R.id.btn_submit, R.id.ll_artisan_skill, R.id.tv_artisan_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_artisan_sex:
                setSex();
                break;
            case R.id.ll_artisan_skill:
                // Code 1 is passed to the parking picker.
                map = new HashMap<>();
                map.put("code", 1);
                UiManager.switcher(this, map, SelectParkingRadioActivity.class);
                break;
            case R.id.btn_submit:
                // Checks run in order on trimmed text, and the first failure shows a toast and
                // stops the submit.
                if (StringUtils.isBlank(edtArtisanName.getText().toString().trim())) {
                    toast("请输入姓名");
                    return;
                }
                if (StringUtils.isBlank(tvArtisanMobile.getText().toString().trim())) {
                    toast("请输入手机号");
                    return;
                }
                // The format check runs only after the blank check has passed, so an empty field
                // gets the more specific message.
                if (!StringUtils.isMobile(tvArtisanMobile.getText().toString().trim())) {
                    toast("请输入正确的手机号");
                    return;
                }
                // This check relies on the label being filled, which happens when the gender
                // picker is confirmed.
                if (StringUtils.isBlank(tvArtisanSex.getText().toString().trim())) {
                    toast("请选择性别");
                    return;
                }
                submitJoinVolunteer();
                break;
        }
    }

    private void submitJoinVolunteer() {
        // The loading dialog shown here is closed by doFinally on success and on error.
        DialogManager.showLoading(this);
        RxHttp.postJson("/shop/service_staff/volunteer")
                .add("name", edtArtisanName.getText().toString().trim())
                .add("qjAccount", SpUtils.get("Account", ""))
                .add("mobile", tvArtisanMobile.getText().toString().trim())
                .add("gender", sexIndex)
                .add("parkingId", parkingId)
                .add("parkingName", tvArtisanSkill.getText().toString().trim())
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {
                    // Code 0 means the application was accepted for review, and the screen closes
                    // only when the notice is confirmed.
                    if (entity.getCode() == 0) {
                        DialogManager.showOnlyDialogCanDismiss(this, "提示", "申请已提交，请等待审核，请注意留意消息提醒，查看审核结果。", "确定", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                finish();
                            }
                        });
                    } else if (entity.getCode() == 1000) {
                        // Code 1000 carries a message from the server that is shown as-is, and the
                        // screen stays open.
                        DialogManager.showOnlyDialog(this, "提示", entity.getMessage(), "确定");
                    } else {
                        toast("认证失败，请联系客服");
                    }
                }, e -> {
                    toast(getString(R.string.str_http_error));
                });
    }

    private void setSex() {
        // A one-element array lets the anonymous listeners update the pending value. It starts at
        // the current sexIndex, so confirming without scrolling keeps the existing choice.
        final int[] pendingIndex = {sexIndex};
        DialogManager.showMyCarGreenDialog(this, "选择性别", sexList, new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The scrolled entry is held until confirm, so dismissing the picker keeps the
                // submitted gender in step with the text shown.
                pendingIndex[0] = index;
            }
        }, new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The index and the label are updated together, so the sent gender always matches
                // the shown text.
                sexIndex = pendingIndex[0];
                tvArtisanSex.setText(sexList.get(sexIndex));
            }
        });
    }
}
