/*
 * A centred XPopup dialog shows one image from a drawable resource id and offers two ways out.
 * Tapping the image runs the caller's confirm callback and then closes the dialog. Tapping the
 * close icon only closes it. The resource id and the callback come in through the constructor and
 * are read in onCreate, after the view_help_dialog layout has been inflated.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import vip.alleys.qianji_app.R;

public class QianJiHelpDialog extends CenterPopupView {

    OnConfirmListener confirmListener;
    /**
     * Drawable resource id applied to iv_help in onCreate; the two-argument constructor leaves it
     * at its default of 0.
     */
    private int rid;

    public QianJiHelpDialog(Context context, int rid, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
        this.rid = rid;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_help_dialog;
    }

    public QianJiHelpDialog(Context context, OnConfirmListener confirmListener) {
        super(context);
        this.confirmListener = confirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageView = findViewById(R.id.iv_help);
        ImageView iv_close = findViewById(R.id.iv_close);
        imageView.setImageResource(rid);
        //确定
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it fires while the dialog is still on
                // screen.
                confirmListener.onConfirm();
                dismiss();
            }
        });
        //取消
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
