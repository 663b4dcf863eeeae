// A suspending batch block under an obfuscated name: invoke(buffer, continuation).
package e0;

public interface u_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {

}
