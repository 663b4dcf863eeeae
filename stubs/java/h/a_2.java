// AppCompat's styleable arrays under an obfuscated name: f is AppCompatImageView.
package h;

public final class a_2 {
    public static final int[] f = androidx.appcompat.R.styleable.AppCompatImageView;
}
