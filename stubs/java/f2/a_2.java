// AndroidX's androidx.core.util.Consumer under its obfuscated name (joins the real Consumer).
package f2;

import androidx.core.util.Consumer;

public interface a_2 extends Consumer<Object> {
}
