// Stand-in for the ads SDK's ad listener (the SDK's services are not rebuilt here):
// an ad's events, each doing nothing unless overridden.
package ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
