package tasks;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the work library's callbacks on the main thread.
 */
public class TaskRunner {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void runOnMainThread(Runnable runnable) {
        // post queues the runnable; it never runs inline, even when called on the main thread.
        mainHandler.post(runnable);
    }
}
