// Stand-in for the ads SDK's interstitial ad (the SDK's services are not rebuilt here): a load
// gives a blank ad at once.
package interstitial;

import android.content.Context;

import com.google.android.gms.internal.ads.tj;

public abstract class InterstitialAd {
    public interface LoadCallback {
        void onAdLoaded(InterstitialAd ad);
    }

    public static void load(Context context, String adUnitId, x2.f_2 request, LoadCallback callback) {
        callback.onAdLoaded(new tj());
    }
}
