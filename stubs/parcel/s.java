// Stand-in for the ads SDK's wrapper that hands a full-screen callback to a remote ad (the ad
// network is not rebuilt here).
package parcel;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class s {
    public final FullScreenContentCallback callback;

    public s(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
