// A data flow (Kotlin Flow) under a renamed spelling (library code not rebuilt).
package flow;

public interface DataFlow {
}
