/*
 * A centred XPopup dialog that inflates view_reputation_dialog and only ever closes. Its one wired
 * control, the iv_delete image, dismisses the popup when tapped, and nothing is reported back to
 * the caller.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import vip.alleys.qianji_app.R;

public class ReputationDialog extends CenterPopupView {


    @Override
    protected int getImplLayoutId() {
        return R.layout.view_reputation_dialog;
    }


    OnConfirmListener confirmListener;

    public ReputationDialog(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageView=findViewById(R.id.iv_delete);
        //取消
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
