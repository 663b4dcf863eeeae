// Stand-in for Firebase's Dependency: the type depended on, its kind (2 for a set) and its injection (0 for direct).
package components;

public final class Dependency {
    public final Class target;
    public final int kind;
    public final int injection;

    public Dependency(Class target, int kind, int injection) {
        this.target = target;
        this.kind = kind;
        this.injection = injection;
    }

    @Override
    public String toString() {
        return "Dependency{anInterface=" + target + ", type=" + kind + ", injection=" + injection + "}";
    }
}
