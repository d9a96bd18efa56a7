/*
 * Anchored menu popup that passes both item texts and matching icons to CustomPartShadowPopupView,
 * through its protected constructor.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

/**
 * 标题栏右侧的图标菜单：依附在点击的 View 旁，每项一个图标和文字
 */
public class MediarigheDialog extends CustomPartShadowPopupView {

    public MediarigheDialog(Context context, ArrayList<String> items, ArrayList<Integer> icons, OnItemClickListener listener) {
        // icons must match items one to one, as the parent looks icons up by row.
        super(context, items, icons, listener);
    }
}
