// Stand-in for an ML Kit log event under construction: its client info slot.
package network;

import app.collect.ClientInfo;

public final class NetworkRequest {
    public ClientInfo clientInfo;
}
