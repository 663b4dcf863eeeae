// Stand-in for a listener told that something it watches was updated.
package events;

public interface UpdateListener {
    void onUpdate();
}
