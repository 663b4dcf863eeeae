// Stand-in for AndroidX Activity's OnBackPressedDispatcher under an obfuscated name.
package d;

public class u_2 {
}
