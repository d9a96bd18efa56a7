/*
 * Login prompt with cancel and a confirm button whose text the caller supplies.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 未登录提示：取消 / 去登录（confirmText）
 */
public class LoginDialog extends MyConfirmPopupView {

    public LoginDialog(Context context, String title, String content, String confirmText, OnConfirmListener confirmListener) {
        // Only the confirm button has a listener; cancel just dismisses.
        super(context, title, content, null, confirmText, null, confirmListener, false);
    }
}
