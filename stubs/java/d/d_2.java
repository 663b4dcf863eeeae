// Stand-in for AndroidX Activity's lifecycle observer lambda under an obfuscated name: built with a kind, the
// back-pressed dispatcher and the activity.
package d;

public final class d_2 {
    public final int kind;
    public final u_2 dispatcher;
    public final l_2 activity;

    public d_2(int kind, u_2 dispatcher, l_2 activity) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
