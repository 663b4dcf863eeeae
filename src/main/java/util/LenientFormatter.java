/*
 * Substitutes arguments into %s placeholders in order, tolerating null arguments, failing toString
 * calls and mismatched counts.
 */
package util;

import common.HashHelper;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {
    public static String lenientFormat(String string, Object... objArr) {
        int placeholder;
        int count = objArr.length;
        // objArr is overwritten in place with each argument's string form, and null becomes the
        // text "null".
        for (int i = 0; i < count; i++) {
            Object obj = objArr[i];
            String text;
            if (obj != null) {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // A toString that throws is logged as a warning and rendered from the class
                    // name, identity hash and exception class name.
                    String str = HashHelper.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str), e);
                    text = "<" + str + " threw " + e.getClass().getName() + ">";
                }
            } else {
                text = "null";
            }
            objArr[i] = text;
        }
        int templateLength = string.length();
        StringBuilder sb = new StringBuilder((objArr.length * 16) + templateLength);
        int start = 0;
        int argIndex = 0;
        while (true) {
            // Substitution stops when either arguments or placeholders run out, and extra
            // placeholders stay literal: ("a %s b %s", 1) gives "a 1 b %s".
            if (argIndex < objArr.length && (placeholder = string.indexOf("%s", start)) != -1) {
                sb.append(string, start, placeholder);
                sb.append(objArr[argIndex]);
                argIndex++;
                start = placeholder + 2;
            } else {
                break;
            }
        }
        sb.append(string, start, string.length());
        // Unused arguments are appended in brackets, so ("x", 1, 2) gives "x [1, 2]".
        if (argIndex < objArr.length) {
            sb.append(" [");
            sb.append(objArr[argIndex]);
            for (int rest = argIndex + 1; rest < objArr.length; rest++) {
                sb.append(", ");
                sb.append(objArr[rest]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
