// MiPush's id-manager state under an obfuscated name: c is the type code of the chosen provider.
package app.network;

public final class w0_2 {
    public static int c;
}
