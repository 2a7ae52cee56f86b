/*
 * Handles the result of an interstitial load for the adapter. On failure it passes the error to
 * the listener bridge. On success it stores the ad in the adapter's mInterstitialAd and attaches a
 * FullScreenCallback, wrapped in FullScreenCallbackWrapper, to the remote ad. This sends later
 * open and close events to the same listener, and then the load is reported to the adapter
 * listener.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import ads.LoadAdError;

import client.FullScreenCallbackWrapper;
import client.RemoteInterstitialAd;

import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationListenerBridge;

import common.Preconditions;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

import logging.AdLogger;

import mediation.MediationInterstitialListener;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AbstractAdViewAdapter adapter;
    public final MediationInterstitialListener callback;

    public InterstitialLoadCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener callback) {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdFailedToLoad(LoadAdError error) {
        ((MediationListenerBridge) this.callback).onInterstitialAdFailedToLoad(error);
    }

    @Override // InterstitialAdLoadCallback
    public final void onAdLoaded(Object loadedAd) {
        // The loaded object must also be an InterstitialAdImpl, because it is cast to that type
        // below to reach its remote ad.
        InterstitialAd interstitialAd = (InterstitialAd) loadedAd;
        AbstractAdViewAdapter adapter = this.adapter;
        // The ad is stored before the listener hears of the load, so the adapter already holds it
        // when onAdLoaded runs.
        adapter.mInterstitialAd = interstitialAd;
        FullScreenCallback fullScreenCallback = new FullScreenCallback(adapter, this.callback);
        InterstitialAdImpl adImpl = (InterstitialAdImpl) interstitialAd;
        try {
            RemoteInterstitialAd remoteAd = adImpl.remoteAd;
            // With no remote ad, no content callback is set, but the load is still reported below.
            if (remoteAd != null) {
                remoteAd.setContentCallback(new FullScreenCallbackWrapper(fullScreenCallback));
            }
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
        MediationListenerBridge bridge = (MediationListenerBridge) this.callback;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");
        try {
            ((MediationAdapterListener) bridge.adapterListener).onAdLoaded();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
