// MiPush SDK's command types with their names.
package pushcore;

public enum CommandType {
    COMMAND_REGISTER("register"),
    COMMAND_UNREGISTER("unregister");

    public final String value;

    CommandType(String value) {
        this.value = value;
    }
}
