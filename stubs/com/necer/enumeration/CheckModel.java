// Stand-in for NCalendar (com.necer.enumeration.CheckModel).
package com.necer.enumeration;

public enum CheckModel {
    SINGLE_DEFAULT_UNCHECKED, MULTIPLE
}
