// The record plugin's IContainerWriter: where encoded audio is written.
package container;

public interface EncoderContainer {
}
