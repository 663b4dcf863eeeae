/*
 * Empty abstract base type; HandlerTable registers it with AbstractPayloadAEncoder.
 */
package app.collect;

public abstract class AbstractPayloadA {
}
