/*
 * Fixed confirm popup: the message comes from a string resource, the confirm text is 我知道了, and
 * there is no title, cancel text or listener.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import vip.alleys.qianji_app.R;

/**
 * “暂未开放，敬请期待”提示
 */
public class WaitingDialog extends MyConfirmPopupView {

    public WaitingDialog(Context context) {
        super(context, null, context.getString(R.string.widgt_not_open), null, "我知道了", null, null, true);
    }
}
