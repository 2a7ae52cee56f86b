package androidx.activity.result;

/**
 * The callback a result registry key delivers its parsed result to.
 */
public interface ResultCallback {
    /**
     * Receives the value the contract's parseResult returned for the key.
     */
    void onResult(Object result);
}
