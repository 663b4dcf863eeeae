// Media3's TTML deletion span under an obfuscated name: text under it is dropped from cues.
package h5;

public class a_2 {

}
