// Stand-in for Media3's NetworkTypeObserver API 31 helper under an obfuscated name: a tells 5G-NSA from LTE for the
// observer; without the telephony listener it reports the plain LTE code (5).
package c3;

import android.content.Context;

public final class r_2 {
    private r_2() {
    }

    public static void a(Context context, u_2 observer) {
        observer.c(5);
    }
}
