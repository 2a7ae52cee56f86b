/*
 * Adapts banner ad events to a MediationBannerListener by casting it to MediationListenerBridge
 * and calling methods on its adapterListener. Every handler except load failure checks the main
 * thread, logs a debug line, and then makes the remote call. If that call raises RemoteException,
 * the handler logs a warning instead of throwing. Load failures are handed whole to the bridge's
 * onBannerAdFailedToLoad.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import admanager.AppEventListener;

import ads.AdListener;
import ads.LoadAdError;

import client.AdClickListener;

import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationListenerBridge;

import common.Preconditions;

import logging.AdLogger;

import mediation.MediationBannerListener;

public final class AdListenerProxy extends AdListener implements AppEventListener, AdClickListener {
    /**
     * This must be a MediationListenerBridge at runtime, because every handler casts it and would
     * otherwise throw ClassCastException.
     */
    public final MediationBannerListener delegate;

    public AdListenerProxy(AbstractAdViewAdapter adapter, MediationBannerListener delegate) {
        this.delegate = delegate;
    }

    @Override // AdListener
    public final void onAdClosed() {
        // The cast runs before the thread check, so a listener of the wrong type fails before
        // anything is logged.
        MediationListenerBridge bridge = (MediationListenerBridge) this.delegate;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClosed.");
        // A RemoteException is caught and only logged, so a failed remote call drops the event
        // without reaching the caller.
        try {
            ((MediationAdapterListener) bridge.adapterListener).onAdClosed();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Unlike the other handlers, this one does no thread check or logging; the error goes straight
     * to the bridge.
     */
    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        ((MediationListenerBridge) this.delegate).onBannerAdFailedToLoad(error);
    }

    @Override // AdListener
    public final void onAdLoaded() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.delegate;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdLoaded.");
        try {
            ((MediationAdapterListener) bridge.adapterListener).onAdLoaded();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    @Override // AdListener
    public final void onAdOpened() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.delegate;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdOpened.");
        try {
            ((MediationAdapterListener) bridge.adapterListener).onAdOpened();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * The event name and info strings are passed through unchanged.
     */
    @Override // AppEventListener
    public final void onAppEvent(String name, String info) {
        MediationListenerBridge bridge = (MediationListenerBridge) this.delegate;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAppEvent.");
        try {
            ((MediationAdapterListener) bridge.adapterListener).onAppEvent(name, info);
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }

    /**
     * Click events arrive through AdClickListener rather than AdListener, but they follow the same
     * path as the others.
     */
    @Override // AdClickListener
    public final void onAdClicked() {
        MediationListenerBridge bridge = (MediationListenerBridge) this.delegate;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLogger.debug("Adapter called onAdClicked.");
        try {
            ((MediationAdapterListener) bridge.adapterListener).onAdClicked();
        } catch (RemoteException e) {
            AdLogger.warn("#007 Could not call remote method.", e);
        }
    }
}
