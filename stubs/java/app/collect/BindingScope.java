// Stand-in for Firebase encoders-proto's IntEncoding: how an int field is written.
package app.collect;

public enum BindingScope {
    DEFAULT
}
