// A listener of a scheduled batch under an obfuscated name.
package nd;

public interface l_2 {

}
