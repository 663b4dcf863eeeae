// A list callback under an obfuscated name: b(list) receives a result list.
package l8;

import java.util.List;

public interface b_2 {
    void b(List list);
}
