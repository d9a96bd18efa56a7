/*
 * Returns a new list each time: a LinkedHashSet keeps each string at its first position, so [b, a,
 * b] becomes [b, a], and a null list gives an empty list.
 */
package com.syletro.mylibrary.utils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * 去重，保持原顺序
     */
    public static List<String> removeDuplicate(List<String> list) {
        return list == null ? new ArrayList<>() : new ArrayList<>(new LinkedHashSet<>(list));
    }
}
