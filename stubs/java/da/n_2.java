// Guava's Splitter iterator under an obfuscated name: the parts of the sequence between separators.
package da;

import app.network.OaidManager;

public class n_2 {
    public OaidManager splitter;
    public CharSequence sequence;
    public c_2 separator;

    public n_2(OaidManager splitter, CharSequence sequence, c_2 separator) {
        this.splitter = splitter;
        this.sequence = sequence;
        this.separator = separator;
    }

    public int offset;
    public boolean done;

    public boolean hasNext() {
        return !done;
    }

    /**
     * Ignores the splitter's trimming, empty-part omission and limit, which Guava's iterator
     * applies.
     */
    public String next() {
        int end = offset;
        while (end < sequence.length() && !separator.matches(sequence.charAt(end))) {
            end++;
        }
        String part = sequence.subSequence(offset, end).toString();
        if (end >= sequence.length()) {
            done = true;
        }
        offset = end + 1;
        return part;
    }
}
