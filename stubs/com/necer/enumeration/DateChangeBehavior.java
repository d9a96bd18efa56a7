// Stand-in for NCalendar (com.necer.enumeration.DateChangeBehavior).
package com.necer.enumeration;

public enum DateChangeBehavior {
    INITIALIZE, CLICK, PAGE
}
