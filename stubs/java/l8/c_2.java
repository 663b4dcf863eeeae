// A request configuration under an obfuscated name: the application (b) and the request factory (c).
package l8;

import android.app.Application;

public class c_2 {
    public Application b;
    public l8.a_2 c;
}
