// Stand-in for Firebase's CycleDetector.Dep: an interface and whether it is wanted as a set; equal keys name the same provider slot.
package components;

public final class DependencyKey {
    public final Class anInterface;
    public final boolean set;

    public DependencyKey(Class anInterface, boolean set) {
        this.anInterface = anInterface;
        this.set = set;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DependencyKey) {
            DependencyKey other = (DependencyKey) obj;
            return other.anInterface.equals(anInterface) && other.set == set;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return ((anInterface.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(set).hashCode();
    }
}
