// Stand-in for XPopup's DrawerPopupView (com.lxj.xpopup.core): a full-height popup at the left or right edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {
    public DrawerPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    void layout(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = popupInfo.popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    }
}
