// camera-pipe's graph listener under an obfuscated name.
package a0;

public interface i1_2 {

}
