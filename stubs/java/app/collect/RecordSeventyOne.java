// Stand-in for an ML Kit log event type: a key that HandlerTable pairs with its encoder.
package app.collect;

public final class RecordSeventyOne {
}
