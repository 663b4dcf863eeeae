// Media3's holder of a track's sample outputs (outputs is an array of track outputs).
package app.network;

public class TrackHolder {
    public Object outputs;
}
