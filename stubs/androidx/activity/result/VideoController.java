// Stand-in for the ads SDK's video controller of a native ad (the SDK's services are not rebuilt here):
// keeps the remote controller it is given.
package androidx.activity.result;

public final class VideoController {
    private Object controller;

    public void setController(Object controller) {
        this.controller = controller;
    }
}
