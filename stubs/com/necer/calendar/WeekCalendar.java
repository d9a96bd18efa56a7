// Stand-in for NCalendar (com.necer.calendar.WeekCalendar): one week a page.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import org.joda.time.LocalDate;

public class WeekCalendar extends BaseCalendar {
    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> dates(LocalDate pivot) {
        return days(pivot, 7);
    }

    @Override
    protected LocalDate move(LocalDate pivot, int step) {
        return pivot.plusWeeks(step);
    }

    @Override
    protected boolean inPage(LocalDate date, LocalDate pivot) {
        return true;
    }
}
