/*
 * Copies a native ad's assets out of a NativeAdHolder into plain fields when the object is built.
 * Each text and rating asset comes from its own remote call on the holder's nativeAd. A
 * RemoteException on one call is logged and leaves only that field null, so the rest still fill
 * in. Images, icon and video controller are taken straight from the holder, and both override
 * flags are set to true.
 */
package com.google.ads.mediation;

import android.os.Bundle;
import android.os.RemoteException;

import androidx.activity.result.VideoController;

import com.google.android.gms.internal.ads.NativeAdHolder;
import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.NativeAdInterface;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

import logging.AdLogger;

import java.util.List;

/**
 * All fields are public and are assigned only in the constructor within this class.
 */
public final class NativeAdData {
    /**
     * The bundle is created empty and nothing is put into it here.
     */
    public final Bundle extras = new Bundle();
    public String headline;
    public List images;
    public String body;
    public NativeAdImage logo;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object nativeAdObject;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public VideoController videoController;

    // 构造函数
    public NativeAdData(NativeAdHolder source) {
        // This is assigned in both the try and the catch, so it is definitely set before the field
        // assignment.
        String headlineText;
        try {
            headlineText = ((NativeAdInterface) source.nativeAd).getHeadline();
        } catch (RemoteException e) {
            headlineText = null;
            AdLogger.error("", e);
        }
        this.headline = headlineText;
        // The images are read directly from the holder without a remote call, so no exception
        // handling is needed.
        this.images = (List) source.images;
        String bodyText = null;
        try {
            bodyText = ((NativeAdInterface) source.nativeAd).getBody();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        this.body = bodyText;
        this.logo = (NativeAdImage) source.icon;
        String callToActionText = null;
        try {
            callToActionText = ((NativeAdInterface) source.nativeAd).getCallToAction();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        this.callToAction = callToActionText;
        String advertiserText = null;
        try {
            advertiserText = ((NativeAdInterface) source.nativeAd).getAdvertiser();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        this.advertiser = advertiserText;
        // The rating stays null for a missing rating or a failed call; for example, a raw 4.5
        // becomes 4.5, while -1 leaves null.
        Double rating = null;
        try {
            double rawRating = ((NativeAdInterface) source.nativeAd).getStarRating();
            // -1 marks a missing rating
            if (rawRating != -1) {
                rating = Double.valueOf(rawRating);
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        this.starRating = rating;
        String storeText = null;
        try {
            storeText = ((NativeAdInterface) source.nativeAd).getStore();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        this.store = storeText;
        String priceText = null;
        try {
            priceText = ((NativeAdInterface) source.nativeAd).getPrice();
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        this.price = priceText;
        Object obj = null;
        try {
            IObjectWrapper wrapper = ((NativeAdInterface) source.nativeAd).getAdObjectWrapper();
            // A null wrapper leaves nativeAdObject null instead of being unwrapped.
            if (wrapper != null) {
                obj = ObjectWrapper.unwrap(wrapper);
            }
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
        this.nativeAdObject = obj;
        // Both flags are fixed at true, which lets SwitchingAdListener forward impressions and
        // clicks when this is the mapper.
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // The holder's video controller is linked to the remote one only when the remote
            // returns one; it is stored below either way.
            if (((NativeAdInterface) source.nativeAd).getVideoController() != null) {
                ((VideoController) source.videoController).setController(((NativeAdInterface) source.nativeAd).getVideoController());
            }
        } catch (RemoteException e) {
            AdLogger.error("Exception occurred while getting video controller", e);
        }
        this.videoController = (VideoController) source.videoController;
    }
}
