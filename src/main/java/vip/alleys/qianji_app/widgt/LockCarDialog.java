/*
 * Lock or unlock confirmation with the title and content given, and the default cancel and confirm
 * button texts.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * 锁车 / 解锁确认：取消 / 确定
 */
public class LockCarDialog extends MyConfirmPopupView {

    public LockCarDialog(Context context, String title, String content, OnConfirmListener confirmListener) {
        // Null button texts fall back to the default strings, and false keeps cancel visible.
        super(context, title, content, null, null, null, confirmListener, false);
    }
}
