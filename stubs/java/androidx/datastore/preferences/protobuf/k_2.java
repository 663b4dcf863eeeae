// vivo push SDK's PushCommand under an obfuscated name (not a datastore class): a command received from
// the push service.
package androidx.datastore.preferences.protobuf;

public abstract class k_2 {

}
