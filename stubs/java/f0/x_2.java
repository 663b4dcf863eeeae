// camera-pipe's frame buffers under an obfuscated name.
package f0;

public class x_2 {

}
