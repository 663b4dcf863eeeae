// A callback that receives an outcome, under a renamed spelling (library code not rebuilt).
package functions;

public interface OutcomeCallback {
}
