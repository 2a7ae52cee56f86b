package prefs;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.evtedor.cartoonfartsounds.R;
import com.evtedor.cartoonfartsounds.activity.MainActivity;

import interstitial.InterstitialAd;

/**
 * The stored premium state: one preferences file, named by app_name, whose "Premium" int is the
 * subscription state (0 none, 1 subscribed), beside the subscription's strings. MyApplication
 * creates it at start; getInstance() gives the last one created.
 */
public final class PremiumPrefs {
    public static final String APP_OPEN_AD_UNIT = "app-open-ad-unit";
    public static final String INTERSTITIAL_AD_UNIT = "interstitial-ad-unit";
    private static PremiumPrefs instance;
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PremiumPrefs(Context context) {
        // The file name comes from app_name, so renaming that string opens a new, empty
        // preferences file.
        this.preferences = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        this.editor = this.preferences.edit();
        // Each construction replaces the shared instance; getInstance() returns null until one has
        // been built.
        instance = this;
    }

    public static PremiumPrefs getInstance() {
        return instance;
    }

    public int getSubscriptionState() {
        // A missing key reads as 0, not subscribed.
        return this.preferences.getInt("Premium", 0);
    }

    public int getPremium() {
        return getSubscriptionState();
    }

    public String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // commit writes to disk on the calling thread; one shared editor serves every put.
        this.editor.putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        this.editor.putBoolean(key, value).commit();
    }

    /** Loads the interstitial ad that MainActivity keeps for the session. */
    public static void loadAds(Activity activity) {
        // The loaded ad is handed to MainActivity's companion; nothing is kept here.
        InterstitialAd.load(activity, INTERSTITIAL_AD_UNIT, new x2.f_2(new g2.f_2(13)), ad -> MainActivity.Companion.setInterstitialAd(ad));
    }
}
