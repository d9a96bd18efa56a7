/*
 * Calendar painter in which every draw callback goes through draw with two flags: checked for days
 * in the selection list, and enable for days in the current month or week, including today.
 * Checked days get a filled circle with white text; other days get black or light gray text.
 */
package vip.alleys.qianji_app.widgt;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

import java.util.List;

/**
 * 选择日期弹窗的日历画笔：选中的日期画蓝底白字，不可选和非本月的日期画灰字
 */
public class MyPainter implements CalendarPainter {

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyPainter(Context context) {
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        // 14sp in pixels; at a scaled density of 3.0 the text is 42px.
        mTextPaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        // Fill color of the circle behind a selected day.
        mBgPaint.setColor(Color.parseColor("#3D7EFF"));
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectList) {
        // Today is drawn exactly like any other day of the current month or week.
        draw(canvas, rectF, localDate, selectList.contains(localDate), true);
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectList) {
        draw(canvas, rectF, localDate, selectList.contains(localDate), true);
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF rectF, LocalDate localDate, List<LocalDate> selectList) {
        draw(canvas, rectF, localDate, selectList.contains(localDate), false);
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF rectF, LocalDate localDate) {
        // Disabled days are never drawn as checked, even if they are selected.
        draw(canvas, rectF, localDate, false, false);
    }

    private void draw(Canvas canvas, RectF rectF, LocalDate localDate, boolean checked, boolean enable) {
        if (checked) {
            // The radius is 40% of the cell's shorter side; a 100x80 cell gets a radius of 32.
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), Math.min(rectF.width(), rectF.height()) * 0.4f, mBgPaint);
        }
        // Checked wins over enable: white when checked, black when enabled, light gray otherwise.
        mTextPaint.setColor(checked ? Color.WHITE : enable ? Color.BLACK : Color.LTGRAY);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // fm.top is negative and fm.bottom positive, so subtracting their average centers the
        // glyphs. Example: top -40, bottom 10 puts the baseline at centerY + 15.
        canvas.drawText(String.valueOf(localDate.getDayOfMonth()), rectF.centerX(), rectF.centerY() - (fm.top + fm.bottom) / 2, mTextPaint);
    }
}
