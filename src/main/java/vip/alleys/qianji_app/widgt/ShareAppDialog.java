/*
 * Reuses MyConfirmPopupView with a fixed title, message and confirm text and no cancel text. Once
 * the layout exists, it fills the inherited ivImg with a QR code of shareUrl.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.yzq.zxinglibrary.encode.CodeCreator;

/**
 * 分享 App：显示 shareUrl 的二维码，“分享给微信好友”回调 confirmListener
 */
public class ShareAppDialog extends MyConfirmPopupView {

    private final String shareUrl;

    public ShareAppDialog(Context context, String shareUrl, OnConfirmListener confirmListener) {
        super(context, "分享千迹", "扫一扫二维码，下载千迹", null, "分享给微信好友", null, confirmListener, false);
        this.shareUrl = shareUrl;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Half the screen width is used for both sides, e.g. 540 by 540 on a 1080-pixel-wide
        // screen.
        int size = getResources().getDisplayMetrics().widthPixels / 2;
        ivImg.setVisibility(VISIBLE);
        ivImg.setImageBitmap(CodeCreator.createQRCode(shareUrl, size, size, null));
    }
}
