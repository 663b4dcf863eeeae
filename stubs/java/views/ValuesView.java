// Stand-in for Guava's multimap values view (a collection over every value of every key).
package views;

import java.util.AbstractCollection;

public abstract class ValuesView extends AbstractCollection {
}
