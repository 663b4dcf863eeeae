// Glide's GifDrawable under an obfuscated name: a.a.a.d is the GIF's encoded data (state, frame
// loader, decoder, data buffer).
package q7;

import java.nio.ByteBuffer;

public class c_2 {
    /** GifDrawable.GifState: a is its frame loader. */
    public static final class State {
        public FrameLoader a;
    }

    /** GifFrameLoader: a is its decoder. */
    public static final class FrameLoader {
        public Decoder a;
    }

    /** GifDecoder: d is the raw data it decodes. */
    public static final class Decoder {
        public ByteBuffer d;
    }

    public State a;
}
