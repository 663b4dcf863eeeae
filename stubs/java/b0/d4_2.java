// camera-pipe's Camera2DeviceManager under an obfuscated name.
package b0;

public class d4_2 {

}
