// A one-field holder under an obfuscated name (not a Flutter class): b is whatever the owner keeps in it.
package io.flutter.view;

public class a_2 {
    public Object b;

    public a_2() {
    }

    public a_2(Object b) {
        this.b = b;
    }
}
