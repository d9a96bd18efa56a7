// Stand-in for NCalendar (com.necer.listener.OnCalendarMultipleChangedListener).
package com.necer.listener;

import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;

import java.util.List;

import org.joda.time.LocalDate;

public interface OnCalendarMultipleChangedListener {
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currPagerCheckedList,
                          List<LocalDate> totalCheckedList, DateChangeBehavior dateChangeBehavior);
}
