/*
 * Lets the user type a phone number, shows a "搜索：" row echoing it, and on a tap of that row looks
 * the user up on the server before opening AddFriendActivity with the result. Typing drives
 * afterTextChanged, which only toggles the row through its alpha. Clicks go through onViewClicked,
 * which checks for fast clicks and login before it validates the number and calls getmsg. The
 * found user is kept in data, and the screen finishes after switching.
 */
package vip.alleys.qianji_app.ui.my.ui;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syletro.mylibrary.aop.SingleClick;
import com.syletro.mylibrary.base.BaseActivity;
import com.syletro.mylibrary.manager.UiManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.manager.LoginManager;
import vip.alleys.qianji_app.ui.my.bean.AddFriendBean;
import vip.alleys.qianji_app.utils.ClickUtils;

/**
 * @describe 好友搜索
 */
public class SearchFriendActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.edt_phone_search)
    EditText edtPhoneSearch;
    @BindView(R.id.ll_friend_phone)
    LinearLayout llFriendPhone;
    @BindView(R.id.tv_search_name)
    TextView tvSearchName;
    @BindView(R.id.iv_search_clear)
    ImageView ivSearchClear;
    private String phonenumber;
    AddFriendBean.DataBean data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_friend;
    }



    @Override
    protected void initView() {
        super.initView();
        edtPhoneSearch.addTextChangedListener(this);
        // The row starts fully transparent, so it stays hidden until afterTextChanged sees
        // non-blank input.
        llFriendPhone.setAlpha(0.0f);

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint({"CommitPrefEdits", "NonConstantResourceId", "SetTextI18n"})
    @Override
    public void afterTextChanged(Editable s) {
        // Whitespace-only input counts as empty, so "  " hides the row, while " 138 " shows
        // "搜索：138".
        if (!s.toString().trim().isEmpty()) {
            llFriendPhone.setAlpha(1.0f);
            tvSearchName.setText("搜索：" + s.toString().trim());
        } else {
            llFriendPhone.setAlpha(0.0f);
        }
    }

    /**
     * Fetches the user with this mobile number. On code 0 it copies id, avatar, nickname, account,
     * mobile and gender into a map, hands the map to UiManager.switcher with AddFriendActivity as
     * the target, and finishes this screen. Code 1000 shows the server message, other codes do
     * nothing, and a failed request shows a network-error toast.
     */
    private void getmsg(String mobile) {
        RxHttp.get("api/client/user/findUser")
                .add("mobile", mobile)
                .asClass(AddFriendBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 0) {
                         data = bean.getData();
                        Map<String, Object> map = new HashMap<>();
                        map.put("id", data.getId());
                        map.put("avater", data.getAvatar());
                        map.put("name", data.getNickname());
                        map.put("number", data.getQjAccount());
                        map.put("mobile", data.getMobile());
                        map.put("gender", data.getGender());
                        Log.e("1", "getmsg: "+data.getGender() );
                        UiManager.switcher(SearchFriendActivity.this, map, AddFriendActivity.class);
                        finish();

                    } if (bean.getCode() == 1000) {
                        toast(bean.getMsg());
                    }
                }, throwable -> {
                    Log.e("1", "getmsg: ", throwable);
                    toast("网络错误，请稍后重试");
                });

    }

    @SingleClick
    @OnClick({R.id.ll_friend_phone, R.id.iv_search_clear})
    public void onViewClicked(View view) {
        // Fast repeat clicks are dropped here, in addition to @SingleClick and the binding's
        // debouncing listener.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Both the search row and the clear button need a login, so a logged-out user cannot even
        // clear the field.
        if (!LoginManager.isLogin()) {
            DialogManager.showLoginDialog(SearchFriendActivity.this);
            return;
        }
        switch (view.getId()) {
            case R.id.ll_friend_phone:
                // After trimming, only exactly 11 digits starting with 1 pass: "13800000000" is
                // sent, while "1380000000" (10 digits) or "23800000000" only shows a toast.
                if (edtPhoneSearch.getText().toString().trim().matches("^[1]\\d{10}$")) {
                    getmsg(edtPhoneSearch.getText().toString().trim());
                } else {
                    toast("请输入正确的手机号");
                }
                break;
            case R.id.iv_search_clear:
                // Clearing the text fires afterTextChanged, which hides the search row again.
                edtPhoneSearch.setText("");
                break;
        }
    }
}
