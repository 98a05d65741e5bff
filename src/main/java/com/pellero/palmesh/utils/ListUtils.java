package com.pellero.palmesh.utils;

import java.util.List;

/**
 * Null-safe list access: a null list has size 0, and an index outside the list gives null.
 */
public class ListUtils {

    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static <T> T get(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    public static <T> T getItem(List<T> list, int index) {
        return get(list, index);
    }

    public static <T> T getOrNull(List<T> list, int index) {
        return get(list, index);
    }
}
