/*
 * Static helpers that turn dp into pixels through DensityUtil and size an ImageView to the screen
 * width minus a margin on each side, with its height taken from a height-to-width ratio.
 */
package vip.alleys.qianji_app.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import vip.alleys.qianji_app.ui.home.ui.myparking.DensityUtil;

public final class DpUtils {

    private DpUtils() {
    }

    public static int dp2px(Context context, int dp) {
        return DensityUtil.dp2px(context, dp);
    }

    /**
     * 图片占满屏宽（两侧各留 marginDp），高 = 宽 * heightRatio / widthRatio
     */
    public static void initParamsLayout(Context context, int marginDp, int heightRatio, int widthRatio, ImageView view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // A view with no layout params is left untouched, because there is nothing to write the
        // new size into.
        if (params == null) {
            return;
        }
        // Example: screen width 1080px, marginDp 15 at a density factor of 3 gives 45px per side,
        // so the width is 1080 - 90 = 990px.
        params.width = DensityUtil.getScreenWidth(context) - 2 * dp2px(context, marginDp);
        // Integer math truncates, and widthRatio must not be zero. With 990px and ratio 9:16, the
        // height is 990 * 9 / 16 = 556.
        params.height = params.width * heightRatio / widthRatio;
        view.setLayoutParams(params);
    }
}
