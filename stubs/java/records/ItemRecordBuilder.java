// Stand-in for an ML Kit AutoValue builder: the untyped slots an item record is built from.
package records;

public final class ItemRecordBuilder {
    public Object title;
    public Object subtitle;
    public Object rating;
    public Object price;
    public Object timestamp;
    public Object status;
}
