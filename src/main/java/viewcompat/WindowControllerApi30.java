package viewcompat;

import android.view.Window;

/** The window controller for this platform level. */
public final class WindowControllerApi30 {
    public final Window window;

    /**
     * Takes only the window; this level keeps no view.
     */
    public WindowControllerApi30(Window window) {
        this.window = window;
    }
}
