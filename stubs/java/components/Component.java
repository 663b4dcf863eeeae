// Stand-in for Firebase's Component: the interfaces it provides, its type (0 for a sole provider) and its dependencies.
package components;

import java.util.Set;

public final class Component {
    public final Set providedInterfaces;
    public final int type;
    public final Set dependencies;

    public Component(Set providedInterfaces, int type, Set dependencies) {
        this.providedInterfaces = providedInterfaces;
        this.type = type;
        this.dependencies = dependencies;
    }

    @Override
    public String toString() {
        return "Component<" + providedInterfaces + ">{" + type + ", deps=" + dependencies + "}";
    }
}
