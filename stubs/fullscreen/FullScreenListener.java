// Stand-in for the ads SDK's full-screen content callback (the SDK's services are not rebuilt here).
package fullscreen;

public abstract class FullScreenListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }
}
