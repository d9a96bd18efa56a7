// Stand-in for NCalendar (com.necer.utils.CalendarUtil).
package com.necer.utils;

import java.util.ArrayList;
import java.util.List;

public class CalendarUtil {
    /** 调休上班日（yyyy-MM-dd）；原库自带节假日数据，这里没有，返回空表。 */
    public static List<String> getWorkdayList() {
        return new ArrayList<>();
    }
}
