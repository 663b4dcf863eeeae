// Media3 seek map time conversion.
package extractor;

public interface TimeConverter {
    long toTargetTime(long timeUs);
}
