// Gson's ReflectionAccessFilter.
package util;

public interface AccessFilter {

}
