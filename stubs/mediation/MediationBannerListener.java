// Stand-in for the ads SDK's mediation banner listener (the SDK's services are not rebuilt here).
package mediation;

public interface MediationBannerListener {
}
