/*
 * Shows another user's profile from values passed in the launching Intent and sends that user a
 * friend request. initData fills the avatar, gender icon, name and number from the extras. Tapping
 * the add button passes a fast-click check, a login check and a check against the user's own phone
 * before addFriend posts the request. A success response shows a toast and closes the screen.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.utils.BitmapUtils;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.utils.ClickUtils;

public class AddFriendActivity extends BaseActivity {
    @BindView(R.id.iv_friend_administrator)
    ImageView ivFriendAdministrator;
    @BindView(R.id.iv_friend_sex)
    ImageView ivFriendSex;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.tv_friend_number)
    TextView tvFriendNumber;
    @BindView(R.id.tv_friend_add_button)
    TextView tvFriendAddButton;

    @Override
    protected void initData() {
        super.initData();
        String avater = getIntent().getStringExtra("avater");
        String name = getIntent().getStringExtra("name");
        String number = getIntent().getStringExtra("number");
        int gender = getIntent().getIntExtra("gender", 0);
        // An avatar value containing "http" is loaded as given; any other value is treated as a
        // path under the fixed image host and gets that host prefixed.
        if (avater.contains("http")) {
            BitmapUtils.bitmap(this, ivFriendAdministrator, avater);
        } else {
            BitmapUtils.bitmap(this, ivFriendAdministrator, "https://images.example/" + avater);
        }

        // Only 1 and 2 pick an icon; any other value, including the default 0 when the extra is
        // absent, leaves the layout's own image.
        switch (gender) {
            case 1:
                ivFriendSex.setImageResource(R.mipmap.icon_hyzl_nan);
                break;
            case 2:
                ivFriendSex.setImageResource(R.mipmap.icon_hyzl_nv);
                break;
        }

        tvFriendName.setText(name);
        tvFriendNumber.setText(number);
    }

    //添加好友
    private void addFriend(String mobile) {
        // Sends the target mobile and the stored userId. The loading dialog opens on subscribe,
        // and doFinally closes it on success or on error. Code 0 confirms the request and finishes
        // the screen, code 1000 shows the server's message, and any other code shows the generic
        // network error. Request failures are only logged.
        RxHttp.postJson("api/client/user/addFriend")
                .add("mobile", mobile)
                .add("userId", SpUtils.get("userId", ""))
                .asClass(BaseEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> DialogManager.showLoading(AddFriendActivity.this))
                .doFinally(DialogManager::closeLoading)
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        toast("已发送");
                        finish();
                    } else if (baseEntity.getCode() == 1000) {
                        toast(baseEntity.getMessage());
                    } else {
                        toast(AddFriendActivity.this.getString(R.string.str_http_error));
                    }
                }, throwable -> {
                    Log.e("rx", "addFriend: " + throwable.toString());
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @SingleClick
    @OnClick(R.id.tv_friend_add_button)
    public void onViewClicked() {
        // This check runs in addition to the @SingleClick annotation, so a click can be dropped by
        // either one.
        if (ClickUtils.isFastClick()) {
            return;
        }

        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }

        // The mobile is read from the Intent at click time, not in initData. It is compared with
        // the stored own phone so that users cannot send a request to themselves.
        String mobile = getIntent().getStringExtra("mobile");
        if (mobile.equals(SpUtils.get("my_phone", ""))) {
            toast("不能添加自己为好友");
            return;
        }
        addFriend(mobile);
    }
}
