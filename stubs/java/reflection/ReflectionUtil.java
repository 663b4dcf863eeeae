// Gson's ReflectionHelper: the access filter in use and a readable name of a constructor.
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionUtil {
    public static util.AccessFilter accessFilter;

    public static String describe(Constructor constructor) {
        StringBuilder sb = new StringBuilder(constructor.getDeclaringClass().getName()).append('(');
        Class[] types = constructor.getParameterTypes();
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(types[i].getSimpleName());
        }
        return sb.append(')').toString();
    }
}
