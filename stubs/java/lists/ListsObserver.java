// Stand-in for a listener told that three lists it watches changed together.
package lists;

import java.util.List;

public interface ListsObserver {
    void onListsChanged(List<?> first, List<?> second, List<?> third);
}
