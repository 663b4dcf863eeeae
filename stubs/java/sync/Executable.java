// A unit of work run under a guard, under a renamed spelling (library code not rebuilt).
package sync;

public interface Executable {
    Object execute();
}
