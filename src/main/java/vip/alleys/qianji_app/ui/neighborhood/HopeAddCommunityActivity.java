/*
 * This screen lets the user ask for a community to be added. A click on the submit button is
 * checked first: the trimmed community name must not be empty. submit() then shows a loading
 * dialog and posts the name and remark, together with an account and phone read from SpUtils, as
 * JSON. The reply is handled on the main thread. A code of 0 closes the screen, any other code
 * shows the server message, and a failed request shows a generic error. The loading dialog is
 * closed in every one of these cases.
 */
package vip.alleys.qianji_app.ui.neighborhood;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.shape.view.ShapeButton;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.SpUtils;
import com.syletro.mylibrary.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.home.bean.AllParkingEntity;

/**
 * 希望添加一个小区
 */
public class HopeAddCommunityActivity extends BaseActivity {

    /**
     * The three views are filled in by HopeAddCommunityActivity_ViewBinding from the layout below
     * and become null after unbinding.
     */
    @BindView(R.id.tv_address_name)
    EditText tvAddressName;
    @BindView(R.id.tv_address_remark)
    EditText tvAddressRemark;
    @BindView(R.id.btn_submit)
    ShapeButton btnSubmit;

    /**
     * This layout must contain the ids tv_address_name, tv_address_remark and btn_submit, or
     * binding fails.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_hope_add_community;
    }


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {

        // Trimming means a name made only of spaces counts as empty. The remark is never checked,
        // so it may be sent empty.
        if (StringUtils.isEmpty(tvAddressName.getText().toString().trim())) {
            toast("请填写社区名称");
            return;
        }

        submit();
    }


    /**
     * 提交事件
     */
    private void submit() {

        // The dialog opened here is closed only by the doFinally below, which runs after success
        // and after an error alike.
        DialogManager.showLoading(this);

        // The body carries four keys: qjAccount, mobile, parkingName and reason. The reply is
        // parsed as AllParkingEntity, and only its code and msg are read.
        RxHttp.postJson("/shop/shopadvice")
                .add("qjAccount", SpUtils.get("Account", ""))
                .add("mobile", SpUtils.get("my_phone", ""))
                .add("parkingName", tvAddressName.getText().toString().trim())
                .add("reason", tvAddressRemark.getText().toString().trim())
                .asClass(AllParkingEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(DialogManager::closeLoading)
                .subscribe(entity -> {

                    // Only code 0 counts as success and finishes the screen. Any other code shows
                    // msg and leaves the form filled in so the user can retry.
                    if (entity.getCode() == 0) {
                        toast("提交成功");
                        finish();
                    } else {
                        toast(entity.getMsg());
                    }
                }, throwable -> toast(getString(R.string.str_http_error)));

    }


}
