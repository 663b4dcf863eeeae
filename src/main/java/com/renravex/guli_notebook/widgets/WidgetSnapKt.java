/*
 * Reads values from a JSONObject without inventing zeros. optLongOrNull is the shared parser: it
 * truncates Numbers to long (3.9 becomes 3), parses numeric strings, and returns null for anything
 * else. intMap, longMap and positiveMs are built on it, while str accepts only real string values.
 */
package com.renravex.guli_notebook.widgets;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

/**
 * Every method is static and stateless.
 */
public final class WidgetSnapKt {

    /**
     * Returns an empty read-only map for a null source, otherwise a new HashMap, so key order is
     * not kept. Unlike longMap, it keeps zero and negative values. The (int) cast drops high bits,
     * so 4294967297 is stored as 1. A string "3.9" is skipped, because toLongOrNull rejects it.
     */
    public static Map<String, Integer> intMap(JSONObject source) { if (source == null) return MapsKt.emptyMap(); Map<String, Integer> object = new HashMap<String, Integer>(); Iterator<String> iterator = source.keys(); while (iterator.hasNext()) { String key = iterator.next(); Long number = optLongOrNull(source, key); if (number != null) object.put(key, (int) number.longValue()); } return object; }

    /** Only values greater than zero are kept. */
    public static Map<String, Long> longMap(JSONObject source) { if (source == null) return MapsKt.emptyMap(); Map<String, Long> object = new HashMap<String, Long>(); Iterator<String> iterator = source.keys(); while (iterator.hasNext()) { String key = iterator.next(); Long number = optLongOrNull(source, key); if (number != null) { Long candidate = number.longValue() > 0L ? number : null; if (candidate != null) object.put(key, candidate.longValue()); } } return object; }

    /** Null, blank and nonnumeric values stay unknown instead of becoming a fake zero. */
    public static Long optLongOrNull(JSONObject jsonObject, String key) { Object opt; if (jsonObject.isNull(key)) return null; Object opt2 = jsonObject.opt(key); if (opt2 instanceof Number) { opt = Long.valueOf(((Number) opt2).longValue()); } else { opt = opt2 instanceof String ? StringsKt.toLongOrNull((String) opt2) : null; } return (Long) opt; }

    /** Returns the value only when it is positive. */
    public static Long positiveMs(JSONObject jsonObject, String key) { Long l = optLongOrNull(jsonObject, key); return (l == null || l.longValue() <= 0) ? null : l; }

    /** Null means absent, JSON-null or not a string. */
    public static String str(JSONObject jsonObject, String key) { Object opt; if (jsonObject.isNull(key) || (opt = jsonObject.opt(key)) == null) return null; return opt instanceof String ? (String) opt : null; }
}
