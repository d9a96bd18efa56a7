/*
 * Confirm popup with default cancel text and no cancel listener; isHideCancel decides whether the
 * cancel button appears.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 确认弹窗，取消按钮固定为“取消”；isHideCancel 为 true 时只有确定按钮
 */
public class MyConfirmPopupNewView extends MyConfirmPopupView {

    public MyConfirmPopupNewView(Context context, String title, String content, String confirmText,
                                 OnConfirmListener confirmListener, boolean isHideCancel) {
        // Passes null cancel text, so the default string is used.
        super(context, title, content, null, confirmText, null, confirmListener, isHideCancel);
    }
}
