// Media3's AudioOutputProvider profile: the output configuration a sink is built for.
package app.audio;

public class OutputProfile {
}
