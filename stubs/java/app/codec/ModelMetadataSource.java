// Stand-in for the ML Kit logger a model event logger sends its events to.
package app.codec;

public interface ModelMetadataSource {
}
