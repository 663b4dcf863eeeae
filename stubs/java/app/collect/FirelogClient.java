// Stand-in for ML Kit's Firelog logger made for a Firelog options value.
package app.collect;

public final class FirelogClient {
    public final FirelogConfig config;

    public FirelogClient(FirelogConfig config) {
        this.config = config;
    }
}
