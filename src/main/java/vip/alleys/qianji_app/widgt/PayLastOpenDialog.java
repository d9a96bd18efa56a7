/*
 * Bottom sheet that asks the user to accept an agreement before turning on the feature named by
 * R.string.title_pay_last. Tapping the agreement text opens it in MyWebCommonActivity. Tapping the
 * go button proceeds only when the checkbox is ticked: it then calls the confirm callback and
 * dismisses. Otherwise it shows a toast asking the user to read and agree first.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.hjq.shape.view.ShapeButton;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.syletro.mylibrary.manager.UiManager;

import java.util.HashMap;
import java.util.Map;

import vip.alleys.qianji_app.R;

public class PayLastOpenDialog extends BottomPopupView {
    /**
     * Held separately to resolve the feature name string and to start the web activity.
     */
    private Context context;
    private OnConfirmListener onConfirmListener;

    public PayLastOpenDialog(Context context, OnConfirmListener onConfirmListener) {
        super(context);
        this.context = context;
        this.onConfirmListener = onConfirmListener;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        CheckBox checkBox = findViewById(R.id.ck);
        TextView tvWeb = findViewById(R.id.tv_web);
        ShapeButton btnGo = findViewById(R.id.btn_go);
        tvWeb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras handed to UiManager.switcher under the keys web_title and web_url: the
                // feature name plus the word for agreement, and a fixed page address.
                Map<String, Object> map = new HashMap<>();
                map.put("web_title", context.getString(R.string.title_pay_last) + "协议");
                map.put("web_url", "https://www.app-host.example/secret/firstleave.html");
                UiManager.switcher(context, map, MyWebCommonActivity.class);
            }
        });
        btnGo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox is read at tap time, so ticking it any time after the sheet opens
                // is enough to proceed.
                if (checkBox.isChecked()) {
                    onConfirmListener.onConfirm();
                    dismiss();
                } else {
                    ToastUtils.show("请先阅读同意《开通" + context.getString(R.string.title_pay_last) + "协议》");
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_no_pay_dialog3;
    }
}
