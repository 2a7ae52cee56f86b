// Stand-in for the ads SDK's interstitial ad (the SDK's services are not rebuilt here): wraps its remote ad.
package com.google.android.gms.internal.ads;

import client.RemoteInterstitialAd;

import interstitial.InterstitialAd;

public final class InterstitialAdImpl extends InterstitialAd {
    public final RemoteInterstitialAd remoteAd;

    public InterstitialAdImpl(RemoteInterstitialAd remoteAd) {
        this.remoteAd = remoteAd;
    }
}
