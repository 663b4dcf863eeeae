// datatransport's EventInternal under an obfuscated name.
package t8;

public class b_2 {

}
