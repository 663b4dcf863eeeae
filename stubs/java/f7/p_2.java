// Glide's data source under an obfuscated name.
package f7;

public class p_2 {

}
