/*
 * Not-open notice that reuses the confirm layout with a logo image and a single confirm button.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import vip.alleys.qianji_app.R;

/**
 * 带图的“暂未开放”提示；type 目前只有 0（暂未开放）。confirmListener 可为 null。
 */
public class ImageDialog extends MyConfirmPopupView {

    public ImageDialog(Context context, int type, OnConfirmListener confirmListener) {
        // A null title hides the title row; true hides the cancel button. confirmListener may be
        // null because the parent checks for it.
        super(context, null, context.getString(R.string.widgt_not_open), null, "我知道了", null, confirmListener, true);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // ivImg is assigned in super.onCreate and is hidden by default, so it is shown only
        // afterwards.
        ivImg.setVisibility(VISIBLE);
        ivImg.setImageResource(R.mipmap.logo);
    }
}
