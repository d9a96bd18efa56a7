/*
 * Shows the sender of a pending friend request from intent extras and lets the user accept or
 * refuse it. Both buttons pass fast-click and login guards, then call replyFriend with the same
 * intent id and a type of 1 for add or 2 for refuse. The activity closes once the server reports
 * success.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.utils.BitmapUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.my.bean.NewfriendBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * 好友详情
 */
public class FriendDetailActivity extends BaseActivity {

    @BindView(R.id.iv_friend_administrator)
    ImageView ivFriendAdministrator;
    @BindView(R.id.iv_friend_sex)
    ImageView ivFriendSex;
    @BindView(R.id.tv_friend_name)
    TextView tvFriendName;
    @BindView(R.id.tv_friend_number)
    TextView tvFriendNumber;
    @BindView(R.id.tv_friend_refuse)
    TextView tvFriendRefuse;
    @BindView(R.id.tv_friend_add)
    TextView tvFriendAdd;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_detail;
    }

    @Override
    protected void initData() {
        super.initData();
        // The avatar extra must be present, since contains is called on it directly and a null
        // value throws.
        String avater = getIntent().getStringExtra("avater");
        String name = getIntent().getStringExtra("name");
        String number = getIntent().getStringExtra("number");
        // Values containing "http" are used as full URLs; anything else is prefixed with a fixed
        // image host.
        if (avater.contains("http")) {
            BitmapUtils.bitmap(this, ivFriendAdministrator, avater);
        } else {
            BitmapUtils.bitmap(this, ivFriendAdministrator, "https://image-store.example/" + avater);
        }
        tvFriendName.setText(name);
        tvFriendNumber.setText(number);

    }

    /**
     * Posts a JSON body holding id and type. On code 0, type 1 shows the added toast and type 2
     * shows the refused toast, and both then finish; code 1000 shows the server's message; any
     * other code shows nothing.
     */
    private void replyFriend(String id, int type) {
        RxHttp.postJson("api/client/user/reply")
                .add("id", id)
                .add("type", type)
                .asClass(NewfriendBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(bean.getCode()==0){
                        if (type == 1) {
                            toast("添加成功");
                            finish();
                        }
                        if (type == 2) {
                            toast("已拒绝");
                            finish();
                        }
                    }
                    if(bean.getCode()==1000){
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    toast("操作失败，请稍后重试");
                });
    }

    @OnClick({R.id.tv_friend_refuse, R.id.tv_friend_add})
    @SingleClick
    public void onViewClicked(View view) {
        // A rapid second tap is dropped before the login check, so the reply is not sent twice in
        // quick succession.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(this);
            return;
        }
        // Both buttons reply for this same request id, read from the intent on every tap.
        String id = getIntent().getStringExtra("id");
        switch (view.getId()) {
            case R.id.tv_friend_refuse://拒绝
                // Type 2 means refuse; replyFriend picks its toast from this value.
                replyFriend(id, 2);
                break;
            case R.id.tv_friend_add:
                // Type 1 means accept.
                replyFriend(id, 1);
                break;
        }

    }
}
