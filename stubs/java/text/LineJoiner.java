// Guava's Joiner: joins parts with the separator.
package text;

public class LineJoiner {
    public String separator;

    public LineJoiner(String separator) {
        this.separator = separator;
    }

    public String join(java.util.List parts) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(separator);
            }
            // A null part appends "null"; Guava's Joiner throws instead.
            sb.append(parts.get(i));
        }
        return sb.toString();
    }
}
