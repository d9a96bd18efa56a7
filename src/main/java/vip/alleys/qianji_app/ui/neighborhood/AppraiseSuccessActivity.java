/*
 * Shows the fixed layout activity_appraise_success with a title bar and one button; a click on
 * that button finishes the activity, which returns to the screen beneath it in the back stack.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.syletro.mylibrary.base.BaseActivity;

import vip.alleys.qianji_app.R;

public class AppraiseSuccessActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.btn_qd_fanhui)
    AppCompatButton btnQdFanhui;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appraise_success;
    }

    @OnClick(R.id.btn_qd_fanhui)
    public void onViewClicked() {
        finish();
    }
}
