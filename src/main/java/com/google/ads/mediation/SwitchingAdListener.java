/*
 * A single AdListener class whose behaviour is chosen by which constructor is used. With variant 0
 * it forwards close, open, impression and click events and load failures to a native mediation
 * listener bridge. In that variant, impressions and clicks are gated on the native ad mapper's
 * override flags unless a custom template ad is present. With variant 1 it ignores every event
 * except load failure, which it converts to an ad error and reports with the stored string.
 * onAdLoaded does nothing in either variant.
 */
package com.google.ads.mediation;

import android.os.RemoteException;

import ads.AdListener;
import ads.LoadAdError;

import com.google.android.gms.internal.ads.AdLoadErrorHandler;
import com.google.android.gms.internal.ads.CustomTemplateAd;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationListenerBridge;

import common.Preconditions;

import logging.AdLogger;

import mediation.MediationNativeListener;

public final class SwitchingAdListener extends AdListener {

    // 0: forwards events to a native mediation listener; 1: only reports load failures to an error handler
    public final int variant;
    /**
     * Holds the adapter in variant 0, and the string passed to reportFailure in variant 1.
     */
    public final Object data;
    /**
     * Holds the MediationNativeListener in variant 0 and the AdLoadErrorHandler in variant 1; each
     * handler casts it according to the variant.
     */
    public final Object target;

    public SwitchingAdListener(AbstractAdViewAdapter adapter, MediationNativeListener listener) {
        // The variant is final, so a listener keeps its behaviour for its whole life.
        this.variant = 0;
        this.data = adapter;
        this.target = listener;
    }

    @Override // AdListener
    public final void onAdClosed() {
        // Any variant other than 0 makes this handler do nothing.
        switch (this.variant) {
            case 0:
                // This casts through MediationNativeListener to MediationListenerBridge; a
                // listener of a different type throws ClassCastException.
                MediationListenerBridge bridge = (MediationListenerBridge) ((MediationNativeListener) this.target);
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdClosed.");
                try {
                    ((MediationAdapterListener) bridge.adapterListener).onAdClosed();
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // AdListener
    public final void onAdFailedToLoad(LoadAdError error) {
        // This is the only handler that acts in variant 1, where data is cast to String for the
        // report.
        switch (this.variant) {
            case 0:
                ((MediationListenerBridge) ((MediationNativeListener) this.target)).onNativeAdFailedToLoad(error);
                return;
            default:
                ((AdLoadErrorHandler) this.target).reportFailure(AdLoadErrorHandler.toAdError(error), (String) this.data);
                return;
        }
    }

    @Override // AdListener
    public final void onAdImpression() {
        switch (this.variant) {
            case 0:
                MediationListenerBridge bridge = (MediationListenerBridge) ((MediationNativeListener) this.target);
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                NativeAdData nativeAdData = (NativeAdData) bridge.nativeAdMapper;
                // When a custom template ad is present, the mapper checks are skipped and the
                // event goes straight to forwarding.
                if (((CustomTemplateAd) bridge.customTemplateAd) == null) {
                    if (nativeAdData == null) {
                        // With neither a template ad nor a mapper, the event is dropped with a
                        // warning whose exception is null.
                        AdLogger.warn("#007 Could not call remote method.", null);
                        return;
                    } else if (!nativeAdData.overrideImpressionRecording) {
                        AdLogger.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                        return;
                    }
                }
                AdLogger.debug("Adapter called onAdImpression.");
                try {
                    ((MediationAdapterListener) bridge.adapterListener).onAdImpression();
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * A successful load is never forwarded from here, in either variant.
     */
    @Override // AdListener
    public final void onAdLoaded() {}

    @Override // AdListener
    public final void onAdOpened() {
        switch (this.variant) {
            case 0:
                MediationListenerBridge bridge = (MediationListenerBridge) ((MediationNativeListener) this.target);
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                AdLogger.debug("Adapter called onAdOpened.");
                try {
                    ((MediationAdapterListener) bridge.adapterListener).onAdOpened();
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override // AdListener
    public final void onAdClicked() {
        switch (this.variant) {
            case 0:
                MediationListenerBridge bridge = (MediationListenerBridge) ((MediationNativeListener) this.target);
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                NativeAdData nativeAdData = (NativeAdData) bridge.nativeAdMapper;
                // This uses the same gating as onAdImpression, but checks overrideClickHandling
                // instead.
                if (((CustomTemplateAd) bridge.customTemplateAd) == null) {
                    if (nativeAdData == null) {
                        AdLogger.warn("#007 Could not call remote method.", null);
                        return;
                    } else if (!nativeAdData.overrideClickHandling) {
                        AdLogger.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                        return;
                    }
                }
                AdLogger.debug("Adapter called onAdClicked.");
                try {
                    ((MediationAdapterListener) bridge.adapterListener).onAdClicked();
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Variant 1 constructor: data holds the string that is later sent to reportFailure along with
     * the converted error.
     */
    public SwitchingAdListener(AdLoadErrorHandler handler, String s) {
        this.variant = 1;
        this.target = handler;
        this.data = s;
    }
}
