// Media3's transformer pipeline listener.
package app.dispatch;

public interface PipelineListener {

}
