/*
 * Image popup that overrides ShowImgDialog's maximum width, returning 0.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

/**
 * 按原图大小显示图片（不限制为屏宽的 80%），例如 OBU 示意图
 */
public class FullDialog extends ShowImgDialog {

    public FullDialog(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    protected int getMaxWidth() {
        return 0;
    }
}
