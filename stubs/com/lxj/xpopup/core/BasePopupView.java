// Stand-in for XPopup's BasePopupView (com.lxj.xpopup.core): a view that shows itself in a platform Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The whole layout of the popup; 0 falls back to getImplLayoutId(). */
    protected int getInnerLayoutId() {
        return 0;
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    protected int getPopupWidth() {
        return 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    /** Called once, after the layout is inflated and before the first show. */
    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    /** Size and gravity of the popup's window; subclasses place it. */
    void layout(WindowManager.LayoutParams lp) {
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BasePopupView show() {
        XPopupCallback cb = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            int id = getInnerLayoutId() != 0 ? getInnerLayoutId() : getImplLayoutId();
            if (id != 0) LayoutInflater.from(getContext()).inflate(id, this, true);
            onCreate();
            if (cb != null) cb.onCreated(this);
        }
        if (isShow()) return this;
        if (dialog == null) dialog = createDialog();
        beforeShow();
        if (cb != null) cb.beforeShow(this);
        dialog.show();
        // onShow and the callback's onShow run as soon as dialog.show() returns; the library calls
        // them only after its show animation has finished.
        onShow();
        if (cb != null) cb.onShow(this);
        return this;
    }

    public void dismiss() {
        if (!isShow()) return;
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) popupInfo.xPopupCallback.beforeDismiss(this);
        dialog.dismiss();
    }

    private Dialog createDialog() {
        PopupInfo info = popupInfo;
        Dialog d = new Dialog(getContext()) {
            @Override
            public void onBackPressed() {
                if (info.xPopupCallback != null && info.xPopupCallback.onBackPressed(BasePopupView.this)) return;
                if (info.dismissOnBackPressed) BasePopupView.this.dismiss();
            }

            @Override
            public boolean onTouchEvent(@NonNull MotionEvent event) {
                Rect r = new Rect();
                View v = info.notDismissWhenTouchInView;
                if (v != null && v.getGlobalVisibleRect(r) && r.contains((int) event.getRawX(), (int) event.getRawY())) return true;
                return super.onTouchEvent(event);
            }
        };
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        d.setCanceledOnTouchOutside(info.dismissOnTouchOutside);
        // 只有点外面会走 cancel：返回键由上面的 onBackPressed 处理
        d.setOnCancelListener(di -> {
            if (info.xPopupCallback != null) info.xPopupCallback.onClickOutside(this);
            beforeDismiss();
            if (info.xPopupCallback != null) info.xPopupCallback.beforeDismiss(this);
        });
        d.setOnDismissListener(di -> {
            onDismiss();
            if (info.xPopupCallback != null) info.xPopupCallback.onDismiss(this);
            if (info.isDestroyOnDismiss) {
                dialog = null;
                if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            }
        });
        Window w = d.getWindow();
        w.setBackgroundDrawable(new ColorDrawable(0));
        if (!info.hasShadowBg) w.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        if (info.isClickThrough) w.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        w.setSoftInputMode(info.autoOpenSoftInput ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowManager.LayoutParams lp = w.getAttributes();
        layout(lp);
        View at = info.atView;
        // Here any popup given an atView is anchored to it, even a center, bottom or drawer one,
        // and this replaces the size and gravity that layout() set; in the library those popup
        // types keep their own placement.
        if (at != null) {
            // 依附于 atView：在它下方或上方（按它在屏幕上半部还是下半部）
            int[] p = new int[2];
            at.getLocationOnScreen(p);
            int sh = getResources().getDisplayMetrics().heightPixels;
            boolean below = info.popupPosition == PopupPosition.Bottom
                    || info.popupPosition != PopupPosition.Top && p[1] + at.getHeight() / 2 < sh / 2;
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.START | (below ? Gravity.TOP : Gravity.BOTTOM);
            lp.x = p[0];
            lp.y = below ? p[1] + at.getHeight() : sh - p[1];
        }
        w.setAttributes(lp);
        return d;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        if (max <= 0) return spec;
        int mode = MeasureSpec.getMode(spec);
        int size = mode == MeasureSpec.UNSPECIFIED ? max : Math.min(max, MeasureSpec.getSize(spec));
        return MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.UNSPECIFIED ? MeasureSpec.AT_MOST : mode);
    }
}
