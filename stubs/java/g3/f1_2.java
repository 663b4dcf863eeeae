// Stand-in for Media3's PlaylistTimeline under an obfuscated name: h holds the child timelines in playlist order.
package g3;

import z2.q0_2;

public class f1_2 extends q0_2 {
    public final q0_2[] h;

    public f1_2(q0_2[] h) {
        this.h = h;
    }

    @Override
    public boolean p() {
        for (q0_2 child : h) {
            if (!child.p()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Period g(Object periodUid, Period period) {
        for (q0_2 child : h) {
            if (!child.p()) {
                return child.g(periodUid, period);
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
