// Stand-in for a request object under an obfuscated name: h is its target.
package de;

public class f_2 {
    public Object h;
}
