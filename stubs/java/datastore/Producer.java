// AndroidX DataStore's data source under a renamed spelling (library code not rebuilt): its data as
// a flow, and collecting it into a callback.
package datastore;

import coroutines.Continuation;
import flow.DataFlow;
import functions.OutcomeCallback;

public interface Producer {
    DataFlow getData();

    Object collect(OutcomeCallback callback, Continuation continuation);
}
