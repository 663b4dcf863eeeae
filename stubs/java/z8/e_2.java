// datatransport's EventStore under an obfuscated name: a records an upload attempt of an event.
package z8;

public interface e_2 {
    void a(t8.b_2 event, int attempt, boolean succeeded);
}
