package i4;

import android.content.Intent;

/**
 * A result: its version, code and intent.
 */
public final class IntentResult {
    public final int version;
    public final int code;
    public final Intent intent;

    /**
     * Stores the intent by reference, so later changes to it show through here.
     */
    public IntentResult(int version, int code, Intent intent) {
        this.version = version;
        this.code = code;
        this.intent = intent;
    }
}
