/*
 * Adapts DoubleTimeSelectDialog to a start and end date given and reported as plain year, month
 * and day ints. The anonymous listener keeps the first date when it arrives and reports all six
 * values once the second one comes in.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Date;

/**
 * 选开始、结束两个日期（年月日滚轮）；月份与 Calendar 一样从 0 开始
 */
public class DoubleDatePickerDialog extends DoubleTimeSelectDialog {

    public DoubleDatePickerDialog(Context context, OnDateSetListener listener, int startYear, int startMonth, int startDay,
                                  int endYear, int endMonth, int endDay) {
        // Only the year, month and day columns are shown. With null bounds the parent offers ten
        // years either side of the start year, widened to include the end year.
        super(context, new boolean[]{true, true, true}, null, null,
                new Calendar[]{day(startYear, startMonth, startDay), day(endYear, endMonth, endDay)},
                new OnTimeSelectListenerNew() {
                    // Holds the start date between the two callbacks; the parent always calls
                    // onTimeSelect before onTimeSelectTwo.
                    private final Calendar start = Calendar.getInstance();

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        start.setTime(date);
                    }

                    @Override
                    public void onTimeSelectTwo(Date date, View v) {
                        Calendar end = Calendar.getInstance();
                        end.setTime(date);
                        listener.onDateSet(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH),
                                end.get(Calendar.YEAR), end.get(Calendar.MONTH), end.get(Calendar.DAY_OF_MONTH));
                    }
                });
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        // clear() zeroes the hour, minute, second and millisecond, so the hidden columns come back
        // as midnight. Example: day(y, 0, 31) is January 31 at 00:00:00.000.
        c.clear();
        c.set(year, month, dayOfMonth);
        return c;
    }

    public interface OnDateSetListener {
        void onDateSet(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay);
    }
}
