// Stand-in for the ads SDK's mediation interstitial listener (the SDK's services are not rebuilt here).
package mediation;

public interface MediationInterstitialListener {
}
