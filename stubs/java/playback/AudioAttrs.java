// Media3's AudioAttributes.
package playback;

public class AudioAttrs {
}
