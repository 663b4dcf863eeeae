// The app's merged styleable arrays under a renamed class: alertDialog is AppCompat's AlertDialog styleable.
package res;

public final class Styleables {
    public static final int[] alertDialog = androidx.appcompat.R.styleable.AlertDialog;

    private Styleables() {
    }
}
