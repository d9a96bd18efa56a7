// Stand-in for NCalendar (com.necer.calendar.ICalendar).
package com.necer.calendar;

public interface ICalendar {
    /** 重画日历。 */
    void notifyCalendar();
}
