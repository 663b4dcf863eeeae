// Stand-in for a camera library's work item under an obfuscated name (library code not rebuilt).
package h0;

public class k0_2 {
}
