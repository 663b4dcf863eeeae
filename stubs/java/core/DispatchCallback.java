// AndroidX's OnBackPressedCallback under a renamed spelling.
package core;

public interface DispatchCallback {

}
