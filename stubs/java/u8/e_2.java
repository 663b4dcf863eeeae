// datatransport's BackendRegistry under an obfuscated name.
package u8;

public interface e_2 {

}
