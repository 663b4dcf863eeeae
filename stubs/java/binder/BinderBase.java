// Stand-in for a shrunk library base class whose constructor takes an owner and a kind.
package binder;

public abstract class BinderBase {
    public final Object owner;
    public final int kind;

    public BinderBase(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
