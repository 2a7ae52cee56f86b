// Stand-in for the ads SDK's mediation listener bridge (the SDK's services are not rebuilt here):
// the banner, interstitial and native listener the adapters call; load failures go on to the
// adapter listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import ads.LoadAdError;

import common.Preconditions;

import logging.AdLogger;

import mediation.MediationBannerListener;
import mediation.MediationInterstitialListener;
import mediation.MediationNativeListener;

public final class MediationListenerBridge implements MediationBannerListener, MediationInterstitialListener, MediationNativeListener {
    public final MediationAdapterListener adapterListener;
    public Object nativeAdMapper;
    public CustomTemplateAd customTemplateAd;

    public MediationListenerBridge(MediationAdapterListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    public void onBannerAdFailedToLoad(LoadAdError error) {
        failedToLoad(error);
    }

    public void onInterstitialAdFailedToLoad(LoadAdError error) {
        failedToLoad(error);
    }

    public void onNativeAdFailedToLoad(LoadAdError error) {
        failedToLoad(error);
    }

    private void failedToLoad(LoadAdError error) {
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdFailedToLoad with error " + error.code + ": " + error.message);
        try {
            adapterListener.onAdFailedToLoad(error);
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
