/*
 * First-launch consent popup. Its two link taps only call their own listeners and leave the popup
 * open. The cancel and confirm buttons dismiss it, then call the disagree or agree listener.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.interfaces.OnConfirmListener;

import vip.alleys.qianji_app.R;

/**
 * 首次打开的协议弹窗：点《用户协议》《隐私协议》只回调（弹窗不关），
 * “同意并进入”回调 agreeListener，“不同意”回调 disagreeListener，两者都先关闭弹窗
 */
public class FirstOpenDialog extends MyConfirmPopupView {

    private final OnConfirmListener agreementListener;
    private final OnConfirmListener privacyListener;

    public FirstOpenDialog(Context context, OnConfirmListener agreementListener, OnConfirmListener privacyListener,
                           OnConfirmListener agreeListener, OnConfirmListener disagreeListener) {
        super(context, context.getString(R.string.widgt_first_open_title), context.getString(R.string.widgt_first_open_content),
                "不同意", "同意并进入", disagreeListener::onConfirm, agreeListener, false);
        this.agreementListener = agreementListener;
        this.privacyListener = privacyListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The links row is hidden in the layout and is only shown after super.onCreate has set up
        // the dialog.
        findViewById(R.id.ll_links).setVisibility(VISIBLE);
        findViewById(R.id.tv_agreement).setOnClickListener(v -> agreementListener.onConfirm());
        findViewById(R.id.tv_privacy).setOnClickListener(v -> privacyListener.onConfirm());
    }
}
