// Media3's extractor source under an obfuscated name.
package e3;

public class g_2 {

}
