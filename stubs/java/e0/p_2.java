// An element offered to a batching channel under an obfuscated name.
package e0;

public class p_2 {

}
