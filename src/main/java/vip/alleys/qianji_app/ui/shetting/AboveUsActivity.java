/*
 * Shows the about screen from its layout and fills the version line with the app's version name,
 * read through AppUtils.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.widget.TextView;

import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.AppUtils;

import vip.alleys.qianji_app.R;

/**
 * 关于我们：应用图标、名称与版本号
 */
public class AboveUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_above_us;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvVersion = findViewById(R.id.tv_about_version);
        tvVersion.setText("版本号 V" + AppUtils.getVersionName(this));
    }
}
