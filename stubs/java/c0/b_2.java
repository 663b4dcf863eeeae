// camera-pipe's camera backend selector under an obfuscated name.
package c0;

public class b_2 {

}
