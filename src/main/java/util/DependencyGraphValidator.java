/*
 * Checks a list of Component objects for duplicate single providers and for dependency cycles.
 * Every provided interface is first indexed under a DependencyKey of interface and set flag. Each
 * node is then linked to the providers of its direct-injection dependencies, and Kahn's algorithm
 * runs over the resulting graph. A cycle is reported by throwing DependencyCycleException with the
 * unsorted components that also depend on something.
 */
package util;

import com.google.firebase.components.Component;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import components.ComponentNode;
import components.DependencyKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import messages.TypeMessages;

public abstract class DependencyGraphValidator {
    public static void validate(ArrayList componentProviders) {
        /* dependencyKey2Components maps from (type, is-set) pair to
           the set of nodes providing it. */
        Set<ComponentNode> providers;
        HashMap<DependencyKey, Set<ComponentNode>> dependencyKey2Components = new HashMap(componentProviders.size());
        Iterator i = componentProviders.iterator();
        while (i.hasNext()) {
            Component component = (Component) i.next();
            ComponentNode componentNode = new ComponentNode(component);

            for (Class feature : (Set<Class>) component.getProvidedInterfaces()) {
                boolean isRequired = component.isValue();
                // The key's set flag is the negation of isValue, so value components land under
                // flag-false keys and all other components under flag-true keys.
                DependencyKey featureKey = new DependencyKey(feature, !isRequired);

                if (!dependencyKey2Components.containsKey(featureKey))
                    dependencyKey2Components.put(featureKey, new HashSet<>());

                providers = dependencyKey2Components.get(featureKey);
                // The duplicate check fires only for value components: a second value provider of
                // the same key calls TypeMessages.fail, and validation returns without checking
                // for cycles.
                if (!providers.isEmpty() && isRequired) {
                    /* Only set components may share a key with
                       another component. */
                    TypeMessages.fail(feature, "Multiple components provide ", ".");
                    return;
                }

                providers.add(componentNode);
            }
        }
        for (Set<ComponentNode> componentNodes : dependencyKey2Components.values()) {
            /* For each set of nodes, connect the ones that
               can satisfy each others requirements. */
            for (ComponentNode current : componentNodes) {
                for (Dependency dep : (Set<Dependency>) current.component.getDependencies()) {
                    // Only dependencies of injection kind 0 form edges.
                    if (dep.isDirectInjection()) {
                        Set<ComponentNode> edges = dependencyKey2Components.get(
                                new DependencyKey(dep.getInterface(), dep.isSet()));
                        // A dependency that no component provides adds no edge, and this method
                        // does not report it as missing.
                        if (edges == null) {
                            continue;
                        }
                        // Edges are stored both ways: current lists the provider in dependencies,
                        // and the provider lists current in dependents, which the sort below
                        // counts down.
                        for (ComponentNode edge : edges) {
                            current.dependencies.add(edge);
                            edge.dependents.add(current);
                        }
                    }
                }
            }
        }
        // Collect all components in a single set to kick off the Kahn sort.
        Set<ComponentNode> allComponentNodes = new HashSet();
        for (Set<ComponentNode> component : dependencyKey2Components.values()) {
            allComponentNodes.addAll(component);
        }

        Set<ComponentNode> noIncoming = new HashSet();
        for (ComponentNode node : allComponentNodes) {
            // A source here is a node nothing depends on, so the sort walks from dependents toward
            // their providers.
            if (node.dependents.isEmpty())
                // The sort starts off with just the set of source nodes.
                noIncoming.add(node);
        }

        int sortedComponents = 0;
        while (!noIncoming.isEmpty()) {
            ComponentNode component = (ComponentNode) noIncoming.iterator().next();
            noIncoming.remove(component);
            sortedComponents++;

            // Removing the sorted node from each child's dependents counts down the child's
            // remaining incoming edges, while dependencies are left intact.
            for (ComponentNode child : (Set<ComponentNode>) component.dependencies) {
                child.dependents.remove(component);

                if (child.dependents.isEmpty()) {
                /* Transfer each child node whose dependencies can
                   all be satisfied. */
                    noIncoming.add(child);
                }
            }
        }
        // Every node on a cycle, or reachable only through one, keeps a nonempty dependents set
        // and is never counted. For example, if A and B depend on each other, neither enters
        // noIncoming and the count falls two short.
        if (sortedComponents != componentProviders.size()) {
            List<Component<?>> orphans = new ArrayList();

            for (ComponentNode node : allComponentNodes) {
                // Unsorted nodes with no dependencies of their own, such as providers reached only
                // from a cycle, are left out of the reported list.
                if (!node.dependents.isEmpty() && !node.dependencies.isEmpty()) {
                    orphans.add(node.component);
                }
            }

            throw new DependencyCycleException(orphans);
        }
    }
}
