// camera-pipe's GraphListener under an obfuscated name.
package e0;

public class i0_2 {
    public Object graphState;
    public pe.a_2 graphProvider;
    public Object restrictionController;
    public we.f_2 stateFlow;

    public i0_2(Object graphState, pe.a_2 graphProvider, Object restrictionController, we.f_2 stateFlow) {
        this.graphState = graphState;
        this.graphProvider = graphProvider;
        this.restrictionController = restrictionController;
        this.stateFlow = stateFlow;
    }
}
