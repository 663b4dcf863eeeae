/*
 * Acts as a single Producer whose invoke() result depends on the kind fixed at construction. Kinds
 * 0 to 20 each return one value: plugin codecs, widget lookups, a random number, codec profile
 * tables, audio type lists, camera surface combinations, new store objects, a brand check and a
 * bit set parsed from a system property. Nothing is cached, so every call rebuilds its value, and
 * the object-creating kinds return a new instance each time. The only state is kind, so one
 * instance can be invoked any number of times; kinds outside 0 to 20 return a fixed integer.
 */
package com.renravex.guli_notebook;

import android.os.Build;

import kotlin.Pair;

import builders.BuilderMap;
import builders.IntSetBuilder;
import builders.StringListBuilder;

import camera.SurfaceCombinations;

import capture.RangeProfile;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import com.renravex.guli_notebook.widgets.GuliWidgetProvider;
import com.renravex.guli_notebook.widgets.WidgetClock;
import com.renravex.guli_notebook.widgets.WidgetConfigActivity;

import n0.r2_2;
import n0.n2_2;
import config.SurfaceSet;
import n0.t2_2;
import n0.p2_2;

import fixes.FixRegistry;

import kotlin.jvm.functions.Function0;

import io.flutter.plugins.imagepicker.ImagePickerApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesApi;
import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;
import io.flutter.plugins.urllauncher.UrlLauncherApi;
import io.flutter.plugins.videoplayer.AndroidVideoPlayerApi;
import io.flutter.plugins.videoplayer.VideoPlayerInstanceApi;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import app.codec.ListFactory;

import mapping.ProfileWriter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import media.CodecMimeTypes;
import media.ProfileTable;

import outlined.HashHelper;

import kotlin.random.Random;

import session.SharedState;

import app.imaging.MiscHelper;

import store.MemoryStore;

import kotlin.text.StringsKt;

public final class SwitchedSupplier implements Function0<Object> {
    /**
     * Selects the branch of invoke(); being final, an instance always produces the same kind of
     * value.
     */
    public final int kind;

    // Creates the supplier of the backported-fix alias set (id 19).
    public SwitchedSupplier(DefaultConstructorMarker marker) {
        this.kind = 19;
    }

    /**
     * Accepts any int; values 0 to 20 select a branch of invoke(), and every other value,
     * negatives included, yields the default constant.
     */
    public SwitchedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 to 3 and 5 to 10 delegate entirely to static members elsewhere and
                // return their result unchanged, boxed if it is primitive.
                return SecureStoreHostApi.Companion.createCodec();
            case 1:
                return GuliWidgetProvider.providers();
            case 2:
                return WidgetClock.isCoarseHost();
            case 3:
                return WidgetConfigActivity.unitResult();
            case 4:
                {
                    // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value
                    // from 65536 up to exactly Integer.MAX_VALUE (2147418111 + 65536 = 2147483647)
                    // with no overflow; a new value is drawn on every call.
                    int random = Random.Default.nextInt(2147418112) + 65536;
                    return random;
                }
            case 5:
                return ImagePickerApi.Companion.g();
            case 6:
                return SharedPreferencesApi.Companion.e();
            case 7:
                return SharedPreferencesAsyncApi.Companion.k();
            case 8:
                return UrlLauncherApi.Companion.c();
            case 9:
                return AndroidVideoPlayerApi.Companion.g();
            case 10:
                return VideoPlayerInstanceApi.Companion.j();
            case 11:
                {
                    // Builds one profile table per range profile: the outer map is keyed by an
                    // Integer slot (0 or 1) and each value is an inner map that a ProfileWriter
                    // fills. Every outer map is created here, so each get-or-create lookup below
                    // creates its inner map.
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Object depthEntry = linkedHashMap.get(0);
                    if (depthEntry == null) {
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                        linkedHashMap.put(0, linkedHashMap2);
                        depthEntry = linkedHashMap2;
                    }
                    Map map = (Map) depthEntry;
                    // The slot 0 writer receives the inner map, and putAll records the seven video
                    // MIME types against the standard profile list; the later writers follow the
                    // same pattern.
                    ProfileWriter builder = new ProfileWriter(0, map, 11);
                    builder.putAll(CollectionsKt.listOf(new String[]{"video/avc", "video/mp4v-es", "video/3gpp",
                            CodecMimeTypes.VIDEO_TYPE_MAIN, CodecMimeTypes.VIDEO_TYPE_LEGACY,
                            CodecMimeTypes.VIDEO_TYPE_COMMON, CodecMimeTypes.VIDEO_TYPE_OPTIONAL}),
                            (List) CodecMimeTypes.standardProfiles.getValue());
                    // Slot 1 of the all-formats table pairs two more types with the high-depth
                    // profile list.
                    Object depthEntry2 = linkedHashMap.get(1);
                    if (depthEntry2 == null) {
                        LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                        linkedHashMap.put(1, linkedHashMap3);
                        depthEntry2 = linkedHashMap3;
                    }
                    Map map2 = (Map) depthEntry2;
                    ProfileWriter builder2 = new ProfileWriter(1, map2, 11);
                    builder2.putAll(CollectionsKt.listOf(new String[]{"video/x-vnd.on2.vp8", CodecMimeTypes.VIDEO_TYPE_HIGH_DEPTH}),
                            (List) CodecMimeTypes.highDepthProfiles.getValue());
                    // Pairs the finished two-slot table with the ALL_FORMATS key.
                    ProfileTable table = new ProfileTable(linkedHashMap);
                    Pair allFormatsPair = new Pair(RangeProfile.ALL_FORMATS, table);
                    // The basic profile gets slot 0 only, with three of the standard types.
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap();
                    Object depthEntry3 = linkedHashMap4.get(0);
                    if (depthEntry3 == null) {
                        LinkedHashMap linkedHashMap5 = new LinkedHashMap();
                        linkedHashMap4.put(0, linkedHashMap5);
                        depthEntry3 = linkedHashMap5;
                    }
                    Map map3 = (Map) depthEntry3;
                    ProfileWriter builder3 = new ProfileWriter(0, map3, 11);
                    builder3.putAll(CollectionsKt.listOf(new String[]{CodecMimeTypes.VIDEO_TYPE_MAIN,
                            CodecMimeTypes.VIDEO_TYPE_COMMON, CodecMimeTypes.VIDEO_TYPE_OPTIONAL}),
                            (List) CodecMimeTypes.standardProfiles.getValue());
                    ProfileTable table2 = new ProfileTable(linkedHashMap4);
                    Pair basicPair = new Pair(RangeProfile.BASIC, table2);
                    // The extended profile repeats the basic slot 0 and adds a slot 1 that holds
                    // only the high-depth type.
                    LinkedHashMap linkedHashMap6 = new LinkedHashMap();
                    Object depthEntry4 = linkedHashMap6.get(0);
                    if (depthEntry4 == null) {
                        LinkedHashMap linkedHashMap7 = new LinkedHashMap();
                        linkedHashMap6.put(0, linkedHashMap7);
                        depthEntry4 = linkedHashMap7;
                    }
                    Map map4 = (Map) depthEntry4;
                    ProfileWriter builder4 = new ProfileWriter(0, map4, 11);
                    builder4.putAll(CollectionsKt.listOf(new String[]{CodecMimeTypes.VIDEO_TYPE_MAIN,
                            CodecMimeTypes.VIDEO_TYPE_COMMON, CodecMimeTypes.VIDEO_TYPE_OPTIONAL}),
                            (List) CodecMimeTypes.standardProfiles.getValue());
                    Object depthEntry5 = linkedHashMap6.get(1);
                    if (depthEntry5 == null) {
                        LinkedHashMap linkedHashMap8 = new LinkedHashMap();
                        linkedHashMap6.put(1, linkedHashMap8);
                        depthEntry5 = linkedHashMap8;
                    }
                    Map map5 = (Map) depthEntry5;
                    ProfileWriter builder5 = new ProfileWriter(1, map5, 11);
                    String highDepthType = CodecMimeTypes.VIDEO_TYPE_HIGH_DEPTH;
                    // A null high-depth type gives slot 1 an empty type list instead of one
                    // holding null, so the list passed to putAll never contains null.
                    List highDepthTypes = highDepthType != null ? CollectionsKt.listOf(highDepthType) : CollectionsKt.emptyList();
                    builder5.putAll(highDepthTypes, (List) CodecMimeTypes.highDepthProfiles.getValue());
                    ProfileTable table3 = new ProfileTable(linkedHashMap6);
                    Pair extendedPair = new Pair(RangeProfile.EXTENDED, table3);
                    // The limited profile has slot 0 only, with just two standard types.
                    LinkedHashMap linkedHashMap9 = new LinkedHashMap();
                    Object depthEntry6 = linkedHashMap9.get(0);
                    if (depthEntry6 == null) {
                        LinkedHashMap linkedHashMap10 = new LinkedHashMap();
                        linkedHashMap9.put(0, linkedHashMap10);
                        depthEntry6 = linkedHashMap10;
                    }
                    Map map6 = (Map) depthEntry6;
                    ProfileWriter builder6 = new ProfileWriter(0, map6, 11);
                    builder6.putAll(CollectionsKt.listOf(new String[]{CodecMimeTypes.VIDEO_TYPE_MAIN, CodecMimeTypes.VIDEO_TYPE_COMMON}),
                            (List) CodecMimeTypes.standardProfiles.getValue());
                    // Assembles six entries; each fallback key gets its own defaultTable() call,
                    // and every call of this kind builds all of the tables anew.
                    return MapsKt.mapOf(new Pair[]{allFormatsPair, basicPair, extendedPair,
                            new Pair(RangeProfile.LIMITED, new ProfileTable(linkedHashMap9)),
                            new Pair(RangeProfile.FALLBACK, CodecMimeTypes.defaultTable()),
                            new Pair(RangeProfile.FALLBACK_ALT, CodecMimeTypes.defaultTable())});
                }
            case 12:
                // Kinds 12 and 13 return fixed audio MIME type lists, rebuilt on each call.
                return CollectionsKt.listOf(new String[]{"audio/mp4a-latm", "audio/3gpp", "audio/amr-wb"});
            case 13:
                return CollectionsKt.listOf(new String[]{"audio/vorbis", CodecMimeTypes.AUDIO_TYPE_EXTRA});
            case 14:
                {
                    // Lists camera stream combinations in a fixed order. Two single PRIV streams
                    // come first (1080p, then 720p, both 16:9), followed by whatever
                    // combinationsFor returns for each size pair, appended in the order written.
                    ArrayList combinations = new ArrayList();
                    SurfaceSet fullHdSet = new SurfaceSet();
                    r2_2 priv = r2_2.PRIV;
                    p2_2 fullHd = p2_2.S1080P_16_9;
                    n2_2 options = t2_2.e;
                    fullHdSet.addSetting(MiscHelper.createSetting(priv, fullHd, options));
                    combinations.add(fullHdSet);
                    SurfaceSet hdSet = new SurfaceSet();
                    p2_2 hd = p2_2.S720P_16_9;
                    hdSet.addSetting(MiscHelper.createSetting(priv, hd, options));
                    combinations.add(hdSet);
                    p2_2 maximumWide = p2_2.MAXIMUM_16_9;
                    // Pairs 1080p 16:9 with four second sizes (maximum 16:9, UHD, 1440p, 1080p),
                    // then 720p with three, then the two 4:3 pairs; reordering these calls
                    // reorders the returned list.
                    combinations.addAll(SurfaceCombinations.combinationsFor(fullHd, maximumWide));
                    p2_2 uhd = p2_2.UHD;
                    combinations.addAll(SurfaceCombinations.combinationsFor(fullHd, uhd));
                    combinations.addAll(SurfaceCombinations.combinationsFor(fullHd, p2_2.S1440P_16_9));
                    combinations.addAll(SurfaceCombinations.combinationsFor(fullHd, fullHd));
                    combinations.addAll(SurfaceCombinations.combinationsFor(hd, maximumWide));
                    combinations.addAll(SurfaceCombinations.combinationsFor(hd, uhd));
                    combinations.addAll(SurfaceCombinations.combinationsFor(hd, fullHd));
                    p2_2 xvga = p2_2.X_VGA;
                    p2_2 maximumStandard = p2_2.MAXIMUM_4_3;
                    combinations.addAll(SurfaceCombinations.combinationsFor(xvga, maximumStandard));
                    combinations.addAll(SurfaceCombinations.combinationsFor(p2_2.S1080P_4_3, maximumStandard));
                    return combinations;
                }
            case 15:
                {
                    // Builds four multi-stream sets by hand, using PRIV and the default options
                    // except for one YUV setting.
                    ArrayList combinations = new ArrayList();
                    SurfaceSet firstSet = new SurfaceSet();
                    r2_2 priv = r2_2.PRIV;
                    p2_2 fullHd = p2_2.S1080P_16_9;
                    n2_2 options = t2_2.e;
                    // The first set gets a 1080p PRIV setting plus whatever addSettings adds from
                    // the repeated format, size and options arguments.
                    HashHelper.addSettings(firstSet, MiscHelper.createSetting(priv, fullHd, options), priv, fullHd, options);
                    // The list and the first set go to appendCombination; the set it returns is
                    // filled here as the second set and added below.
                    SurfaceSet secondSet = HashHelper.appendCombination(combinations, firstSet);
                    // Second set: 1080p plus 1440p, both 16:9 PRIV.
                    secondSet.addSetting(MiscHelper.createSetting(priv, fullHd, options));
                    secondSet.addSetting(MiscHelper.createSetting(priv, p2_2.S1440P_16_9, options));
                    combinations.add(secondSet);
                    // Third set: 1080p plus UHD.
                    SurfaceSet thirdSet = new SurfaceSet();
                    thirdSet.addSetting(MiscHelper.createSetting(priv, fullHd, options));
                    thirdSet.addSetting(MiscHelper.createSetting(priv, p2_2.UHD, options));
                    combinations.add(thirdSet);
                    SurfaceSet fourthSet = new SurfaceSet();
                    fourthSet.addSetting(MiscHelper.createSetting(priv, fullHd, options));
                    // The fourth set mixes formats: PRIV 1080p first, then a YUV 1080p setting
                    // passed to addSettings along with the PRIV arguments.
                    HashHelper.addSettings(fourthSet, MiscHelper.createSetting(r2_2.YUV, fullHd, options), priv, fullHd, options);
                    combinations.add(fourthSet);
                    return combinations;
                }
            case 16:
                // Kinds 16, 17 and 20 construct a new object on every call, so a caller that needs
                // one shared instance must keep the first result.
                return new MemoryStore();
            case 17:
                return new FixRegistry();
            case 18:
                // Exact, case-sensitive match on the brand string, returned as a boxed Boolean.
                return Build.BRAND.equals("google");
            case 19:
                {
                    // Reads the backported-fix alias bitset from the system properties.
                    String backportedFixAliases = "";
                    try {
                        // Looks up the class and its two-String get method by reflection; a
                        // missing class or method, or a failing invoke, lands in the catch and
                        // leaves the default.
                        Class systemProperties = Class.forName("android.os.SystemProperties");
                        Method method = systemProperties.getMethod("get", new Class[]{String.class, String.class});
                        // The Class object is passed as the receiver; Method.invoke ignores the
                        // receiver for a static method.
                        Object value = method.invoke(systemProperties, new Object[]{"ro.build.backported_fixes.alias_bitset.long_list", ""});
                        // a null value keeps the empty default
                        Objects.requireNonNull(value);
                        backportedFixAliases = (String) value;
                    } catch (Exception e) {
                    }
                    // Parsing stops at the first token that is not a valid long and keeps the
                    // numbers parsed before it: with the tokens 5, x, 7 only 5 is kept.
                    StringListBuilder longs = ListFactory.newBuilder();
                    for (String token : StringsKt.split(backportedFixAliases, new String[]{String.valueOf(',')}, false, 0)) {
                        try {
                            // Long.parseLong accepts a leading minus sign but rejects surrounding
                            // spaces, so a token such as " 7" ends parsing.
                            longs.add(Long.valueOf(Long.parseLong(token)));
                        } catch (NumberFormatException e2) {
                            break;
                        }
                    }
                    StringListBuilder longs2 = ListFactory.build(longs);
                    // Copies the parsed numbers into a long[] in list order, because
                    // BitSet.valueOf reads element 0 as bits 0 to 63, element 1 as bits 64 to 127,
                    // and so on.
                    long[] arr = new long[longs2.count()];
                    int index = 0;
                    ListIterator iterator = longs2.listIterator(0);
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int position = index;
                        index++;
                        arr[position] = ((Number) next).longValue();
                    }
                    // Example: the single number 5 (binary 101) sets bits 0 and 2, while the list
                    // 0,1 sets only bit 64.
                    BitSet bitSet = BitSet.valueOf(arr);
                    // size() is the storage width in bits, not the count of set bits. With no
                    // parsed numbers it is 0 and the empty set is returned; otherwise it becomes
                    // the builder's initial capacity.
                    int bitCount = bitSet.size();
                    if (bitCount != 0) {
                        IntSetBuilder myInts = new IntSetBuilder(bitCount);
                        // Starts at bit 0 whether or not that bit is set, which is why get() is
                        // checked. nextSetBit then jumps between set bits and returns -1 when none
                        // remain, ending the loop; for 5 the loop visits 0, then 2, then stops.
                        for (int bit = 0; bit >= 0; bit = bitSet.nextSetBit(bit + 1)) {
                            if (bitSet.get(bit)) {
                                myInts.add(bit);
                            }
                            // Stops before bit + 1 would overflow to a negative index.
                            if (bit == Integer.MAX_VALUE) {
                                break;
                            }
                        }
                        BuilderMap elements = myInts.backing;
                        elements.build();
                        // If no element was added, the shared EMPTY set is returned in place of
                        // the built one.
                        if (elements.length <= 0) {
                            myInts = IntSetBuilder.EMPTY;
                        }
                        return myInts;
                    }
                    return SetsKt.emptySet();
                }
            case 20:
                return new SharedState();
            default:
                // Any kind outside 0 to 20 returns this fixed boxed Integer.
                return 33554432;
        }
    }
}
