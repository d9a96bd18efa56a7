// Stand-in for XPopup's XPopupCallback (com.lxj.xpopup.interfaces): a popup's life-cycle events.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {
    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** true: the popup handled the back key itself. */
    boolean onBackPressed(BasePopupView popupView);

    void onClickOutside(BasePopupView popupView);

    /** Not called here: the popups are not dragged. */
    void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft);

    /** Not called here: the keyboard is not watched. */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
