/*
 * Shows a bottom popup with an optional title and a single confirm button. Tapping the button
 * calls the caller's listener and then closes the popup.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.utils.StringUtils;

import vip.alleys.qianji_app.R;

public class CommonBottomDialog extends BottomPopupView {
    OnConfirmListener confirmListener;
    private String title;

    /**
     * This constructor leaves confirmListener unset. The button handler calls it, so a tap needs
     * the three-argument constructor.
     */
    public CommonBottomDialog(Context context) {
        super(context);
    }

    public CommonBottomDialog(Context context, String title, OnConfirmListener confirmListener) {
        super(context);
        this.title = title;
        this.confirmListener = confirmListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        Button btnConfirm = findViewById(R.id.tv_btn);
        // A blank title hides the title view instead of showing empty text.
        if (StringUtils.isNotBlank(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(GONE);
        }
        btnConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so its work happens while the popup is still
                // attached.
                confirmListener.onConfirm();
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_read_dialog;
    }
}
