// A Media3 loadable (the HLS playlist load) under an obfuscated name.
package s3;

public class x_2 implements a4.k_2 {
}
