// Stand-in for a library marker interface of a model type.
package app.codec;

public interface TypedModel {
}
