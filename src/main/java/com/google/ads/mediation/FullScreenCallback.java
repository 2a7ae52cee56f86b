/*
 * Forwards an interstitial's full-screen open and close events to a MediationInterstitialListener,
 * which must be a MediationListenerBridge. Each handler checks the main thread, logs at debug
 * level, and then calls the bridge's adapterListener. A RemoteException from that call is logged
 * as a warning and swallowed.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationListenerBridge;

import common.Preconditions;

import fullscreen.FullScreenListener;

import logging.AdLogger;

import mediation.MediationInterstitialListener;

public final class FullScreenCallback extends FullScreenListener {
    /**
     * Both handlers cast this to MediationListenerBridge; InterstitialLoadCallback passes its own
     * listener in here.
     */
    public final MediationInterstitialListener callback;

    public FullScreenCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener callback) {
        this.callback = callback;
    }

    @Override // FullScreenListener
    public final void onAdClosed() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.callback;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");
        // Catching the exception keeps it from reaching the full-screen ad code that invoked this
        // handler.
        try {
            ((MediationAdapterListener) bridge.adapterListener).onAdClosed();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    @Override // FullScreenListener
    public final void onAdOpened() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.callback;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");
        try {
            ((MediationAdapterListener) bridge.adapterListener).onAdOpened();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
