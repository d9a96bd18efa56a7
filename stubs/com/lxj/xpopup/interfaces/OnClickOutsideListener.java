// Stand-in for XPopup's OnClickOutsideListener (com.lxj.xpopup.interfaces).
package com.lxj.xpopup.interfaces;

public interface OnClickOutsideListener {
    void onClickOutside();
}
