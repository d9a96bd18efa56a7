// Stand-in for NCalendar (com.necer.calendar.Miui10Calendar): one month (six weeks) a page.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * Always month pages here; the library's Miui10Calendar also folds into a week view.
 */
public class Miui10Calendar extends BaseCalendar {
    public Miui10Calendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> dates(LocalDate pivot) {
        return days(pivot.withDayOfMonth(1), 42);
    }

    @Override
    protected LocalDate move(LocalDate pivot, int step) {
        return pivot.plusMonths(step);
    }

    @Override
    protected boolean inPage(LocalDate date, LocalDate pivot) {
        return date.getYear() == pivot.getYear() && date.getMonthOfYear() == pivot.getMonthOfYear();
    }
}
