// Stand-in for the ads SDK's interstitial load callback (the SDK's services are not rebuilt here).
package interstitial;

import ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(Object loadedAd) {
    }
}
