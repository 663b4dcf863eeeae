/*
 * Runs one of three deferred calls chosen by kind: an indexed card build, a WidgetConfigActivity
 * entry selection, or building an e1.k_2 from a camera source. In the camera case the requested
 * mode is reduced to 1 or 2. For mode 1 the source's P() provider is queried for every quality in
 * e1.t_2.i, and the qualities whose profiles hold at least one video profile are collected. The
 * provider is then wrapped in several layers before it is handed to e1.k_2. The classes of target
 * and config are fixed by kind.
 */
package com.renravex.guli_notebook.widgets;

import h0.k0_2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

import app.dispatch.d0_2;

import n0.c2_2;
import n0.d1_2;
import n0.e1_2;
import n0.f0_2;
import n0.i_2;

import q0.f_2;

import util.b1_2;
import util.r9_2;

import ve.k_2;

public final class EncoderProfilesSupplier implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    /**
     * invoke casts this to WNode for kind 0, to WidgetConfigActivity for kind 1 and to h0.v_2
     * otherwise; config is cast to CardCtx, String or d0_2 in the same order. A mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final Object config;
    /**
     * Used as the index or entry position for kinds 0 and 1, and as the requested mode in the
     * camera branch.
     */
    public final int mode;

    /**
     * This constructor fixes kind at 2, so invoke always takes the camera branch.
     */
    public EncoderProfilesSupplier(h0.v_2 source, int mode, d0_2 config) {
        this.kind = 2;
        this.target = source;
        this.mode = mode;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        int i;
        int kind = this.kind;
        switch (kind) {
            case 0:
                return Cards.indexedCard((WNode) this.target, (CardCtx) this.config, this.mode);
            case 1:
                return WidgetConfigActivity.selectEntry((WidgetConfigActivity) this.target, (String) this.config, this.mode);
            default: {
                h0.v_2 source = (h0.v_2) this.target;
                int requested = this.mode;
                d0_2 config = (d0_2) this.config;
                Objects.requireNonNull(source);
                // Throws ClassCastException if the source is not an f0_2.
                f0_2 cameraInfo = (f0_2) source;
                // Only a requested value of exactly 2 keeps mode 2. Any other value, such as 0 or
                // 5, becomes 1.
                if (requested != 2) {
                    i = 1;
                } else {
                    i = 2;
                }
                Objects.requireNonNull(config);
                d1_2 provider = cameraInfo.P();
                Objects.requireNonNull(provider);
                // Mode 1 rebuilds the provider from the qualities it supports. Mode 2 keeps the
                // provider, or replaces it with d1_2.a when y() is false.
                if (i != 2) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    TreeMap treeMap = new TreeMap(new f_2(false));
                    e1.f_2 baseQuality = e1.t_2.a;
                    // The loop walks a copy of e1.t_2.i by index, so it runs over a list of fixed
                    // size.
                    ArrayList arrayList = new ArrayList(e1.t_2.i);
                    int size = arrayList.size();
                    int index = 0;
                    while (index < size) {
                        Object obj = arrayList.get(index);
                        index++;
                        e1.t_2 quality = (e1.t_2) obj;
                        // The cast on the next line assumes every entry is an e1.f_2; b1_2.f
                        // receives that instanceof test as its condition.
                        b1_2.f("Currently only support ConstantQuality", quality instanceof e1.f_2);
                        e1_2 profiles = provider.b(((e1.f_2) quality).a(i));
                        // A quality for which provider.b returns null is skipped with no log line.
                        if (profiles != null) {
                            r9_2.a("CapabilitiesByQuality", "profiles = " + profiles);
                            g1.a_2 validated;
                            // An empty video profile list gives no validated entry, so the quality
                            // is logged and left out of both maps.
                            if (profiles.d().isEmpty()) {
                                validated = null;
                            } else {
                                int primary = profiles.a();
                                int secondary = profiles.b();
                                List extraProfiles = profiles.c();
                                List videoProfiles = profiles.d();
                                b1_2.a("Should contain at least one VideoProfile.", !videoProfiles.isEmpty());
                                i_2 videoProfile = (i_2) videoProfiles.get(0);
                                // The first video profile, and the first extra profile when there
                                // is one, are passed apart from the lists. Each list is wrapped
                                // unmodifiable over a fresh ArrayList copy, so later changes to
                                // the profiles' own lists do not reach it.
                                n0.g_2 firstExtra = !extraProfiles.isEmpty() ? (n0.g_2) extraProfiles.get(0) : null;
                                validated = new g1.a_2(primary, secondary, Collections.unmodifiableList(new ArrayList(extraProfiles)),
                                        Collections.unmodifiableList(new ArrayList(videoProfiles)), firstExtra, videoProfile);
                            }
                            if (validated == null) {
                                r9_2.k("CapabilitiesByQuality",
                                        "EncoderProfiles of quality " + quality + " has no video validated profiles.");
                            } else {
                                treeMap.put(validated.f.a(), quality);
                                linkedHashMap.put(quality, validated);
                            }
                        }
                    }
                    if (!linkedHashMap.isEmpty()) {
                        ArrayDeque deque = new ArrayDeque(linkedHashMap.values());
                        g1.a_2 firstEntry = (g1.a_2) deque.peekFirst();
                        g1.a_2 lastEntry = (g1.a_2) deque.peekLast();
                    } else {
                        r9_2.b("CapabilitiesByQuality", "No supported EncoderProfiles");
                    }
                    // When no quality was supported, the provider is replaced by an o1.a_2 over a
                    // fallback list of e1.t_2.c, e1.t_2.b and e1.t_2.a, and the wrapping below
                    // applies to that replacement.
                    if (new ArrayList(linkedHashMap.keySet()).isEmpty()) {
                        r9_2.k("EncoderProfilesResolver", "Camera EncoderProfilesProvider doesn't contain any supported Quality.");
                        List fallback = k_2.e(new e1.t_2[]{e1.t_2.c, e1.t_2.b, e1.t_2.a});
                        provider = new o1.a_2(cameraInfo, fallback, config);
                    }
                    // The same j1.a_2.a value is passed to each wrapper layer built below.
                    c2_2 sharedState = j1.a_2.a;
                    Objects.requireNonNull(sharedState);
                    o1.b_2 wrapped = new o1.b_2(provider, sharedState, cameraInfo, config);
                    g1.b_2 filtered = new g1.b_2(wrapped, sharedState);
                    Set keys = cameraInfo.b();
                    Objects.requireNonNull(keys);
                    // The extra g1.b_2 layer built with config is added at most once: when some
                    // key has a equal to 3 and b equal to 10. The loop stops at the first match.
                    if (!keys.isEmpty()) {
                        for (Object entry : keys) {
                            k0_2 key = (k0_2) entry;
                            if (key.a == 3 && key.b == 10) {
                                filtered = new g1.b_2(filtered, config);
                                break;
                            }
                        }
                    }
                    // Wrapping order, innermost first: provider, o1.b_2, g1.b_2, an optional
                    // second g1.b_2, then o1.c_2.
                    provider = new o1.c_2(filtered, cameraInfo, sharedState);
                } else {
                    if (!cameraInfo.y()) {
                        provider = d1_2.a;
                    }
                }
                // Both modes end here. A null key set from cameraInfo.b() throws
                // NullPointerException.
                return new e1.k_2(provider, i, Objects.requireNonNull(cameraInfo.b()));
            }
        }
    }

    public EncoderProfilesSupplier(int mode, int kind, Object target, Object config) {
        this.kind = kind;
        this.target = target;
        this.config = config;
        this.mode = mode;
    }
}
