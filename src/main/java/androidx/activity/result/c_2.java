package androidx.activity.result;

/**
 * The callback a result registry key delivers its parsed result to.
 */
public interface c_2 {
    void c(Object result);
}
