/*
 * A Runnable whose action is fixed by the constructor used, recorded in kind. It can report a
 * failure to a ResultCallback, apply a typeface and style to a TextView, or record one input's
 * outcome in a FutureCombiner. The fields target, payload and index change meaning with each kind.
 * On the combiner path, the finished value is stored at its index, and each failure type decides
 * whether the combined result fails. Every input then decrements the shared remaining counter, and
 * the input that brings it to zero publishes a copy of the values list.
 */
package app.push;

import android.graphics.Typeface;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

import ia.InputFuture;
import app.push2.FutureCombiner;
import app.push2.TaskUtils;
import util.Checks;

public final class TaskRunnable implements Runnable
{
    public final Object target;
    public final Object payload;
    public final int index;

    public final int kind;

    /**
     * index carries the error code and payload the description; with a null callback, run does
     * nothing.
     */
    public TaskRunnable(ResultCallback callback, int errorCode, String errorDescription)
    {
        this.kind = 0;
        this.target = callback;
        this.index = errorCode;
        this.payload = errorDescription;
    }

    public TaskRunnable(TextView textView, Typeface typeface, int style)
    {
        this.kind = 1;
        this.target = textView;
        this.payload = typeface;
        this.index = style;
    }

    /**
     * The future is stored in target and the combiner in payload, which is the reverse of the
     * other constructors' layout.
     */
    public TaskRunnable(FutureCombiner futureCombiner, int index, InputFuture future)
    {
        this.kind = 2;
        this.payload = futureCombiner;
        this.index = index;
        this.target = future;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        TextView textView;
        switch (this.kind) {
            case 0:
                ResultCallback callback = (ResultCallback) this.target;
                if (callback != null) {
                    callback.onFailure(this.index, (String) this.payload);
                    return;
                }
                return;
            case 1:
                textView = (TextView) this.target;
                textView.setTypeface((Typeface) this.payload, this.index);
                return;
            default:
                FutureCombiner futureCombiner = (FutureCombiner) this.payload;
                int position = this.index;
                InputFuture future = (InputFuture) this.target;
                boolean allMustSucceed = futureCombiner.allMustSucceed;
                AtomicInteger remaining = futureCombiner.remaining;
                ArrayList values = futureCombiner.values;
                Future result = futureCombiner.result;
                // Input is recorded only while the combined result is still open and values has
                // not been cleared.
                if (!result.isDone() && values != null) {
                    try {
                        // The future must already be finished; getUninterruptibly then reads its
                        // value without waiting on interrupts.
                        Checks.check("Tried to set value from future which is not done", future.isDone());
                        values.set(position, TaskUtils.getUninterruptibly(future));
                    } catch (CancellationException e) {
                        if (allMustSucceed) {
                            futureCombiner.cancel(false);
                        }
                    } catch (ExecutionException e) {
                        if (allMustSucceed) {
                            futureCombiner.resultNotifier.setException(e.getCause());
                        }
                    } catch (RuntimeException e2) {
                        if (allMustSucceed) {
                            futureCombiner.resultNotifier.setException(e2);
                        }
                    } catch (Error e3) {
                        futureCombiner.resultNotifier.setException(e3);
                    } finally {
                        // Runs once per input on every outcome. Example: three inputs start the
                        // counter at 3, and the third to finish brings it to 0 and publishes.
                        int remainingCount = remaining.decrementAndGet();
                        boolean nonNegative = true;
                        if (remainingCount < 0) {
                            nonNegative = false;
                        }
                        Checks.check("Less than 0 remaining futures", nonNegative);
                        if (remainingCount == 0) {
                            ArrayList currentValues = futureCombiner.values;
                            if (currentValues != null) {
                                // Publishes a new list, so later writes to values do not change
                                // the delivered result.
                                futureCombiner.resultNotifier.set(new ArrayList<>(currentValues));
                            } else {
                                // A cleared values list at zero remaining means the combined
                                // result was already completed elsewhere.
                                Checks.check(null, result.isDone());
                            }
                        }
                    }
                } else {
                    // Reached when the combined result finished early, which this check ties to
                    // all-must-succeed mode.
                    Checks.check("Future was done before all dependencies completed", allMustSucceed);
                }
                return;
        }
    }
}
