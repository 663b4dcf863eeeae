// Play services Tasks' OnCanceledListener.
package tasks;

public interface CanceledListener {
    void onCanceled();
}
