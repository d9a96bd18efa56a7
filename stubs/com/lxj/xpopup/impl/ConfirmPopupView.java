// Stand-in for XPopup's ConfirmPopupView (com.lxj.xpopup.impl): title, text, cancel and confirm, built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.util.XPopupUtils;

public class ConfirmPopupView extends CenterPopupView {
    private final TextView contentView;

    /** Empty button texts keep the defaults 取消 / 确定; isHideCancel hides the cancel button. */
    public ConfirmPopupView(@NonNull Context context, CharSequence title, CharSequence content, CharSequence cancelText,
                            CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        int dp = XPopupUtils.dp2px(context, 1);
        LinearLayout box = Views.box(context, Color.WHITE, 10);
        box.setPadding(20 * dp, 20 * dp, 20 * dp, 8 * dp);
        TextView titleView = Views.text(context, title, 18, Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        box.addView(titleView);
        contentView = Views.text(context, content, 16, 0xFF666666);
        contentView.setPadding(0, 12 * dp, 0, 12 * dp);
        box.addView(contentView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        TextView cancel = Views.text(context, TextUtils.isEmpty(cancelText) ? "取消" : cancelText, 16, 0xFF666666);
        TextView confirm = Views.text(context, TextUtils.isEmpty(confirmText) ? "确定" : confirmText, 16, 0xFF1890FF);
        for (TextView b : new TextView[]{cancel, confirm}) {
            b.setPadding(16 * dp, 12 * dp, 16 * dp, 12 * dp);
            buttons.addView(b);
        }
        cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        // Confirm always closes the popup in this stub, while XPopup closes it after a confirm
        // only when the popup's autoDismiss option is on, which is its default.
        confirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            dismiss();
        });
        box.addView(buttons);
        addView(box);
    }

    public TextView getContentTextView() {
        return contentView;
    }
}
