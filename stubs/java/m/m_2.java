// CameraX's empty capture result under an obfuscated name (kind 10: no capture result known).
package m;

import n0.x_2;

public class m_2 implements x_2 {
    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
