// Stand-in for the ads SDK's load session (the SDK's services are not rebuilt here): its events keep each event's elapsed time.
package adload;

import java.util.HashMap;
import java.util.Map;

public final class LoadSession {
    public final Events events = new Events();

    public static final class Events {
        public final Map<Integer, Long> timings = new HashMap<>();

        public void e(int eventId, long elapsedMillis, Object extra, Object error, String message) {
            timings.put(eventId, elapsedMillis);
        }

        public void d(int eventId, long elapsedMillis) {
            timings.put(eventId, elapsedMillis);
        }
    }
}
