// Stand-in for a Media3 player listener under an obfuscated name (library code not rebuilt): c =
// the player component it updates, whose queue state (d) follows the media items.
package g3;

public class q0_2 {
    public Component c;

    public static class Component {
        public QueueState d;
        public Object g;
    }

    public static class QueueState {
        public Object a;
        public Object b;
        public Object d;
        public w3.b0_2 e;
        public w3.b0_2 f;
        public Object timeline;

        /** Takes the player's current timeline. */
        public void t(Object timeline) {
            this.timeline = timeline;
        }
    }
}
