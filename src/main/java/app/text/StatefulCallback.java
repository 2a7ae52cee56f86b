/*
 * Lets a helper read a drawable state, report state changes and request a redraw.
 */
package app.text;

public interface StatefulCallback {

    public int[] getState();
    public boolean onStateChange(int[] state);
    void invalidate();
}
