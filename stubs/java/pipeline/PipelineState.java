// Media3 GL pipeline state: its lock; prepare readies it.
package pipeline;

public class PipelineState {
    public final Object lock = new Object();
    public boolean prepared;

    public void prepare() {
        prepared = true;
    }
}
