// Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup.impl): a spinner and a text.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class LoadingPopupView extends CenterPopupView {
    public LoadingPopupView(@NonNull Context context, CharSequence title) {
        super(context);
        int dp = XPopupUtils.dp2px(context, 1);
        LinearLayout box = Views.box(context, 0xCC000000, 10);
        box.setGravity(Gravity.CENTER_HORIZONTAL);
        box.setPadding(20 * dp, 20 * dp, 20 * dp, 16 * dp);
        box.addView(new ProgressBar(context));
        // The text is set once; the library's LoadingPopupView also has setTitle to change it
        // while the popup shows, which this stub lacks.
        TextView text = Views.text(context, title, 14, Color.WHITE);
        text.setPadding(0, 10 * dp, 0, 0);
        text.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        box.addView(text);
        addView(box, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
