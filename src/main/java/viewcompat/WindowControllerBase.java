package viewcompat;

import android.view.View;
import android.view.Window;

/** The window controller for this platform level. */
public final class WindowControllerBase {
    public final Window window;
    public final View view;

    /**
     * Keeps the window and view it was built with.
     */
    public WindowControllerBase(Window window, View view) {
        this.window = window;
        this.view = view;
    }
}
