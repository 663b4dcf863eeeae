// A push SDK's class under its obfuscated name (vendor code not rebuilt); as a config reader it is
// built as (context, config name). As MiPush's OnlineConfig, y(context) is the process-wide
// instance and x/B read int/boolean values by key with a fallback. Elsewhere the name holds a
// value source in b and a tint typed array (S) or sample outputs in c.
package com.xiaomi.push.service;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.HashMap;

import app.collect.EncodingContext;
import app.config.ServiceConfig;
import app.factory.ComponentFactory;

public class p0_2 implements ComponentFactory {
    public final Context context;
    public final String name;

    public p0_2(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    // As a transport factory: the destination it sends to.
    public Object a;
    // As an encoder registry (kind 27): b maps types to object encoders, c to value encoders, d is
    // the fallback encoder.
    public Object b;
    public Object c;
    public Object d;
    public int kind;

    public p0_2(int kind) {
        this.context = null;
        this.name = null;
        this.kind = kind;
        this.b = new HashMap();
        this.c = new HashMap();
        this.d = new EncodingContext();
    }

    public p0_2(Object destination) {
        this.context = null;
        this.name = null;
        this.a = destination;
    }

    @Override
    public ComponentFactory create(Class type, ServiceConfig encoder) {
        ((HashMap) b).put(type, encoder);
        ((HashMap) c).remove(type);
        return this;
    }

    public static p0_2 instance;

    public final HashMap<Integer, Object> values = new HashMap<>();

    public static synchronized p0_2 y(Context context) {
        if (instance == null) {
            instance = new p0_2(context.getApplicationContext(), "online_config");
        }
        return instance;
    }

    public synchronized int x(int key, int fallback) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : fallback;
    }

    public synchronized boolean B(int key, boolean fallback) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : fallback;
    }

    /** AppCompat's TintTypedArray.obtainStyledAttributes: c holds the styled attributes. */
    public static p0_2 S(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        p0_2 tint = new p0_2(context, null);
        TypedArray array = context.obtainStyledAttributes(attrs, styleable, defStyleAttr, 0);
        tint.c = array;
        return tint;
    }

    /** TintTypedArray.getColorStateList: the colour list at the index of the typed array in c. */
    public android.content.res.ColorStateList L(int index) {
        return ((TypedArray) c).getColorStateList(index);
    }

    /** TintTypedArray.recycle. */
    public void V() {
        ((TypedArray) c).recycle();
    }
}
