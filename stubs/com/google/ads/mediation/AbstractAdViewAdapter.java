// Stand-in for the ads SDK's mediation adapter base (the SDK's services are not rebuilt here):
// holds the interstitial ad its load callback hands it.
package com.google.ads.mediation;

import interstitial.InterstitialAd;

public abstract class AbstractAdViewAdapter {
    public InterstitialAd mInterstitialAd;
}
