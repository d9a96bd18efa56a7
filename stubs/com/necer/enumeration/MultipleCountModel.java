// Stand-in for NCalendar (com.necer.enumeration.MultipleCountModel): what a pick does once the count is full.
package com.necer.enumeration;

public enum MultipleCountModel {
    FULL_CLEAR, FULL_REMOVE_FIRST
}
