package ads;

import android.content.Context;

import prefs.PremiumPrefs;

import com.google.android.gms.internal.ads.va;

/**
 * Loads the app-open ad that MyApplication shows when the app comes to the foreground.
 */
public final class AppOpenAdManager {
    public final PremiumPrefs adConfig;
    public va appOpenAd;
    /**
     * Cleared only by the load callback below; until that runs, every loadAd call returns at once.
     */
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public AppOpenAdManager(PremiumPrefs adConfig) {
        this.adConfig = adConfig;
    }

    public void loadAd(Context context) {
        // One load at a time, and none while a loaded ad waits to be shown.
        if (this.isLoadingAd || isAdAvailable()) {
            return;
        }
        // Raised before va.load so that a second call made during the load sees it and returns.
        this.isLoadingAd = true;
        va.load(context, PremiumPrefs.APP_OPEN_AD_UNIT, new x2.f_2(new g2.f_2(13)), ad -> {
            // Stored before the flag drops, so once loading ends isAdAvailable already answers
            // true.
            this.appOpenAd = ad;
            this.isLoadingAd = false;
        });
    }

    public boolean isAdAvailable() {
        return this.appOpenAd != null;
    }
}
