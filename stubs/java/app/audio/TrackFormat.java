// Media3's Format of an audio track.
package app.audio;

public class TrackFormat {
}
