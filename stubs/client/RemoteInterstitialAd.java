// Stand-in for the ads SDK's remote interstitial ad (the SDK's services are not rebuilt here):
// keeps the content callback that the ad's full-screen events go to.
package client;

import android.os.RemoteException;

public class RemoteInterstitialAd {
    public FullScreenCallbackWrapper contentCallback;

    public void setContentCallback(FullScreenCallbackWrapper callback) throws RemoteException {
        this.contentCallback = callback;
    }
}
