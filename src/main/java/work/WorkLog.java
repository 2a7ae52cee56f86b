package work;

import android.util.Log;

/**
 * The work library's logger: tags are prefixed and cut to the platform's 23-character limit,
 * and messages at or above the minimum level go to the Android log.
 */
public class WorkLog {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;
    private static WorkLog instance;
    private final int minimumLevel;

    public WorkLog(int minimumLevel) {
        this.minimumLevel = minimumLevel;
    }

    public static synchronized WorkLog get() {
        if (instance == null) {
            instance = new WorkLog(Log.DEBUG);
        }
        return instance;
    }

    public static String tag(String name) {
        String tag = TAG_PREFIX + name;
        // For example, "WM-" plus a 30-character name is 33 long and is cut to its first 23
        // characters.
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public void log(String tag, String message, Throwable... throwables) {
        // Only debug output is written. With a minimum level above DEBUG nothing is logged.
        if (minimumLevel <= Log.DEBUG) {
            // Only the first throwable is logged; any later ones are dropped.
            Log.d(tag, message, throwables.length > 0 ? throwables[0] : null);
        }
    }
}
