/*
 * Single-button prompt built on MyConfirmPopupView with the cancel button hidden. When an outside
 * listener is given, the close icon is shown, and tapping it dismisses the popup and then calls
 * that listener.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnClickOutsideListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 只有一个确定按钮的提示弹窗。给了 outsideListener 时右上角显示关闭按钮，
 * 点它关闭弹窗并回调 onClickOutside（这种弹窗点外面和返回键都关不掉）。
 */
public class CommonDialog extends MyConfirmPopupView {

    private final OnClickOutsideListener outsideListener;

    public CommonDialog(Context context, String title, String content, String confirmText, OnConfirmListener confirmListener) {
        this(context, title, content, confirmText, confirmListener, null);
    }

    public CommonDialog(Context context, String title, String content, String confirmText,
                        OnConfirmListener confirmListener, OnClickOutsideListener outsideListener) {
        // No cancel text or cancel listener is passed; true hides the cancel button.
        super(context, title, content, null, confirmText, null, confirmListener, true);
        this.outsideListener = outsideListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (outsideListener != null) {
            // ivClose is only assigned in super.onCreate, so this must run after it. The new click
            // handler replaces the parent's dismiss-only handler.
            ivClose.setVisibility(VISIBLE);
            ivClose.setOnClickListener(v -> {
                dismiss();
                outsideListener.onClickOutside();
            });
        }
    }
}
