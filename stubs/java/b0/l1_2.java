// A muxer start as a Kotlin Function0 under an obfuscated name (kind 14).
package b0;

import app.network.OaidManager;

public class l1_2 implements kotlin.jvm.functions.Function0<Object> {
    public int kind;
    public OaidManager owner;

    public l1_2(int kind, OaidManager owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        ((m.q2_2) owner.first).start();
        return null;
    }
}
