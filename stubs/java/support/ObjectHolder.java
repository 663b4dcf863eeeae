// A value holder.
package support;

public class ObjectHolder {
    public Object value;
}
