// A feature source under an obfuscated name: a_6 tells whether it is available, a() its name.
package m7;

public interface b0_2 {
    boolean a_6();

    String a();
}
