// A decoder's crypto info under a renamed spelling (library code not rebuilt): info is the
// platform MediaCodec.CryptoInfo it carries.
package decoder;

import android.media.MediaCodec;

public class CryptoInfo {
    public final MediaCodec.CryptoInfo info = new MediaCodec.CryptoInfo();
}
