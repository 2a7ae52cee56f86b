package viewcompat;

import android.view.View;
import android.view.Window;

/** The window controller for this platform level. */
public final class WindowControllerApi26 {
    public final Window window;
    public final View view;

    /**
     * Keeps the window and view it was built with.
     */
    public WindowControllerApi26(Window window, View view) {
        this.window = window;
        this.view = view;
    }
}
