// share_plus content under an obfuscated name: its two strings.
package ed;

public class a_2 {
    public String a;
    public String b;
}
