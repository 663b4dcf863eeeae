// AppCompat's ActionMode: a contextual mode that finish() ends.
package actionmode;

public abstract class ActionModeHandle {
    public abstract void finish();
}
