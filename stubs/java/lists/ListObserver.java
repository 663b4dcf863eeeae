// Stand-in for a listener told that a list it watches changed.
package lists;

import java.util.List;

public interface ListObserver {
    void onListChanged(List<?> list);
}
