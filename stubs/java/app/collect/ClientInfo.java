// Stand-in for an ML Kit log event's client info, built from the logging options.
package app.collect;

import request.RequestOptions;

public final class ClientInfo {
    public final RequestOptions options;

    public ClientInfo(RequestOptions options) {
        this.options = options;
    }
}
