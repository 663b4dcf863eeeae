// Stand-in for ML Kit's log event wrapper around a built event; building one may fail on text encoding, as its constructor declares.
package app.collect;

import java.io.UnsupportedEncodingException;

import network.NetworkRequest;

public final class LogRecord {
    public final NetworkRequest request;

    public LogRecord(NetworkRequest request) throws UnsupportedEncodingException {
        this.request = request;
    }
}
