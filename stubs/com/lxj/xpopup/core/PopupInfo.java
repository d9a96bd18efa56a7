// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): the options XPopup.Builder set on a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
    public boolean autoOpenSoftInput;
    public boolean isDestroyOnDismiss;
    public boolean isClickThrough;
    public View atView;
    public View notDismissWhenTouchInView;
    public PopupPosition popupPosition;
    public XPopupCallback xPopupCallback;
}
