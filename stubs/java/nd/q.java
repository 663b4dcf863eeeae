// MiPush's MIUI id provider under an obfuscated name: calls IdProviderImpl.getOAID (d) on the
// instance c of class b with context a.
package nd;

import android.content.Context;
import java.lang.reflect.Method;

public class q implements app.network.m_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    @Override
    public String a() {
        if (d == null) {
            return null;
        }
        try {
            return (String) ((Method) d).invoke(c, (Context) a);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean a_6() {
        return d != null;
    }
}
