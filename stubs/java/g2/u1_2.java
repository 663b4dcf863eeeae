// AndroidX's WindowInsetsCompat under an obfuscated name (joins androidx.core's WindowInsetsCompat).
package g2;

import androidx.core.view.WindowInsetsCompat;

public class u1_2 extends WindowInsetsCompat {
    public u1_2(WindowInsetsCompat insets) {
        super(insets);
    }
}
