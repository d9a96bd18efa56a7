// Stand-in for XPopup's PopupAnimation (com.lxj.xpopup.enums); the stand-in plays no animation.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateFromTop
}
