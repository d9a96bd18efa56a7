/*
 * Shows a centered popup with the account-cancellation rules. Submitting is allowed only after the
 * rules are scrolled far enough. The canSubmit flag is shared between the scroll listener, which
 * sets it, and the submit button, which reads it. A valid submit sends a user-check GET request
 * with the stored userId and shows a loading indicator while it runs. Only response code 0 opens
 * the verification screen and closes the popup.
 */
package vip.alleys.qianji_app.widgt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.base.BaseEntity;
import com.syletro.mylibrary.manager.UiManager;
import com.syletro.mylibrary.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import rxhttp.wrapper.param.RxHttp;

import vip.alleys.qianji_app.R;
import vip.alleys.qianji_app.manager.DialogManager;
import vip.alleys.qianji_app.ui.shetting.CancellVerifyActivity;
import vip.alleys.qianji_app.utils.ClickUtils;

public class CancelAccountsDialog extends CenterPopupView {
    OnConfirmListener confirmListener;
    /**
     * Starts false, matching the white "disabled" background set in onCreate, so the button stays
     * inert until the user scrolls.
     */
    private  Boolean canSubmit=false;
    Activity activity;

    public CancelAccountsDialog(Context context,Activity activity) {
        super(context);
        this.activity=activity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_cancel_rule = findViewById(R.id.tv_cancel);
        // The initial background must agree with canSubmit=false. The scroll listener swaps
        // between the two drawables from then on.
        tv_cancel_rule.setBackgroundResource(R.drawable.border_submit_withe);
        ImageView iv_delete = findViewById(R.id.iv_delete);
        NestedScrollView sl_cancel = findViewById(R.id.sl_cancel);

        sl_cancel.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // 滚动超过305后才允许提交
                if (scrollY > 305) {

                    canSubmit=true;
                    tv_cancel_rule.setBackgroundResource(R.drawable.border_submit);
                } else {
                    // Scrolling back up to 305 or less disables submitting again, so the flag
                    // always reflects the current position.
                    canSubmit=false;
                    tv_cancel_rule.setBackgroundResource(R.drawable.border_submit_withe);
                }


            }
        });
        tv_cancel_rule.setOnClickListener(new OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped before any request, so two checks are not
                // started at once.
                if (ClickUtils.isFastClick()){
                    return;
                }
                if (canSubmit) {

                    RxHttp.get("api/client/user/checkUser/" + SpUtils.get("userId",""))
                            .asClass(BaseEntity.class)
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSubscribe(disposable -> DialogManager.showLoading(activity))
                            .doFinally(()->DialogManager.closeLoading())
                            .subscribe(entity -> {
                                if (entity.getCode()==0){
                                    UiManager.switcher(getContext(),CancellVerifyActivity.class);
                                    dismiss();
                                }else if (entity.getCode()==1000){
                                    ToastUtils.makeText(getContext(),""+entity.getMessage());
                                }else {
                                    ToastUtils.makeText(getContext(),"检测用户信息失败，请联系客服");
                                }
                            },e-> ToastUtils.makeText(getContext(),"网络异常，请重试"));
                }


            }
        });
        iv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_cancelaccounts_dialog;
    }
}
