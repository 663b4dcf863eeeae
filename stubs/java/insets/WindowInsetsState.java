// AndroidX's WindowInsetsCompat under a renamed spelling: a view's window insets, passed through
// unread here.
package insets;

public class WindowInsetsState {
}
