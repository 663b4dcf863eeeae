// Gson's UnsafeAllocator: makes an instance without calling a constructor (sun.misc.Unsafe).
package construct;

public class Allocator {
    public static final Allocator INSTANCE = new Allocator();

    /**
     * Only sun.misc.Unsafe is tried here, while Gson falls back to other strategies and then to an
     * allocator that throws.
     */
    public Object allocate(Class cls) throws Exception {
        Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
        java.lang.reflect.Field field = unsafeClass.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        Object unsafe = field.get(null);
        return unsafeClass.getMethod("allocateInstance", Class.class).invoke(unsafe, cls);
    }
}
