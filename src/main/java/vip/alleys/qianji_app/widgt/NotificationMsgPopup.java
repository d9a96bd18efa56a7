/*
 * Inflates popup_notification_msg as a plain XPopup view that holds no state of its own; a click
 * on the popup view itself dismisses it.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import vip.alleys.qianji_app.R;

/**
 * 申请相册 / 相机权限时顶部的用途说明，点一下关闭
 */
public class NotificationMsgPopup extends BasePopupView {

    public NotificationMsgPopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notification_msg;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setOnClickListener(v -> dismiss());
    }
}
