// Glide's VideoDecoder.MediaInitializer under an obfuscated name: points a retriever (t) or an
// extractor (n) at the input.
package q5;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface a_2 {
    void t(MediaMetadataRetriever retriever, Object input);

    void n(MediaExtractor extractor, Object input) throws IOException;
}
