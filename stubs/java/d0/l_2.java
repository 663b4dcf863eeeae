// camera-pipe's Threads under an obfuscated name: h is the camera coroutine dispatcher.
package d0;

public class l_2 {
    public Object h;
}
