// Stand-in for the ads SDK's interstitial ad (the ad network is not rebuilt here): a blank ad
// whose remote part c keeps the full-screen callback it is given.
package com.google.android.gms.internal.ads;

import parcel.s;

public final class tj extends interstitial.InterstitialAd {
    public final Remote c = new Remote();

    public static final class Remote {
        public s callback;

        public void V0(s callback) {
            this.callback = callback;
        }
    }
}
