// Stand-in for MiPush's tiny data item: the record's bytes and its extra values.
package app.network;

import java.util.Map;

public class TinyDataItem {
    public byte[] data;
    public Map<String, String> extra;
}
