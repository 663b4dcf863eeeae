// Stand-in for Guava's MoreObjects.ToStringHelper: a class name and a chain of value nodes, printed as Name{value, value}.
package app.codec;

import app.core.ValueNode;

public final class DescriptionBuilder {
    public final String className;
    public final ValueNode head = new ValueNode(0, false);
    public Object tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(32).append(className).append('{');
        String separator = "";
        for (Object node = head.next; node instanceof ValueNode; node = ((ValueNode) node).next) {
            builder.append(separator).append(((ValueNode) node).value);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
