/*
 * Puts three unrelated two-argument functions behind one class, chosen by a kind code and sharing
 * one captured target. Kind 0 passes a request and a callback to GuliUplinkService.commitLocally.
 * Kind 1 scans text from a start index for the earliest place where any listed string occurs,
 * returning its position and length or null. Any other kind is one fold step over a coroutine
 * context: it checks an element against the target's context, counts agreements, and throws when
 * the emitting job does not descend from the collecting job.
 */
package com.renravex.guli_notebook.widgets;

import com.renravex.guli_notebook.MediaExtractorRouter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ranges.IntProgression;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import uf.n1_2;

public final class WidgetMultiLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the behaviour in invoke. Kinds 0 and 1 are explicit, and every other value runs the
     * context check.
     */
    public final int kind;
    /**
     * Its type depends on kind: a GuliUplinkService for 0, a List of String for 1, and a yf.r_2
     * for the rest. A mismatch throws ClassCastException in invoke.
     */
    public final Object target;

    public WidgetMultiLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return GuliUplinkService.commitLocally((GuliUplinkService) this.target, (WidgetActionRunner.Request) p0, (Function1) p1);
            case 1: {
                // Finds the first of the given strings occurring at or after the start index; yields (index, length).
                List<String> list = (List<String>) this.target;
                CharSequence charSequence = (CharSequence) p0;
                int intValue = ((Integer) p1).intValue();
                Collection collection = list;
                kotlin.Pair keyValuePair = null;
                // A lone candidate is found with a plain indexOf from the start index. Any other
                // count, including an empty list, takes the position-by-position scan below.
                if (collection.size() == 1) {
                    Iterable iterable = (Iterable) collection;
                    Object single;
                    if (iterable instanceof List) {
                        single = kotlin.collections.CollectionsKt.single((List) iterable);
                    } else {
                        Iterator it = iterable.iterator();
                        if (!it.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        single = it.next();
                        if (it.hasNext()) {
                            // A second element throws IllegalArgumentException, as single() does.
                            MediaExtractorRouter.throwIllegalArgument("Collection has more than one element.");
                            return null;
                        }
                    }
                    String searchString = (String) single;
                    int index = kotlin.text.StringsKt.indexOf(charSequence, searchString, intValue, false);
                    if (index >= 0) {
                        keyValuePair = new kotlin.Pair(Integer.valueOf(index), searchString);
                    }
                } else {
                    // Negative starts become 0. The closed range with step 1 ends at the text
                    // length itself, so that position is tried too, where only an empty candidate
                    // can match. A start past the length makes the range empty.
                    intValue = intValue < 0 ? 0 : intValue;
                    IntProgression range = IntProgression.Companion.fromClosedRange(intValue, charSequence.length(), 1);
                    int last = range.getLast();
                    int step = range.getStep();
                    // Strings use String.regionMatches directly, while other CharSequences use
                    // Kotlin's case-sensitive regionMatches, so both branches match alike.
                    if (charSequence instanceof String) {
                        if ((step > 0 && intValue <= last) || (step < 0 && last <= intValue)) {
                            while (true) {
                                // The outer loop advances one position at a time and the inner
                                // loop tries candidates in list order. The earliest position wins,
                                // and at one position the first listed candidate wins even if a
                                // longer one fits. Example: for text "a=bc", list ["bc", "="] and
                                // start 0, position 1 matches "=", so the result is (1, 1).
                                Iterator it = list.iterator();
                                Object found;
                                while (true) {
                                    if (!it.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    Object next = it.next();
                                    String candidate = (String) next;
                                    String text = (String) charSequence;
                                    int length = candidate.length();
                                    if (candidate.regionMatches(0, text, intValue, length)) {
                                        found = next;
                                        break;
                                    }
                                }
                                String matched = (String) found;
                                if (matched != null) {
                                    keyValuePair = new kotlin.Pair(Integer.valueOf(intValue), matched);
                                    break;
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue += step;
                            }
                        }
                    } else {
                        if ((step > 0 && intValue <= last) || (step < 0 && last <= intValue)) {
                            while (true) {
                                Iterator it2 = list.iterator();
                                Object found;
                                while (true) {
                                    if (!it2.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    Object next2 = it2.next();
                                    String candidate = (String) next2;
                                    int length2 = candidate.length();
                                    if (kotlin.text.StringsKt.regionMatches(candidate, 0, charSequence, intValue, length2, false)) {
                                        found = next2;
                                        break;
                                    }
                                }
                                String matched = (String) found;
                                if (matched != null) {
                                    keyValuePair = new kotlin.Pair(Integer.valueOf(intValue), matched);
                                    break;
                                }
                                if (intValue == last) {
                                    break;
                                }
                                intValue += step;
                            }
                        }
                    }
                }
                // Returns a kotlin.Pair of Integers (index, length). Null means no candidate
                // occurs at or after the start.
                if (keyValuePair != null) {
                    return new kotlin.Pair(keyValuePair.getFirst(), Integer.valueOf(((String) keyValuePair.getSecond()).length()));
                }
                return null;
            }
            default: {
                yf.r_2 collector = (yf.r_2) this.target;
                // p0 is the running count and p1 the element being checked. The target's context
                // is read from its field b by the element's key.
                int intValue2 = ((Integer) p0).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) p1;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element collectElement = collector.b.get(key);
                // Job elements are checked by ancestry rather than identity, using the walk below.
                // Every other key is checked by identity.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job emissionJob = (Job) element;
                    // Walk up the emitting job's parents until the collector's job or a non-scope job is reached.
                    while (true) {
                        Job parent = null;
                        if (emissionJob == null) {
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof zf.r_2)) {
                            break;
                        }
                        zf.r_2 scope = (zf.r_2) emissionJob;
                        ChildHandle handle = (ChildHandle) n1_2.b.get(scope);
                        if (handle != null) {
                            parent = handle.getParent();
                        }
                        emissionJob = parent;
                    }
                    // The check fails if the walk ends at null while the collector has a job, or
                    // at a non-zf.r_2 job other than the collector's. It passes when both jobs are
                    // null.
                    if (emissionJob != collectJob) {
                        throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                    }
                    // With no job on either side the count stays unchanged, so a Job only counts
                    // when the collector has one.
                    if (collectJob != null) {
                        intValue2++;
                    }
                } else if (element != collectElement) {
                    // A mismatch, decided by identity rather than equals, sets the count to
                    // Integer.MIN_VALUE. Later agreements add at most one per element, so the
                    // total stays far negative. Example: folding from 0 a collector context of job
                    // J and dispatcher D over an emitting context with the same J and D gives 1,
                    // then 2.
                    intValue2 = Integer.MIN_VALUE;
                } else {
                    intValue2++;
                }
                return Integer.valueOf(intValue2);
            }
        }
    }
}
