/*
 * Lets a logged-in user change their nickname. The field's hint shows the name saved locally under
 * "nikename". The title bar's right action validates the input and posts it with the stored user
 * id. On success the new name is written back under that key before the screen closes, and
 * PersonalActivity reads it there when it resumes.
 */
package vip.alleys.qianji_app.ui.shetting;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.hjq.bar.TitleBar;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.utils.ClickUtils;

public class NickNameActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tbTitle;
    @BindView(R.id.edt_nack_name)
    EditText edtNackName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_nick_name;
    }

    @Override
    protected void initData() {
        super.initData();
        // The cast assumes the stored value is a String; the empty default covers a missing key.
        edtNackName.setHint((String) SpUtils.get("nikename", ""));
    }

    @Override
    public void onRightClick(View view) {
        // Login is checked only after the ClickUtils gate, so a skipped tap never opens the login
        // dialog.
        if (ClickUtils.isFastClick()) return;
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
//修改昵称
        if (edtNackName.getText().toString().trim().matches("^[\\u4e00-\\u9fa5]+$")) {
            updateNickname(edtNackName.getText().toString().trim());
        } else {
            toast("用户名只能输入汉字");
        }

    }

    private void updateNickname(String nickname) {
        RxHttp.postJson("api/client/user/update")
                .add("id", SpUtils.get("userId",""))
                .add("nickname",nickname)
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                //请求开始，弹出等待框
                .doOnSubscribe(dispo -> DialogManager.showLoading(this))
                //请求结束，关闭等待框
                .doFinally(DialogManager::closeLoading)
                .subscribe(bean -> {
                    // Code 0 is success, 1000 carries a server message shown as is, and any other
                    // code gets a generic failure toast; the local nickname changes only on 0.
                    if (bean.getCode() == 0) {
                        SpUtils.put("nikename",nickname);
                        toast("昵称修改成功");
                        finish();
                    }else if (bean.getCode() == 1000){
                        toast(bean.getMessage());
                    } else {
                        toast("修改失败，请联系客服");
                    }
                }, e -> {
                    // Request or parsing errors end here; doFinally still closes the loading
                    // dialog.
                    toast(this.getString(R.string.common_network_error));
                });
    }
}
