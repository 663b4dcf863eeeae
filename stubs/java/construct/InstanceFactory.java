// Gson's ObjectConstructor.
package construct;

public interface InstanceFactory {
    Object create();
}
