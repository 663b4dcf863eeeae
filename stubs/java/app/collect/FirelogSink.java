// Stand-in for ML Kit's Firelog logger interface: logs an event built by a log request.
package app.collect;

import com.xiaomi.push.service.a1_2;

public interface FirelogSink {
    void log(a1_2 request);
}
