// Stand-in for the ads SDK's interstitial ad (the SDK's services are not rebuilt here).
package interstitial;

public abstract class InterstitialAd {
}
