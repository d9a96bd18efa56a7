/*
 * Lets a signed-in user cancel an order by picking one of four reason rows, or typing a reason,
 * and submitting it to the server. initView reads the "code" extra: code 2 relabels the first
 * three reasons and sends submission to a different endpoint, and any other value keeps the layout
 * labels and the default endpoint. Every reason tap and the submit button go through
 * onViewClicked, which first drops fast repeat clicks and shows a login dialog to signed-out
 * users. A row tap checks only that row's box and stores the remark, which submission later posts
 * together with the "id" extra.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.bar.TitleBar;
import com.stx.xhb.androidx.XBanner;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.base.BaseBannerActivity;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.bean.BannerBean;
import vip.alleys.qianji_app.ui.my.bean.OrderBean;
import vip.alleys.qianji_app.utils.ClickUtils;

public class RepealOrderActivity extends BaseBannerActivity {

    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.banner_home)
    XBanner bannerOrderTop;
    @BindView(R.id.check_sleck0)
    CheckBox checkSleck0;
    @BindView(R.id.rl_repeal_cause0)
    RelativeLayout rlRepealCause0;
    @BindView(R.id.check_sleck1)
    CheckBox checkSleck1;
    @BindView(R.id.rl_repeal_cause1)
    RelativeLayout rlRepealCause1;
    @BindView(R.id.check_sleck2)
    CheckBox checkSleck2;
    @BindView(R.id.rl_repeal_cause2)
    RelativeLayout rlRepealCause2;
    @BindView(R.id.check_sleck3)
    CheckBox checkSleck3;
    @BindView(R.id.rl_repeal_cause3)
    RelativeLayout rlRepealCause3;
    @BindView(R.id.edt_repeal_cause)
    EditText edtRepealCause;
    @BindView(R.id.btn_repeal_submit)
    Button btnRepealSubmit;

    @BindView(R.id.tv_repeal_text0)
    TextView tvRepealText0;
    @BindView(R.id.tv_repeal_text1)
    TextView tvRepealText1;
    @BindView(R.id.tv_repeal_text2)
    TextView tvRepealText2;
    @BindView(R.id.tv_repeal_text3)
    TextView tvRepealText3;

    /**
     * Holds no entries, since banner loading is handed to the base class in getBanner.
     */
    private List<BannerBean.DataBean> mBannerBean = new ArrayList<>();


    /**
     * Starts empty, so pressing submit does nothing until a reason row has been tapped at least
     * once.
     */
    private String remark = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repeal_order;
    }
    /**
     * Set once in initView; 2 picks the share-revoke labels and endpoint, and anything else,
     * including the default 0 when the extra is missing, picks the order endpoint.
     */
    private int code = 0;
    private Map<String, Object> map = new HashMap<>();
    @Override
    protected void initView() {
        super.initView();
        code = getIntent().getIntExtra("code", 0);
        // Only the first three labels change; the fourth row keeps whatever text the layout gives
        // it.
        if (code == 2) {
            tvRepealText0.setText("临时需要使用车位");
            tvRepealText1.setText("不想共享了");
            tvRepealText2.setText("想重新选择共享周期与时间");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        getBanner();
    }


    private void getBanner() {
        // Delegates banner setup to the base class for this screen's banner view.
        initBanner(this, true, "CX", bannerOrderTop);
    }

    /**
     * Posts the id extra with the current remark. Code 0 shows a toast and closes the screen, and
     * code 1000 shows the server message. An error shows a failure toast. Any other code leaves the
     * screen open with no feedback.
     */
    private void getmsg() {
        // Taken from the launching intent; getStringExtra returns null if the caller did not
        // supply it.
        String id = getIntent().getStringExtra("id");
        RxHttp.postJson("/api/client/inviteapplyorder/repeal")
                .add("id", id)
                .add("revokeRemark", this.remark)

                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    if (i.getCode() == 0) {
                        toast("撤销成功");
                        finish();
                    } else if (i.getCode() == 1000) {
                        toast(i.getMsg().toString());
                    }

                }, throwable -> {
                    toast("撤销失败");
                });
    }

    /**
     * Behaves like getmsg, with the same handling of codes 0 and 1000 and of errors, but posts to
     * the share-revoke endpoint; it is used only when code is 2.
     */
    private void getrepealshare() {
        String id = getIntent().getStringExtra("id");
        RxHttp.postJson("api/client/releaseorder/revokeOrder")
                .add("id", id)
                .add("revokeRemark", this.remark)

                .asClass(OrderBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(i -> {
                    if (i.getCode() == 0) {
                        toast("撤销成功");
                        finish();
                    } else if (i.getCode() == 1000) {
                        toast(i.getMsg().toString());
                    }

                }, throwable -> {
                    toast("撤销失败");
                });
    }

    @OnClick({R.id.rl_repeal_cause0, R.id.rl_repeal_cause1, R.id.rl_repeal_cause2, R.id.rl_repeal_cause3, R.id.btn_repeal_submit})
    @SingleClick
    public void onViewClicked(View view) {

        // Runs before the login check, so a rapid second tap is ignored even for a signed-out
        // user.
        if (ClickUtils.isFastClick()) {
            return;
        }

        //先判断用户有没有登录
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }

        switch (view.getId()) {
            case R.id.rl_repeal_cause0:

                // Setting one box and clearing the other three keeps at most one reason checked,
                // like a radio group.
                checkSleck0.setChecked(true);
                checkSleck1.setChecked(false);
                checkSleck2.setChecked(false);
                checkSleck3.setChecked(false);
                // typed text takes precedence over the preset reason
                if (StringUtils.isNotBlank(edtRepealCause.getText().toString().trim())) {
                    // The blank check trims, but the stored value does not, so typing "  too far "
                    // sends the spaces as well.
                    remark = edtRepealCause.getText().toString();
                } else {
                    remark = tvRepealText0.getText().toString();
                }

                break;
            case R.id.rl_repeal_cause1:

                checkSleck0.setChecked(false);
                checkSleck1.setChecked(true);
                checkSleck2.setChecked(false);
                checkSleck3.setChecked(false);
                if (StringUtils.isNotBlank(edtRepealCause.getText().toString().trim())) {
                    remark = edtRepealCause.getText().toString();
                } else {
                    remark = tvRepealText1.getText().toString();
                }

                break;
            case R.id.rl_repeal_cause2:

                checkSleck0.setChecked(false);
                checkSleck1.setChecked(false);
                checkSleck2.setChecked(true);
                checkSleck3.setChecked(false);
                if (StringUtils.isNotBlank(edtRepealCause.getText().toString().trim())) {
                    remark = edtRepealCause.getText().toString();
                } else {
                    remark = tvRepealText2.getText().toString();
                }

                break;
            case R.id.rl_repeal_cause3:

                checkSleck0.setChecked(false);
                checkSleck1.setChecked(false);
                checkSleck2.setChecked(false);
                checkSleck3.setChecked(true);
                if (StringUtils.isNotBlank(edtRepealCause.getText().toString().trim())) {
                    remark = edtRepealCause.getText().toString();
                } else {
                    remark = tvRepealText3.getText().toString();
                }
                break;
            case R.id.btn_repeal_submit://提交
                // With a blank remark the submit tap returns silently, with no message to the
                // user.
                if (StringUtils.isNotBlank(remark)) {
                    if (code == 2) {
                        getrepealshare();
                    } else {
                        getmsg();
                    }
                }
                break;
        }
    }
}
