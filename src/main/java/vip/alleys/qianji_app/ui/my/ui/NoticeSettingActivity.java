/*
 * Shows the notification-setting screen and makes this activity the listener of its switch, so
 * each toggle calls onCheckedChanged with the new state.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;

import com.syletro.mylibrary.base.BaseActivity;

import vip.alleys.qianji_app.R;

public class NoticeSettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.sw_notice_setting)
    Switch swNoticeSetting;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notifaication_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        // Needs swNoticeSetting already bound from R.id.sw_notice_setting; otherwise this call
        // throws a NullPointerException.
        swNoticeSetting.setOnCheckedChangeListener(this);
        
    }
    

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }


}
