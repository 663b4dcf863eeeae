// Stand-in for a Media3 player component under an obfuscated name (library code not rebuilt):
// j = its current timeline.
package g3;

public class c0_2 {
    public Object timeline;

    public Object j() {
        return timeline;
    }
}
