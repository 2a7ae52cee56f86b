// Stand-in for the ads SDK's wrapper that hands a full-screen callback to the remote ad
// (the SDK's services are not rebuilt here).
package client;

import fullscreen.FullScreenListener;

public final class FullScreenCallbackWrapper {
    public final FullScreenListener callback;

    public FullScreenCallbackWrapper(FullScreenListener callback) {
        this.callback = callback;
    }
}
