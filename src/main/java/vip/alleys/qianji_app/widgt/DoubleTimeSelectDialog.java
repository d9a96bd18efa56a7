/*
 * Bottom popup with one row of wheels per Calendar in dates; type picks which of the six columns
 * appear. Each wheel writes its row index into selected[group][column]. On confirm, read(group)
 * rebuilds a Calendar from a clone of the starting date plus those indexes. low and count give
 * each column's first value and number of rows; the constructor fills them in for the year column.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vip.alleys.qianji_app.R;

/**
 * 底部的时间滚轮：dates 有几个就选几个时间（1 个，或“开始时间”“结束时间”2 个），
 * type 依次决定年、月、日、时、分、秒哪几列显示，未显示的部分沿用 dates 里的值。
 * 确定后先关闭，再回调 onTimeSelect（第一个时间）和 onTimeSelectTwo（第二个时间，如有）。
 */
public class DoubleTimeSelectDialog extends BottomPopupView {

    /**
     * FIELDS, UNITS, low and count are parallel arrays indexed by column, from year through
     * second. Row k of column i means the value low[i] + k.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    /**
     * These are instance arrays because the year entries are set per dialog.
     */
    private final int[] low = {0, 0, 1, 0, 0, 0};
    private final int[] count = {0, 12, 31, 24, 60, 60};
    private final boolean[] type;
    private final Calendar[] dates;
    private final OnTimeSelectListenerNew listener;
    /** 每组每列选中的行 */
    private final int[][] selected;

    /**
     * 年份列覆盖 start 到 end（为 null 时取 dates 前后 10 年），并总包含 dates 的年份
     */
    public DoubleTimeSelectDialog(Context context, boolean[] type, Calendar start, Calendar end, Calendar[] dates,
                                  OnTimeSelectListenerNew listener) {
        super(context);
        this.type = type;
        this.dates = dates;
        this.listener = listener;
        // One group per date, with a slot for each of the six columns.
        selected = new int[dates.length][FIELDS.length];
        // Example: both bounds null and dates[0] in year Y give first Y-10 and last Y+10, which is
        // 21 year rows.
        int first = start != null ? start.get(Calendar.YEAR) : dates[0].get(Calendar.YEAR) - 10;
        int last = end != null ? end.get(Calendar.YEAR) : dates[0].get(Calendar.YEAR) + 10;
        // The range grows to cover every date's year, so a later end date still gets its own row.
        for (Calendar date : dates) {
            first = Math.min(first, date.get(Calendar.YEAR));
            last = Math.max(last, date.get(Calendar.YEAR));
        }
        low[0] = first;
        count[0] = last - first + 1;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_time_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout box = findViewById(R.id.ll_wheels);
        for (int g = 0; g < dates.length; g++) {
            // Labels appear only with two or more groups: group 0 is the start time, and every
            // later group is labelled as the end time.
            if (dates.length > 1) {
                TextView label = new TextView(getContext());
                label.setText(g == 0 ? "开始时间" : "结束时间");
                label.setPadding(40, 20, 40, 0);
                box.addView(label);
            }
            LinearLayout row = new LinearLayout(getContext());
            for (int i = 0; i < FIELDS.length; i++) {
                // Columns past the end of type count as hidden.
                if (i < type.length && type[i]) {
                    // Zero width with weight 1 splits the row equally among the columns that are
                    // shown.
                    row.addView(newWheel(g, i),
                            new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
            }
            box.addView(row);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismisses first, then reports group 0, and group 1 only when a second date exists.
            dismiss();
            listener.onTimeSelect(read(0).getTime(), v);
            if (dates.length > 1) {
                listener.onTimeSelectTwo(read(1).getTime(), v);
            }
        });
    }

    private WheelView newWheel(int group, int column) {
        List<String> items = new ArrayList<>();
        for (int k = 0; k < count[column]; k++) {
            // 月份从 0 开始，显示时加 1
            items.add((low[column] + k + (column == 1 ? 1 : 0)) + UNITS[column]);
        }
        WheelView wheel = new WheelView(getContext(), null);
        wheel.setAdapter(new ArrayWheelAdapter<>(items));
        wheel.setCyclic(false);
        // Starts on the row for the date's own value, clamped to 0..count-1. Example: hour 14 with
        // low 0 selects row 14.
        selected[group][column] = Math.max(0, Math.min(count[column] - 1, dates[group].get(FIELDS[column]) - low[column]));
        wheel.setCurrentItem(selected[group][column]);
        // Scrolling only records the index; nothing is turned into a date until confirm.
        wheel.setOnItemSelectedListener(index -> selected[group][column] = index);
        return wheel;
    }

    /** 第 group 组滚轮选中的时间；日超出当月天数时取当月最后一天 */
    private Calendar read(int group) {
        // Works on a clone so dates is left unchanged, and hidden columns keep their values from
        // it.
        Calendar c = (Calendar) dates[group].clone();
        int day = c.get(Calendar.DAY_OF_MONTH);
        // Day 1 is set first so that changing the year or month cannot roll over. For example, the
        // 31st moved into a 30-day month would otherwise spill into the next month.
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i >= type.length || !type[i]) {
                continue;
            }
            int value = low[i] + selected[group][i];
            if (i == 2) {
                day = value;
            } else {
                c.set(FIELDS[i], value);
            }
        }
        // The day is capped at the real month length. Example: February with day 31 picked in a
        // non-leap year gives the 28th.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }
}
