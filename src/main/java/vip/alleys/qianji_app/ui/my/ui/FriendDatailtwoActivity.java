/*
 * Shows an existing friend's avatar, name and number, all passed as intent extras, and lets the
 * user delete the friend or open the visit book screen. Each tap first passes a fast-click guard
 * and a login check. Delete asks for confirmation, then sends a DELETE request with the friend id
 * read from the intent, and closes the screen on success.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.home.ui.visitbook.VisitBookActivity;
import vip.alleys.qianji_app.ui.my.bean.NewfriendBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 好友详情
 */

public class FriendDatailtwoActivity extends BaseActivity {

    @BindView(R.id.iv_friend_administrator)
    ImageView ivFriendAdministrator;
    @BindView(R.id.iv_friend_sex)
    ImageView ivFriendSex;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.tv_friend_number)
    TextView tvFriendNumber;
    @BindView(R.id.tv_friend_delete)
    TextView tvFriendDelete;
    @BindView(R.id.tv_friend_interaction)
    TextView tvFriendInteraction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_datailtwo;
    }

    @Override
    protected void initData() {
        super.initData();
        // These extras are expected to be present; avater is dereferenced on the next line, so a
        // missing avatar extra throws NullPointerException.
        String avater = getIntent().getStringExtra("avater");
        String name = getIntent().getStringExtra("name");
        String number = getIntent().getStringExtra("number");
        // A value containing "http" is loaded as it stands; any other value is treated as a path
        // and appended to a fixed image host.
        if (avater.contains("http")) {
            BitmapUtils.bitmap(this, ivFriendAdministrator, avater);
        } else {
            BitmapUtils.bitmap(this, ivFriendAdministrator, "https://image-store.example/" + avater);
        }
        tvFriendName.setText(name);
        tvFriendNumber.setText(number);

    }

    /*
     * 删除好友/我的/删除好友
     * */
    private void deleteFriend(String id) {
        // The friend id is appended to the path. Code 0 shows a success toast and closes the
        // screen, code 1000 shows the server's message, and any other code shows nothing.
        RxHttp.deleteJson("api/client/user/deleteFriend/" + id)
                .asClass(NewfriendBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                        toast("删除成功");
                        finish();
                    }
                    if(bean.getCode()==1000){
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast("删除失败");
                });
    }

    @OnClick({R.id.tv_friend_delete, R.id.tv_friend_interaction})
    @SingleClick
    public void onViewClicked(View view) {
        // The fast-click guard runs before the login check, so a quick second tap never opens a
        // second login dialog.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // The id is read from the intent on each tap, and both branches use this same value.
        String id = getIntent().getStringExtra("id");
        switch (view.getId()) {
            case R.id.tv_friend_delete://删除好友
                // The delete request runs only from the dialog's confirm callback; dismissing the
                // dialog does nothing.
                DialogManager.showDialog(this, "提示", "是否删除好友", "是", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        deleteFriend(id);
                    }
                });

                break;
            case R.id.tv_friend_interaction://好友互动
                // Opens the visit book screen without passing any friend data from this screen.
                UiManager.switcher(this, VisitBookActivity.class);
                break;
        }
    }
}
