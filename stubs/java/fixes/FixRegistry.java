// Stand-in for a camera library's registry of backported fixes (library code not rebuilt).
package fixes;

public class FixRegistry {
}
