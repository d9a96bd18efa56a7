/*
 * A centered XPopup dialog that inflates view_no_pay_dialog and keeps the confirm listener it was
 * given at construction. In onCreate, the go button calls that listener and then dismisses the
 * dialog, while the close icon and the close button only dismiss it. The listener is called
 * without a null check, so callers must pass a non-null one.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import vip.alleys.qianji_app.R;

public class NoPayDialog extends CenterPopupView {

    private OnConfirmListener onConfirmListener;


    public NoPayDialog(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.onConfirmListener = onConfirmListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // These ids must exist in view_no_pay_dialog; if one is missing, the lookup returns null
        // and setting its click listener below throws.
        ImageView ivClose = findViewById(R.id.iv_close);
        ShapeButton btnClose = findViewById(R.id.btn_close);
        ShapeButton btnGo = findViewById(R.id.btn_go);

        btnGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so whatever it starts begins while the popup
                // is still showing.
                onConfirmListener.onConfirm();
                dismiss();
            }
        });

        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_no_pay_dialog;
    }
}
