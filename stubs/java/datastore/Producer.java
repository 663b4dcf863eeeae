// AndroidX DataStore's data source under a renamed spelling (library code not rebuilt): its data as
// a flow, and collecting it into a callback.
package datastore;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import functions.OutcomeCallback;

public interface Producer {
    Flow getData();

    Object collect(OutcomeCallback callback, Continuation continuation);
}
