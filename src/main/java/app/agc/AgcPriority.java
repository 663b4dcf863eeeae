/*
 * Value type for priority levels, with five shared constants from 0 to 4; equality and hashing use
 * only the int value, so new AgcPriority(2) equals HIGH.
 */
package app.agc;

import java.util.Arrays;

public final class AgcPriority {
    public static final AgcPriority LOW = new AgcPriority(0);
    public static final AgcPriority NORMAL = new AgcPriority(1);
    public static final AgcPriority HIGH = new AgcPriority(2);
    public static final AgcPriority URGENT = new AgcPriority(3);
    public static final AgcPriority CRITICAL = new AgcPriority(4);
    public final int value;

    public AgcPriority(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AgcPriority.class != obj.getClass() || this.value != ((AgcPriority) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array holding value, which keeps hashCode consistent with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.value)});
    }
}
