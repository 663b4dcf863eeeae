// AppCompat's ActionBar menu callback owner (the listener a ListenerWrapper adapts).
package appcompat.dialog;

public interface DialogListener {
}
