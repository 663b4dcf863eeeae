// A future chain under a renamed spelling (library code not rebuilt): result holds the completer
// once one is attached.
package chain;

public class FutureChain {
    public Object result;
}
