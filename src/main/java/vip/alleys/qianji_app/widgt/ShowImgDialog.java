/*
 * Centered XPopup that shows one drawable resource, given at construction, in the dialog_image
 * layout; its only action is closing.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;

import vip.alleys.qianji_app.R;

/**
 * 显示一张图片，下方一个关闭按钮；点图片或关闭按钮都关闭
 */
public class ShowImgDialog extends CenterPopupView {

    private final int resourceId;

    public ShowImgDialog(Context context, int resourceId) {
        super(context);
        this.resourceId = resourceId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_image;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView ivImg = findViewById(R.id.iv_img);
        // Views are looked up only after super.onCreate has run; the image and the close icon then
        // both get the same dismiss action.
        ivImg.setImageResource(resourceId);
        ivImg.setOnClickListener(v -> dismiss());
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }
}
