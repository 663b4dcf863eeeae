// AndroidX's ContentInfoCompat.Builder on API 31+ (over the real builder).
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.view.ContentInfoCompat;

public class PlatformContentBuilder implements ContentBuilder {
    /**
     * Wraps the compat builder, not the platform ContentInfo.Builder that AndroidX uses on API
     * 31+.
     */
    public final ContentInfoCompat.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void setLinkUri(Uri uri) {
        builder.setLinkUri(uri);
    }

    @Override
    public void setExtras(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
