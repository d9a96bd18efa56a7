// Helper of the XPopup stand-in (com.lxj.xpopup.impl): the views its stock popups build in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

final class Views {
    static TextView text(Context context, CharSequence text, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    static LinearLayout box(Context context, int color, float radiusDp) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(color);
        bg.setCornerRadius(XPopupUtils.dp2px(context, radiusDp));
        box.setBackground(bg);
        return box;
    }

    /** One row per item; a tap reports the item to the listener, then closes the popup. */
    static void addItems(BasePopupView popup, LinearLayout box, String[] data, int[] iconIds, OnSelectListener listener) {
        Context context = popup.getContext();
        int dp = XPopupUtils.dp2px(context, 1);
        for (int i = 0; i < data.length; i++) {
            int position = i;
            TextView row = text(context, data[i], 16, 0xFF333333);
            row.setGravity(Gravity.CENTER_VERTICAL | (iconIds == null ? Gravity.CENTER_HORIZONTAL : Gravity.START));
            row.setMinHeight(48 * dp);
            row.setPadding(16 * dp, 0, 16 * dp, 0);
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding(8 * dp);
            }
            row.setOnClickListener(v -> {
                if (listener != null) listener.onSelect(position, data[position]);
                // Every tap closes the popup here, while XPopup's list popups close after a
                // selection only when autoDismiss is on, which is the default.
                popup.dismiss();
            });
            box.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }
    }
}
