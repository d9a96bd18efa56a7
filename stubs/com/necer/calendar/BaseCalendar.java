// Stand-in for NCalendar (com.necer.calendar.BaseCalendar): a page of day cells drawn by the painter; tap to check dates.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.enumeration.MultipleCountModel;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.painter.CalendarPainter;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public abstract class BaseCalendar extends View implements ICalendar {
    private final List<LocalDate> mChecked = new ArrayList<>();
    private final RectF mRect = new RectF();
    private CalendarPainter mPainter;
    private OnCalendarMultipleChangedListener mListener;
    private CheckModel mCheckModel = CheckModel.SINGLE_DEFAULT_UNCHECKED;
    private MultipleCountModel mCountModel = MultipleCountModel.FULL_CLEAR;
    private int mMaxCount = Integer.MAX_VALUE;
    private LocalDate mStart = new LocalDate(1901, 1, 1), mEnd = new LocalDate(2099, 12, 31);
    private LocalDate mPivot = new LocalDate();
    private boolean mScrollEnable = true;
    private float mDownX, mDownY;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** pivot 所在页的日期，按行排，每行 7 天（周日起）。 */
    protected abstract List<LocalDate> dates(LocalDate pivot);

    /** 第 step 页之后的 pivot。 */
    protected abstract LocalDate move(LocalDate pivot, int step);

    /** 日期属于当前页的月（或周）。 */
    protected abstract boolean inPage(LocalDate date, LocalDate pivot);

    protected static List<LocalDate> days(LocalDate first, int count) {
        List<LocalDate> list = new ArrayList<>();
        // Pages always start on Sunday here, while the library's calendar lets the first day of
        // the week be set to Monday instead.
        LocalDate start = first.minusDays(first.getDayOfWeek() % 7);
        for (int i = 0; i < count; i++) {
            list.add(start.plusDays(i));
        }
        return list;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        mPainter = painter;
        invalidate();
    }

    public void setCheckMode(CheckModel checkModel) {
        mCheckModel = checkModel;
    }

    public void setMultipleCount(int count, MultipleCountModel model) {
        mMaxCount = count;
        mCountModel = model;
    }

    /** 可选日期区间（yyyy-MM-dd），区间外的日期不可点，也不翻到全在区间外的页。 */
    public void setDateInterval(String start, String end) {
        mStart = new LocalDate(start);
        mEnd = new LocalDate(end);
        invalidate();
    }

    public void setOnCalendarMultipleChangedListener(OnCalendarMultipleChangedListener listener) {
        mListener = listener;
        post(() -> notifyListener(DateChangeBehavior.INITIALIZE));
    }

    public void setScrollEnable(boolean enable) {
        mScrollEnable = enable;
    }

    public void toNextPager() {
        page(1);
    }

    public void toLastPager() {
        page(-1);
    }

    @Override
    public void notifyCalendar() {
        invalidate();
    }

    /**
     * A page turn swaps the dates at once and redraws; the library's calendar is a ViewPager whose
     * pages scroll along with the swipe.
     */
    private void page(int step) {
        LocalDate pivot = move(mPivot, step);
        List<LocalDate> list = dates(pivot);
        if (list.get(0).isAfter(mEnd) || list.get(list.size() - 1).isBefore(mStart)) {
            return;
        }
        mPivot = pivot;
        invalidate();
        notifyListener(DateChangeBehavior.PAGE);
    }

    private boolean available(LocalDate date) {
        return !date.isBefore(mStart) && !date.isAfter(mEnd);
    }

    private void notifyListener(DateChangeBehavior behavior) {
        if (mListener == null) {
            return;
        }
        List<LocalDate> page = new ArrayList<>(), pageDates = dates(mPivot);
        for (LocalDate date : mChecked) {
            if (pageDates.contains(date) && inPage(date, mPivot)) {
                page.add(date);
            }
        }
        mListener.onCalendarChange(this, mPivot.getYear(), mPivot.getMonthOfYear(), page, new ArrayList<>(mChecked), behavior);
    }

    private void check(LocalDate date) {
        // Every mode except MULTIPLE acts as a plain single choice; in the library
        // SINGLE_DEFAULT_CHECKED also checks a day on each new page, which page() here never does.
        if (mCheckModel != CheckModel.MULTIPLE) {
            mChecked.clear();
            mChecked.add(date);
        } else if (!mChecked.remove(date)) {
            if (mChecked.size() >= mMaxCount) {
                if (mCountModel == MultipleCountModel.FULL_CLEAR) {
                    mChecked.clear();
                } else {
                    mChecked.remove(0);
                }
            }
            mChecked.add(date);
        }
        if (!inPage(date, mPivot)) {
            mPivot = date;
        }
        invalidate();
        notifyListener(DateChangeBehavior.CLICK);
    }

    private int rows() {
        return dates(mPivot).size() / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (rows() * 48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private void cell(int index) {
        float w = getWidth() / 7f, h = getHeight() / (float) rows();
        mRect.set(index % 7 * w, index / 7 * h, (index % 7 + 1) * w, (index / 7 + 1) * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPainter == null) {
            return;
        }
        List<LocalDate> list = dates(mPivot);
        LocalDate today = new LocalDate();
        for (int i = 0; i < list.size(); i++) {
            LocalDate date = list.get(i);
            cell(i);
            if (!available(date)) {
                mPainter.onDrawDisableDate(canvas, mRect, date);
            } else if (date.equals(today)) {
                mPainter.onDrawToday(canvas, mRect, date, mChecked);
            } else if (inPage(date, mPivot)) {
                mPainter.onDrawCurrentMonthOrWeek(canvas, mRect, date, mChecked);
            } else {
                mPainter.onDrawLastOrNextMonth(canvas, mRect, date, mChecked);
            }
        }
    }

    /** 点按选日期；开了滚动时横向划过 1/5 宽度翻页。 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            if (Math.abs(dx) > getWidth() / 5f) {
                if (mScrollEnable) {
                    page(dx < 0 ? 1 : -1);
                }
            } else if (getWidth() > 0 && getHeight() > 0) {
                int index = (int) (mDownY * rows() / getHeight()) * 7 + (int) (mDownX * 7 / getWidth());
                List<LocalDate> list = dates(mPivot);
                if (index >= 0 && index < list.size() && available(list.get(index))) {
                    check(list.get(index));
                }
            }
        }
        return true;
    }
}
