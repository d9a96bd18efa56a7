/*
 * Registers itself as a global-layout listener on the Activity's content view when created by
 * with(), and on each layout pass decides whether the soft keyboard is open. Only changes of that
 * state reach the listener, with the measured height on opening.
 */
package vip.alleys.qianji_app.manager;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听：比较内容区可见高度与根视图高度
 */
public final class KeyboardWatcher implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View contentView;
    private SoftKeyboardStateListener listener;
    private boolean softKeyboardOpened;

    public static KeyboardWatcher with(Activity activity) {
        return new KeyboardWatcher(activity);
    }

    private KeyboardWatcher(Activity activity) {
        contentView = activity.findViewById(android.R.id.content);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setListener(SoftKeyboardStateListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        // Height hidden below the visible frame: with a 2000 px root and a visible bottom of 1200,
        // heightDiff is 800, above 500, so the keyboard counts as open.
        int heightDiff = contentView.getRootView().getHeight() - r.bottom;
        // 超过屏幕高度的 1/4 才算键盘（排除导航栏）
        boolean opened = heightDiff > contentView.getRootView().getHeight() / 4;
        // Without a listener the stored state isn't updated either, so the first change after
        // setListener is still reported.
        if (opened == softKeyboardOpened || listener == null) {
            return;
        }
        softKeyboardOpened = opened;
        if (opened) {
            listener.onSoftKeyboardOpened(heightDiff);
        } else {
            listener.onSoftKeyboardClosed();
        }
    }

    public interface SoftKeyboardStateListener {

        void onSoftKeyboardOpened(int keyboardHeight);

        void onSoftKeyboardClosed();
    }
}
