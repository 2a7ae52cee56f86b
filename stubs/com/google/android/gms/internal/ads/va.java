// Stand-in for the ads SDK's app-open ad (the ad network is not rebuilt here): a load gives a
// blank ad at once; showing it (a.k3) reports it dismissed at once to the callback in b.h.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import dynamic.IObjectWrapper;

public final class va {
    public final Remote a = new Remote();
    public final Show b = new Show();

    public interface LoadCallback {
        void onAdLoaded(va ad);
    }

    public static void load(Context context, String adUnitId, x2.f_2 request, LoadCallback callback) {
        callback.onAdLoaded(new va());
    }

    public static final class Remote {
        public void k3(IObjectWrapper activity, Show show) {
            show.h.onAdDismissedFullScreenContent();
        }
    }

    public static final class Show {
        public FullScreenContentCallback h;
    }
}
