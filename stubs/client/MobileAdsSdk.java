// Stand-in for the ads SDK's client set-up (the ad network is not rebuilt here): nothing to set
// up.
package client;

public final class MobileAdsSdk {
    private MobileAdsSdk() {
    }

    public static void initialize() {
    }
}
