// emoji2's EmojiSpan under an obfuscated name: a span that draws one emoji.
package p2;

import android.text.style.ReplacementSpan;

public abstract class t_2 extends ReplacementSpan {
}
