package ads;

import android.content.Context;

import callbacks.AdCallback;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Events of a shown app-open ad: once it is dismissed, the ad is used up and the next one is
 * loaded.
 */
public final class AppOpenAdShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final AdCallback adCallback;
    public final Context context;

    public AppOpenAdShowCallback(AppOpenAdManager manager, AdCallback adCallback, Context context) {
        this.manager = manager;
        this.adCallback = adCallback;
        this.context = context;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared before loadAd runs. Otherwise its guard would see the spent ad as available and
        // skip loading.
        this.manager.appOpenAd = null;
        this.manager.isShowingAd = false;
        // The caller hears of completion before the next load is started.
        this.adCallback.onShowAdComplete();
        this.manager.loadAd(this.context);
    }
}
