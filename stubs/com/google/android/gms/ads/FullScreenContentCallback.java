// Stand-in for the ads SDK's full-screen ad callback (the ad network is not rebuilt here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
