// Play services' DynamiteModule.VersionPolicy.SelectionResult under an obfuscated name: the local
// version (a), the remote version (b) and the choice (c: -1 local, 1 remote, 0 none).
package c4;

public class l_2 {
    public int a;
    public int b;
    public int c;
}
