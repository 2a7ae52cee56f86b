// Stand-in for the ads SDK's mediation native listener (the SDK's services are not rebuilt here).
package mediation;

public interface MediationNativeListener {
}
