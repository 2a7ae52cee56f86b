// Stand-in for the ads SDK's entry point (the ad network is not rebuilt here): initialising does
// no network work and reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private MobileAds() {
    }

    public static void a(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete();
    }
}
