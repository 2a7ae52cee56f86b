// Stand-in for the ads SDK's interstitial ad type (the ad network is not rebuilt here): a load
// gives a blank ad at once.
package h3;

import android.content.Context;

import com.google.android.gms.internal.ads.tj;

public abstract class a_2 {
    public interface LoadCallback {
        void onAdLoaded(a_2 ad);
    }

    public static void load(Context context, String adUnitId, x2.f_2 request, LoadCallback callback) {
        callback.onAdLoaded(new tj());
    }
}
