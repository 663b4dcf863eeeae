// A pooled buffer slot under a renamed spelling (library code not rebuilt): its data and meta.
package buffers;

public class BufferSlot {
    public Object data;
    public Object meta;
}
