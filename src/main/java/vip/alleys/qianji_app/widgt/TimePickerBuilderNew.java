/*
 * Collects picker settings through chained setters and turns them, at build time, into an XPopup
 * holding a DoubleTimeSelectDialog that is destroyed on dismiss. Both builds go through
 * build(count, listener): the public build() asks for one date and forwards it to the
 * constructor's listener, while subclasses ask for more dates with their own listener. Setters
 * must therefore run before build(); setOutSideColor and setItemVisibleCount take their argument
 * and ignore it.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器（仿 pickerview 的 TimePickerBuilder）：build() 得到一个 DoubleTimeSelectDialog，show() 显示。
 * 默认显示年月日，选中今天。
 */
public class TimePickerBuilderNew {

    protected final Context context;
    private final OnTimeSelectListener listener;
    private boolean[] type = {true, true, true, false, false, false};
    private Calendar startDate;
    private Calendar endDate;
    private Calendar date;

    public TimePickerBuilderNew(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** 年、月、日、时、分、秒各列是否显示 */
    public TimePickerBuilderNew setType(boolean[] type) {
        // The array is stored, not copied, so changes the caller makes to it before build() still
        // reach the dialog.
        this.type = type;
        return this;
    }

    /** 弹窗外的遮罩由 XPopup 统一处理，不另设颜色 */
    public TimePickerBuilderNew setOutSideColor(int color) {
        return this;
    }

    public TimePickerBuilderNew setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    /** 初始选中的时间 */
    public TimePickerBuilderNew setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** 滚轮固定显示 5 行 */
    public TimePickerBuilderNew setItemVisibleCount(int count) {
        return this;
    }

    public BasePopupView build() {
        return build(1, new OnTimeSelectListenerNew() {
            @Override
            public void onTimeSelect(Date date, View v) {
                listener.onTimeSelect(date, v);
            }

            @Override
            public void onTimeSelectTwo(Date date, View v) {
            }
        });
    }

    /** 选 count 个时间的弹窗 */
    protected BasePopupView build(int count, OnTimeSelectListenerNew selectListener) {
        Calendar[] dates = new Calendar[count];
        for (int i = 0; i < count; i++) {
            // Each slot gets its own clone, so changing one date leaves the others and the
            // caller's Calendar alone; with no date set, count 2 gives two separate Calendars both
            // at the current time.
            dates[i] = date != null ? (Calendar) date.clone() : Calendar.getInstance();
        }
        return new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new DoubleTimeSelectDialog(context, type, startDate, endDate, dates, selectListener));
    }
}
