/*
 * Checks the mediation glue that turns ad SDK callbacks into calls on an adapter listener. Every
 * test routes callbacks through one MediationListenerBridge whose listener records event names in
 * events, so each assertion compares the exact order of forwarded calls. Setting remoteFails makes
 * that listener throw RemoteException, as a dead remote process would. Errors the glue catches are
 * read back from log lines under the Ads tag. The banner proxy, the interstitial callback and the
 * switching listener each get a sequence of calls, and NativeAdData is checked field by field
 * against a fixed native ad.
 */
package com.google.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;

import ads.LoadAdError;

import client.RemoteInterstitialAd;

import com.google.android.gms.internal.ads.AdLoadErrorHandler;
import com.google.android.gms.internal.ads.CustomTemplateAd;
import com.google.android.gms.internal.ads.InterstitialAdImpl;
import com.google.android.gms.internal.ads.MediationAdapterListener;
import com.google.android.gms.internal.ads.MediationListenerBridge;
import com.google.android.gms.internal.ads.NativeAdHolder;
import com.google.android.gms.internal.ads.NativeAdImage;
import com.google.android.gms.internal.ads.NativeAdInterface;

import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MediationAdaptersTest {
    private final List<String> events = new ArrayList<>();
    /**
     * When true, add throws before recording, so a forwarded call leaves events unchanged.
     */
    private boolean remoteFails;
    private final MediationListenerBridge bridge = new MediationListenerBridge(new MediationAdapterListener() {
        public void onAdClosed() throws RemoteException { add("closed"); }
        public void onAdLoaded() throws RemoteException { add("loaded"); }
        public void onAdOpened() throws RemoteException { add("opened"); }
        public void onAppEvent(String name, String info) throws RemoteException { add(name + "=" + info); }
        public void onAdClicked() throws RemoteException { add("clicked"); }
        public void onAdImpression() throws RemoteException { add("impression"); }
        public void onAdFailedToLoad(LoadAdError error) throws RemoteException { add("failed " + error.code); }
    });
    /**
     * An empty anonymous subclass, enough to pass in and to read mInterstitialAd from.
     */
    private final AbstractAdViewAdapter adapter = new AbstractAdViewAdapter() { };

    private void add(String event) throws RemoteException {
        if (remoteFails) {
            throw new RemoteException("gone");
        }
        events.add(event);
    }

    private static List<String> adLogs() {
        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            logs.add(item.msg);
        }
        return logs;
    }

    @Test
    public void bannerEventsReachTheAdapterListenerAndRemoteFailuresAreLogged() {
        AdListenerProxy proxy = new AdListenerProxy(adapter, bridge);
        proxy.onAdLoaded();
        proxy.onAdOpened();
        proxy.onAdClicked();
        proxy.onAppEvent("prize", "gold");
        proxy.onAdClosed();
        proxy.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        assertEquals(Arrays.asList("loaded", "opened", "clicked", "prize=gold", "closed", "failed 3"), events);

        // With the remote side failing, the proxy must catch the exception and log it instead of
        // letting it reach the test.
        remoteFails = true;
        proxy.onAdLoaded();
        assertTrue(adLogs().contains("#007 Could not call remote method."));
    }

    @Test
    public void interstitialLoadKeepsTheAdAndForwardsItsFullScreenEvents() {
        InterstitialLoadCallback callback = new InterstitialLoadCallback(adapter, bridge);
        RemoteInterstitialAd remoteAd = new RemoteInterstitialAd();
        InterstitialAdImpl ad = new InterstitialAdImpl(remoteAd);
        // Loading keeps the ad on the adapter and installs a content callback on the remote ad, so
        // its full-screen events reach the listener.
        callback.onAdLoaded(ad);
        assertSame(ad, adapter.mInterstitialAd);
        remoteAd.contentCallback.callback.onAdOpened();
        remoteAd.contentCallback.callback.onAdClosed();
        callback.onAdFailedToLoad(new LoadAdError(0, "Internal error."));
        assertEquals(Arrays.asList("loaded", "opened", "closed", "failed 0"), events);
    }

    @Test
    public void nativeImpressionsAndClicksReachTheListenerOnlyWhenOverridden() {
        SwitchingAdListener listener = new SwitchingAdListener(adapter, bridge);
        // With no native mapper set yet, this impression and click are recorded.
        listener.onAdOpened();
        listener.onAdImpression();
        listener.onAdClicked();
        // From here the mapper does not override click handling, and the impression and click that
        // follow are not recorded.
        NativeAdData mapper = new NativeAdData(new NativeAdHolder(new BlankNativeAd(-1), null, null));
        mapper.overrideClickHandling = false;
        bridge.nativeAdMapper = mapper;
        listener.onAdImpression();
        listener.onAdClicked();
        // A custom template ad likewise keeps this click from being recorded.
        bridge.customTemplateAd = new CustomTemplateAd();
        listener.onAdClicked();
        listener.onAdClosed();
        listener.onAdFailedToLoad(new LoadAdError(2, "Network error."));
        assertEquals(Arrays.asList("opened", "impression", "clicked", "closed", "failed 2"), events);
    }

    @Test
    public void errorHandlerKindReportsLoadFailuresWithItsString() {
        // Built from an error handler and an ad unit string instead of an adapter; opening records
        // nothing and a load failure is logged with the unit name.
        SwitchingAdListener listener = new SwitchingAdListener(new AdLoadErrorHandler(), "banner-unit");
        listener.onAdOpened();
        listener.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        assertEquals(Arrays.asList("Ad failed to load for banner-unit: Error 3: No fill."), adLogs());
    }

    @Test
    public void nativeAdDataCopiesTheNativeAdsAssets() {
        NativeAdImage icon = new NativeAdImage();
        List<NativeAdImage> images = Arrays.asList(new NativeAdImage());
        NativeAdHolder holder = new NativeAdHolder(new BlankNativeAd(4.5), images, icon);
        NativeAdData data = new NativeAdData(holder);
        assertEquals(Arrays.asList("Headline", "Body", "Install", "Advertiser", "Play", "Free"),
                Arrays.asList(data.headline, data.body, data.callToAction, data.advertiser, data.store, data.price));
        assertEquals(4.5, data.starRating, 0);
        assertSame(images, data.images);
        assertSame(icon, data.logo);
        assertEquals("ad object", data.nativeAdObject);
        assertSame(holder.videoController, data.videoController);
        // A negative rating leaves starRating null instead of copying the number.
        assertNull(new NativeAdData(new NativeAdHolder(new BlankNativeAd(-1), images, icon)).starRating);
    }

    /**
     * A native ad with fixed strings; only the rating changes between tests.
     */
    private static final class BlankNativeAd implements NativeAdInterface {
        private final double rating;

        BlankNativeAd(double rating) { this.rating = rating; }
        public String getHeadline() { return "Headline"; }
        public String getBody() { return "Body"; }
        public String getCallToAction() { return "Install"; }
        public String getAdvertiser() { return "Advertiser"; }
        public double getStarRating() { return rating; }
        public String getStore() { return "Play"; }
        public String getPrice() { return "Free"; }
        /**
         * Wraps a plain string so the test can see it unwrapped into nativeAdObject.
         */
        public IObjectWrapper getAdObjectWrapper() { return new ObjectWrapper("ad object"); }
        public Object getVideoController() { return null; }
    }
}
