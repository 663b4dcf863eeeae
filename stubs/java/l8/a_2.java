// A request factory under an obfuscated name: a builds the request with an id for the application.
package l8;

import android.app.Application;

public interface a_2 {
    h8.c_2 a(Application application, int id);
}
