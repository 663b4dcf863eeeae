// Stand-in for a shrinker-merged linked holder (Guava's ToStringHelper.ValueHolder and alike): a value and the next node; kind and flag are the merge's tags.
package app.core;

public final class ValueNode {
    public final int kind;
    public final boolean flag;
    public Object value;
    public Object next;

    public ValueNode(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
