/*
 * Draws each day cell of a calendar widget: days of the current month from today onward get a
 * background bitmap chosen by selection state and weekday, every other day gets a plain
 * background, and then the day number is drawn on top. The calendar library calls onDrawToday or
 * onDrawCurrentMonthOrWeek for each cell, and both call drawSelectBg before drawSolar so the
 * number paints over the bitmap. Selection comes from the list the library passes in. The first
 * time today is drawn, it is added to that list, so it starts out selected. One shared text paint
 * is reconfigured before each piece of text is drawn.
 */
package vip.alleys.qianji_app.ui.home.ui.myparking;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;

import com.necer.calendar.ICalendar;
import com.necer.painter.CalendarPainter;
import com.necer.utils.CalendarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import vip.alleys.qianji_app.R;

public class IntegralPainter implements CalendarPainter {

    protected Paint mTextPaint;
    protected Paint mBgPaint;
    private int mCircleRadius;
    /**
     * Per-date price text; when a date's entry is missing or empty, drawSolar centers the number
     * vertically with getBaseLineY, otherwise it puts the baseline at the cell center.
     */
    private Map<LocalDate, String> mPriceMap;
    private List<LocalDate> mSelectList = new ArrayList<>();

    protected List<LocalDate> mHolidayList;
    protected List<LocalDate> mWorkdayList;
    private Context mContext;
    private ICalendar mICalendar;
    /**
     * Cleared on the first today draw, so today is forced into the selection only once; later
     * draws follow the selection list.
     */
    private boolean isFirst = true;

    // 放假日期
    public List<String> holidayList = Arrays.asList("2021-10-30", "2021-10-31", "2021-11-06", "2021-11-07", "2021-11-13", "2021-11-14","2021-11-20",
            "2021-11-21","2021-11-27","2021-11-28"
            );



    /**
     * Parses the holiday strings and CalendarUtil's workday strings into LocalDate lists, so later
     * contains() checks compare LocalDate against LocalDate; each string must be ISO yyyy-MM-dd,
     * or the LocalDate constructor throws.
     */
    public IntegralPainter(Context context, ICalendar iCalendar) {
        mContext = context;
        mICalendar = iCalendar;
        mTextPaint = getPaint();
        mBgPaint = getPaint();

        mBgPaint.setColor(Color.parseColor("#7D7DFF"));
        mCircleRadius = DensityUtil.dp2px(context, 20);

        mPriceMap = new HashMap<>();

        mHolidayList = new ArrayList<>();
        mWorkdayList = new ArrayList<>();

        for (int i = 0; i < holidayList.size(); i++) {
            mHolidayList.add(new LocalDate(holidayList.get(i)));
        }

        List<String> workdayList = CalendarUtil.getWorkdayList();
        for (int i = 0; i < workdayList.size(); i++) {
            mWorkdayList.add(new LocalDate(workdayList.get(i)));
        }


    }

    /**
     * Center alignment makes the x passed to drawText the horizontal middle of the text, so
     * date.centerX() centers the number in its cell.
     */
    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        return paint;
    }

    @Override
    public void onDrawDisableDate(Canvas canvas, RectF date, LocalDate localDate) {
    }

    @Override
    public void onDrawLastOrNextMonth(Canvas canvas, RectF date, LocalDate localDate, List<LocalDate> selectList) {
    }

    @Override
    public void onDrawToday(Canvas canvas, RectF date, LocalDate localDate, List<LocalDate> selectList) {
        // Draws today as selected and appends it to the library's list; because the caller's list
        // is changed, today stays selected in later draws.
        if (isFirst){
            isFirst = false;
            drawSelectBg(canvas, date, localDate, true, true);
            drawSolar(canvas, date, localDate, true, true);

            selectList.add(localDate);
        }else {
            drawSelectBg(canvas, date, localDate, selectList.contains(localDate), true);
                drawSolar(canvas, date, localDate, selectList.contains(localDate), true);
        }
    }

    @Override
    public void onDrawCurrentMonthOrWeek(Canvas canvas, RectF date, LocalDate localDate, List<LocalDate> selectList) {
        drawSelectBg(canvas, date, localDate, selectList.contains(localDate), true);

        drawSolar(canvas, date, localDate, selectList.contains(localDate), true);
    }

    // 正选择背景
    private Bitmap bitmap;
    // 非选择背景
    private Bitmap bitmap1 ;
    /**
     * A date gets the state-dependent background only if it has the current year and month and its
     * day is not before today's. Calendar.MONTH is zero-based while Joda's month is one-based,
     * hence the +1. With today on the 15th, the 20th qualifies, while the 10th and every day of
     * next month get the plain background. Bitmaps are decoded again on each call.
     */
    private void drawSelectBg(Canvas canvas, RectF date, LocalDate localDate, boolean isSelect, boolean isAliveDate) {
        // 判断日期是否在本月且不早于今天（含今天）
        if(localDate.getYear() == Calendar.getInstance().get(Calendar.YEAR) && localDate.getMonthOfYear() == Calendar.getInstance().get(Calendar.MONTH) +1
                && localDate.getDayOfMonth() >= Calendar.getInstance().get(Calendar.DATE)) {
            // 说明在本月
            // 判断点击没有
            if(isSelect){
                // 如果是周六日， 点击后一个颜色， 如果是选了周一到周五，点击后一个颜色
                if(localDate.getDayOfWeek() == DateTimeConstants.SATURDAY || localDate.getDayOfWeek() == DateTimeConstants.SUNDAY) {
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_red_yuan_big);
                }else{
                    bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_blue_big_yuan);
                }
                // The selected bitmap's top-left corner sits 17dp left of and 17dp above the cell
                // center.
                canvas.drawBitmap(bitmap,date.centerX() - DensityUtil.dp2px(mContext, 17),date.centerY() - DensityUtil.dp2px(mContext, 17),mBgPaint);
            }else{
                // 如果没有点击， 画普通背景
                bitmap1 = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_withe_yuan);
                // The unselected bitmap is offset 10dp left and 12dp up from the cell center.
                canvas.drawBitmap(bitmap1,date.centerX() - DensityUtil.dp2px(mContext, 10),date.centerY() - DensityUtil.dp2px(mContext, 12),mBgPaint);
            }
        }else {
            // 今天之前或不在本月的日期， 画普通背景
            bitmap1 = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_withe_yuan);
            canvas.drawBitmap(bitmap1,date.centerX() - DensityUtil.dp2px(mContext, 10),date.centerY() - DensityUtil.dp2px(mContext, 12),mBgPaint);
        }

    }

    // 公历日期
    private void drawSolar(Canvas canvas, RectF date, LocalDate localDate, boolean isSelect, boolean isAliveDate) {
        // 判断日期是否在本月且不早于今天（含今天）
        if(localDate.getYear() == Calendar.getInstance().get(Calendar.YEAR) && localDate.getMonthOfYear() == Calendar.getInstance().get(Calendar.MONTH) +1
        && localDate.getDayOfMonth() >= Calendar.getInstance().get(Calendar.DATE)){
            // 说明在本月
            // 判断点击没有
            mTextPaint.setTextSize(DensityUtil.dp2px(mContext, 14));
            // White text stands out on the colored selected background; black is used otherwise.
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.BLACK);
            // Alpha is set after setColor because setColor also replaces the alpha; 255 is used
            // when the date is alive, 100 when it is not.
            mTextPaint.setAlpha(isAliveDate ? 255 : 100);
            // The day number is turned into a string by concatenating it with an empty literal.
            canvas.drawText("" + localDate.getDayOfMonth(), date.centerX(), TextUtils.isEmpty(mPriceMap.get(localDate)) ? getBaseLineY(date) : date.centerY(), mTextPaint);
        }else {
            // 今天之前或不在本月的日期， 统一黑色
            mTextPaint.setTextSize(DensityUtil.dp2px(mContext, 14));
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setAlpha(isAliveDate ? 255 : 100);
            canvas.drawText("" + localDate.getDayOfMonth(), date.centerX(), TextUtils.isEmpty(mPriceMap.get(localDate)) ? getBaseLineY(date) : date.centerY(), mTextPaint);
        }


    }

    // 是否节假日， 班的
    private void drawHolidays(Canvas canvas, RectF date, LocalDate localDate, boolean isSelect, boolean isAliveDate) {
        // Draws a small 10dp label 10dp right of and 5dp above the cell center: "休" for listed
        // holidays, "班" for listed workdays; a date found in both lists gets both labels drawn on
        // top of each other.
        mTextPaint.setTextSize(DensityUtil.dp2px(mContext, 10));
        if (mHolidayList.contains(localDate)) {
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.GREEN);
            mTextPaint.setAlpha(isAliveDate ? 255 : 100);
            canvas.drawText("休" ,date.centerX() + DensityUtil.dp2px(mContext, 10), date.centerY() - DensityUtil.dp2px(mContext, 5), mTextPaint);
        }
        if (mWorkdayList.contains(localDate)) {
            mTextPaint.setColor(isSelect ? Color.WHITE : Color.RED);
            mTextPaint.setAlpha(isAliveDate ? 255 : 100);
            canvas.drawText("班" , date.centerX() + DensityUtil.dp2px(mContext, 10), date.centerY() - DensityUtil.dp2px(mContext, 5), mTextPaint);
        }
    }

    /**
     * FontMetrics top is negative and bottom positive, so centerY - (top + bottom) / 2 moves the
     * baseline so the text box is centered. For example, top -30, bottom 8 and centerY 50 give 50
     * + 15 - 4 = 61.
     */
    private int getBaseLineY(RectF date) {
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float top = fontMetrics.top;
        float bottom = fontMetrics.bottom;
        return (int) (date.centerY() - top / 2 - bottom / 2);
    }

    /**
     * Replaces the stored selection with a copy of the given list and asks the calendar to redraw;
     * a null list is ignored and causes no redraw.
     */
    public void setSelectList(List<LocalDate> selectList) {
        if (selectList != null) {
            mSelectList.clear();
            mSelectList.addAll(selectList);
            mICalendar.notifyCalendar();
        }
    }
}
