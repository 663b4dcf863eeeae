// Media3's audio channel information paired with a track format.
package app.audio;

public class ChannelInfo {
}
