// Stand-in for the ads SDK's overlay event tracker (the SDK's services are not rebuilt here):
// keeps the session state and logs each event.
package overlay;

import java.util.Map;

import logging.AdLogger;

public final class OverlayTracker {
    public String sessionId;
    public Object pendingData;
    public boolean active;

    public void logEvent(String name) {
        AdLogger.debug(name);
    }

    public void logEventWithParams(String name, Map<String, String> params) {
        AdLogger.debug(name + " " + params);
    }
}
