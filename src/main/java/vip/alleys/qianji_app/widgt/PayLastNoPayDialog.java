/*
 * Centered popup that tells the user how much is owed and offers to pay. onCreate fills in the
 * amount given to the constructor and wires two buttons: the go button runs the caller's confirm
 * callback, and the close button only dismisses.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hjq.shape.view.ShapeButton;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import vip.alleys.qianji_app.R;

public class PayLastNoPayDialog extends CenterPopupView {
    private String payNum;
    private OnConfirmListener onConfirmListener;

    public PayLastNoPayDialog(Context context, String payNum,OnConfirmListener onConfirmListener) {
        super(context);
        this.payNum = payNum;
        this.onConfirmListener = onConfirmListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvNum = findViewById(R.id.tv_pay_num);
        ShapeButton btnClose = findViewById(R.id.btn_close);
        ShapeButton btnGo = findViewById(R.id.btn_go);
        // payNum is inserted exactly as given with no formatting, so "12.50" shows as an owed
        // amount of 12.50 yuan.
        tvNum.setText("欠费金额"+payNum+"元，请及时支付");
        btnGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so the caller acts while the popup is still on
                // screen.
                onConfirmListener.onConfirm();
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
        return R.layout.view_no_pay_dialog2;
    }
}
