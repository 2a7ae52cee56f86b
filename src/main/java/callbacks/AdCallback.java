package callbacks;

import android.util.Log;

/**
 * Told when a full-screen ad is done; kind numbers the caller (12: the app-open ad shown when the
 * app comes to the foreground, after which the app just carries on).
 */
public final class AdCallback {
    public final int kind;

    public AdCallback(int kind) {
        this.kind = kind;
    }

    public void onShowAdComplete() {
        // This only logs, and the caller carries on the same way whatever kind it passed.
        Log.d("AppOpenAdManager", "Ad show complete (" + this.kind + ")");
    }
}
