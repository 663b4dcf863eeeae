/*
 * Mutable holder pairing a numeric time with a string value.
 */
package app.push;

public final class PushRecord {
        public long time;
        public String value;
}
