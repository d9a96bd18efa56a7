/*
 * Centered confirm popup. Every public constructor feeds the protected full one, filling in null
 * text, null listeners or false for isHideCancel. onCreate binds dialog_confirm's views, hides a
 * blank title or content, uses default strings for blank button texts, and wires every button to
 * dismiss first. The close icon and image are exposed to subclasses after super.onCreate.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.utils.StringUtils;

import vip.alleys.qianji_app.R;

/**
 * 居中的确认弹窗（dialog_confirm）：标题、内容、取消和确定按钮；空白的标题或内容不显示，
 * 空白的按钮文字用“取消”“确定”。点按钮先关闭弹窗，再调对应的监听（可为 null）。
 * 同一布局里的图片、关闭按钮和协议链接默认隐藏，由子类按需打开。
 */
public class MyConfirmPopupView extends CenterPopupView {

    private final String title;
    private final String content;
    private final String cancelText;
    private final String confirmText;
    private final OnCancelListener cancelListener;
    private final OnConfirmListener confirmListener;
    private final boolean isHideCancel;
    /**
     * Both stay null until onCreate runs; subclasses must use them only after calling
     * super.onCreate.
     */
    protected ImageView ivClose;
    protected ImageView ivImg;

    public MyConfirmPopupView(Context context, String title, String content, String confirmText, boolean isHideCancel) {
        this(context, title, content, null, confirmText, null, null, isHideCancel);
    }

    public MyConfirmPopupView(Context context, String title, String content, String confirmText,
                              OnConfirmListener confirmListener, boolean isHideCancel) {
        this(context, title, content, null, confirmText, null, confirmListener, isHideCancel);
    }

    /**
     * The two overloads taking cancel text always keep the cancel button visible.
     */
    public MyConfirmPopupView(Context context, String title, String content, String cancelText, String confirmText,
                              OnConfirmListener confirmListener) {
        this(context, title, content, cancelText, confirmText, null, confirmListener, false);
    }

    public MyConfirmPopupView(Context context, String title, String content, String cancelText, String confirmText,
                              OnCancelListener cancelListener, OnConfirmListener confirmListener) {
        this(context, title, content, cancelText, confirmText, cancelListener, confirmListener, false);
    }

    protected MyConfirmPopupView(Context context, String title, String content, String cancelText, String confirmText,
                                 OnCancelListener cancelListener, OnConfirmListener confirmListener, boolean isHideCancel) {
        super(context);
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cancelListener = cancelListener;
        this.confirmListener = confirmListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ivClose = findViewById(R.id.iv_close);
        ivImg = findViewById(R.id.iv_img);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        setText(findViewById(R.id.tv_title), title);
        setText(findViewById(R.id.tv_content), content);
        // A blank cancel or confirm text falls back to the widgt_cancel or widgt_confirm string.
        tvCancel.setText(StringUtils.isNotBlank(cancelText) ? cancelText : getContext().getString(R.string.widgt_cancel));
        tvConfirm.setText(StringUtils.isNotBlank(confirmText) ? confirmText : getContext().getString(R.string.widgt_confirm));
        tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        // By default the close icon only dismisses; subclasses can set their own handler after
        // super.onCreate.
        ivClose.setOnClickListener(v -> dismiss());
        tvCancel.setOnClickListener(v -> {
            // Dismisses before the callback, and skips the callback when the listener is null.
            dismiss();
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
    }

    /**
     * Either sets the text or hides the view; it never sets the view back to VISIBLE, so a visible
     * view depends on the layout's default.
     */
    private static void setText(TextView view, String text) {
        if (StringUtils.isNotBlank(text)) {
            view.setText(text);
        } else {
            view.setVisibility(GONE);
        }
    }
}
