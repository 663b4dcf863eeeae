// Stand-in for a Media3 player component under an obfuscated name (library code not rebuilt):
// j = its current timeline.
package g3;

public class c0_2 {
    public Object timeline;

    public Object j() {
        return timeline;
    }

    // As ExoPlayerImpl: H its cue group, e0 the video size, n its listeners, S the video format, t the analytics
    // collector, J/K/L the pending operation count, discontinuity reason and latch, g0 the playback info, h0/i0 the
    // masked window index and position, q the media source snapshots and p a scratch period.
    public Object H;
    public z2.a1_2 e0;
    public Listeners n = new Listeners();
    public z2.p_2 S;
    public Collector t = new Collector();
    public int J;
    public int K;
    public boolean L;
    public a1_2 g0 = new a1_2();
    public int h0;
    public long i0;
    public final java.util.ArrayList<Object> q = new java.util.ArrayList<>();
    public final z2.q0_2.Period p = new z2.q0_2.Period();

    /** The current media item index. */
    public int f() {
        return h0 == -1 ? 0 : h0;
    }

    /** Takes the new playback info; the stand-in keeps it. */
    public void E(a1_2 playbackInfo, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
            long discontinuityWindowStartPositionUs, int oldMaskingMediaItemIndex) {
        g0 = playbackInfo;
    }

    /** Media3's ListenerSet: e queues and sends an event with its id to every listener. */
    public static class Listeners {
        public final java.util.List<Object> sent = new java.util.ArrayList<>();

        public void e(int eventId, Object event) {
            sent.add(event);
        }
    }

    /** Media3's DefaultAnalyticsCollector: k/h make event times, l sends an event; d tracks the reading period. */
    public static class Collector {
        public final PeriodTracker d = new PeriodTracker();

        public Object k() {
            return h((w3.b0_2) d.e);
        }

        public Object h(w3.b0_2 periodId) {
            return periodId;
        }

        public void l(Object eventTime, int eventId, Object event) {
        }
    }

    /** The collector's period queue tracker: e is the reading media period id. */
    public static class PeriodTracker {
        public Object e;
    }
}
