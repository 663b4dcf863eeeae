// MiPush's server regions.
package app.network;

public enum Region {
    China, Global, Europe, Russia, India
}
