// kotlinx.coroutines' ChildHandle under an obfuscated name: its parent job.
package uf;

public interface o_2 {
    c1_2 getParent();
}
