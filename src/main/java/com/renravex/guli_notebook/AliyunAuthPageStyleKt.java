/*
 * Typed readers for a loosely typed nested style map. Each one returns a neutral default, an empty
 * map, an empty string or 0, when a key is missing or holds another type, so callers can read
 * options without null or type checks.
 */
package com.renravex.guli_notebook;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class AliyunAuthPageStyleKt {
    // Falls back to an empty map when the key is missing or does not hold a map.
    static final Map<?, ?> child(Map<?, ?> parent, String key) {
        Object value = parent.get(key);
        Map map = value instanceof Map ? (Map) value : null;
        return map == null ? MapsKt.emptyMap() : map;
    }

    static final String text(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return "";
    }

    /**
     * A Long is truncated to its low 32 bits, so an ARGB value stored as a positive Long still
     * gives the same int color. Doubles yield 0.
     */
    static final int color(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value instanceof Integer) {
            return ((Number) value).intValue();
        }
        if (value instanceof Long) {
            return (int) ((Number) value).longValue();
        }
        return 0;
    }

    /**
     * Unlike color, this also accepts a Double and truncates it toward zero, so 12.9 becomes 12
     * and -1.5 becomes -1.
     */
    static final int int_(Map<?, ?> map, String key) {
        Object value = map.get(key);
        if (value instanceof Integer) {
            return ((Number) value).intValue();
        }
        if (value instanceof Long) {
            return (int) ((Number) value).longValue();
        }
        if (value instanceof Double) {
            return (int) ((Number) value).doubleValue();
        }
        return 0;
    }
}
