/*
 * Shows the account-cancellation entry screen: a banner set up through BaseBannerActivity, the
 * masked phone number the code will go to, and a cancel button. A press on the button passes a
 * fast-click check and a login check, then opens the cancel dialog from DialogManager.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.utils.ClickUtils;

public class CancelAccountsActivity extends BaseBannerActivity {

    @BindView(R.id.banner_home)
    XBanner bannerHome;
    @BindView(R.id.tv_mobile_number)
    TextView tvMobileNumber;
    @BindView(R.id.tv_cancel_button)
    TextView tvCancelButton;
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cancel_accounts;
    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();
        // The regex keeps the first three and last four digits of an eleven-digit run. For
        // example, 12345678901 becomes 123****8901. A stored value with no such run is shown
        // unchanged.
        tvMobileNumber.setText("将会发送验证码至您当前登录的账号"+SpUtils.get("my_phone","").toString().replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2"));
    }

    private void getBanner() {
        initBanner(this,false,"ZH",bannerHome);
    }

    @SingleClick
    @OnClick({R.id.tv_cancel_button})
    public void onViewClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        else {
            // A user who is not logged in sees the login dialog instead of the cancel dialog.
            if (!LoginManager.isLogin()){
                DialogManager.showLoginDialog(this);
                return;
            }else {
                DialogManager.showCancelDialog(this,this);
            }

        }

    }
}
