// An event handed through an EventDispatcher's handler.
package q7;

public class Event {
}
