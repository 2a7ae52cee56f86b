// Stand-in for the ads SDK's loaded native ad (the SDK's services are not rebuilt here):
// the remote native ad with its images, icon and video controller.
package com.google.android.gms.internal.ads;

import androidx.activity.result.VideoController;

import java.util.List;

public final class NativeAdHolder {
    public final NativeAdInterface nativeAd;
    public final List<NativeAdImage> images;
    public final NativeAdImage icon;
    public final VideoController videoController = new VideoController();

    public NativeAdHolder(NativeAdInterface nativeAd, List<NativeAdImage> images, NativeAdImage icon) {
        this.nativeAd = nativeAd;
        this.images = images;
        this.icon = icon;
    }
}
