// Stand-in for Media3's MediaPeriodId under an obfuscated name (library code not rebuilt).
package w3;

public class b0_2 {
}
