// camera-pipe's GraphListener under an obfuscated name.
package e0;

public class i0_2 {
    public Object graphState;
    public pe.a_2 graphProvider;
    public Object restrictionController;
    public kotlinx.coroutines.flow.StateFlow stateFlow;

    public i0_2(Object graphState, pe.a_2 graphProvider, Object restrictionController, kotlinx.coroutines.flow.StateFlow stateFlow) {
        this.graphState = graphState;
        this.graphProvider = graphProvider;
        this.restrictionController = restrictionController;
        this.stateFlow = stateFlow;
    }
}
