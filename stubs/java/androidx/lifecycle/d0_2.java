// Stand-in for an observer of AndroidX lifecycle data under an obfuscated name (library code not
// rebuilt).
package androidx.lifecycle;

public class d0_2 {
}
