/*
 * Gives screens a title-bar hook: implementers supply the TitleBar and inherit the bar's click
 * callbacks plus a right-icon setter.
 */
package com.syletro.mylibrary.action;

import android.graphics.drawable.Drawable;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 标题栏意图（点击回调的默认实现在 OnTitleBarListener 中）
 */
public interface TitleBarAction extends OnTitleBarListener {

    TitleBar getTitleBar();

    /**
     * 设置标题栏右边的图标
     */
    default void setRightIcon(Drawable drawable) {
        TitleBar titleBar = getTitleBar();
        // The bar is null when none was found, and then the icon call is skipped.
        if (titleBar != null) {
            titleBar.setRightIcon(drawable);
        }
    }
}
