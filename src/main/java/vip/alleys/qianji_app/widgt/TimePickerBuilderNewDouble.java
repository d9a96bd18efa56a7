/*
 * Keeps all parent settings but builds a two-date dialog and passes both picks to its own
 * OnTimeSelectListenerNew; the parent's listener is null, and the single-date build() path is
 * replaced.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

/**
 * 选开始、结束两个时间的选择器：确定后依次回调 onTimeSelect（开始）和 onTimeSelectTwo（结束）
 */
public class TimePickerBuilderNewDouble extends TimePickerBuilderNew {

    private final OnTimeSelectListenerNew listener;

    public TimePickerBuilderNewDouble(Context context, OnTimeSelectListenerNew listener) {
        super(context, null);
        this.listener = listener;
    }

    @Override
    public BasePopupView build() {
        return build(2, listener);
    }
}
