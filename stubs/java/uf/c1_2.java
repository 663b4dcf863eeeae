// kotlinx.coroutines' Job under an obfuscated name.
package uf;

public interface c1_2 {

}
