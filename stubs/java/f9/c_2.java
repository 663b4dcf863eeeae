// A header value under an obfuscated name.
package f9;

public class c_2 {

}
