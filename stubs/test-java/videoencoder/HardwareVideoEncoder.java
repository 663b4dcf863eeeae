// Stand-in for the device's hardware video encoder (a MediaCodec encoder fed through its input
// surface), which Robolectric lacks: its createInputSurface() is null. Each frame drawn on the input
// surface (lockHardwareCanvas, unlockCanvasAndPost) comes out as one sample carrying the frame's
// RGBA pixels, after the output format change; signalEndOfInputStream() ends the stream. Not an
// H.264 encoder. Robolectric binds it to MediaCodec for every run (robolectric.properties); codecs
// without an input surface keep Robolectric's behaviour.
package videoencoder;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaCodec;

import java.nio.ByteBuffer;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@Implements(MediaCodec.class)
public class HardwareVideoEncoder extends ShadowMediaCodec {
    private static final ByteBuffer END = ByteBuffer.allocate(0);

    /** Samples not yet dequeued, in the order their frames were posted; END after the last. */
    private final BlockingQueue<ByteBuffer> samples = new LinkedBlockingQueue<>();
    /** The configured format, once the input surface exists. */
    private MediaFormat format;
    private boolean formatChanged;
    private ByteBuffer dequeued;
    private long count;

    @Implementation
    protected Surface createInputSurface() {
        format = getInputFormat();
        return new InputSurface(format.getInteger(MediaFormat.KEY_WIDTH), format.getInteger(MediaFormat.KEY_HEIGHT));
    }

    @Implementation
    protected void signalEndOfInputStream() {
        samples.add(END);
    }

    @Override
    @Implementation
    protected int native_dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs) {
        if (format == null) {
            return super.native_dequeueOutputBuffer(info, timeoutUs);
        }
        if (!formatChanged) {
            formatChanged = true;
            return MediaCodec.INFO_OUTPUT_FORMAT_CHANGED;
        }
        try {
            dequeued = timeoutUs < 0 ? samples.take() : samples.poll(timeoutUs, TimeUnit.MICROSECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            dequeued = null;
        }
        if (dequeued == null) {
            return MediaCodec.INFO_TRY_AGAIN_LATER;
        }
        long timeUs = count++ * 1_000_000L / format.getInteger(MediaFormat.KEY_FRAME_RATE);
        int flags = dequeued == END ? MediaCodec.BUFFER_FLAG_END_OF_STREAM : MediaCodec.BUFFER_FLAG_KEY_FRAME;
        info.set(0, dequeued.limit(), timeUs, flags);
        return 0;
    }

    @Override
    @Implementation
    protected ByteBuffer getBuffer(boolean input, int index) {
        return format == null || input ? super.getBuffer(input, index) : dequeued;
    }

    @Override
    @Implementation
    protected void releaseOutputBuffer(int index, boolean render) {
        if (format == null) {
            super.releaseOutputBuffer(index, render);
        } else {
            dequeued = null;
        }
    }

    @Override
    @Implementation
    protected MediaFormat getOutputFormat() {
        return format == null ? super.getOutputFormat() : format;
    }

    /** The input surface: a canvas on one frame, which becomes a sample when posted. */
    private final class InputSurface extends Surface {
        private final Bitmap frame;

        InputSurface(int width, int height) {
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockHardwareCanvas() {
            return new Canvas(frame);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            ByteBuffer sample = ByteBuffer.allocate(frame.getByteCount());
            frame.copyPixelsToBuffer(sample);
            sample.flip();
            samples.add(sample);
        }
    }
}
