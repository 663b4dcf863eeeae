/*
 * Equality key whose only key string is the fixed default. Any two instances therefore compare
 * equal and share one hash, which is computed once in the constructor.
 */
package app.push;

import android.text.TextUtils;

import java.util.Arrays;

/**
 * 推送类型的键，用于判断是否是同个类型
 */
public final class PushTypeKey
{
    public final String key;
    public final int hash;

    public PushTypeKey()
    {
        this.key = "push_type_default";
        // Hashing a one-element array gives 31 + key.hashCode().
        this.hash = Arrays.hashCode(new String[] {key});
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
            return true;
        // Requires the exact class, so objects of any other type never match.
        if (o != null && o.getClass() == PushTypeKey.class)
            return TextUtils.equals(this.key, ((PushTypeKey) o).key);
        return false;
    }

    @Override
    public final int hashCode()
    {
        return this.hash;
    }
}
