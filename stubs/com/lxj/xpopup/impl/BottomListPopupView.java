// Stand-in for XPopup's BottomListPopupView (com.lxj.xpopup.impl): a titled list at the bottom; the chosen row goes to OnSelectListener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {
    public BottomListPopupView(@NonNull Context context, CharSequence title, String[] data, int[] iconIds,
                               OnSelectListener selectListener) {
        super(context);
        int dp = XPopupUtils.dp2px(context, 1);
        LinearLayout box = Views.box(context, Color.WHITE, 0);
        box.setPadding(0, 8 * dp, 0, 8 * dp);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = Views.text(context, title, 16, Color.BLACK);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(0, 8 * dp, 0, 8 * dp);
            box.addView(titleView);
        }
        Views.addItems(this, box, data, iconIds, selectListener);
        addView(box);
    }
}
