// MiPush SDK's action types with their names.
package pushcore;

public enum ActionType {
    ClientInfoUpdate("client_info_update"),
    PullOfflineMessage("pull"),
    SDK_START_ACTIVITY_LIFECYCLE("sdk_start_activity_lifecycle");

    public final String value;

    ActionType(String value) {
        this.value = value;
    }
}
