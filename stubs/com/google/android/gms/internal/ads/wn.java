// Stand-in for the ads SDK's ad loader under the build's shortened name (the SDK's services are not rebuilt here):
// a load gives a blank ad; a banner is an empty View.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import adload.LoadCallback;

import adrequest.FormatKind;

public final class wn {
    private final Context context;

    public wn(Context context, FormatKind format, Bundle params, int flags) {
        this.context = context;
    }

    public void l(LoadCallback callback) {
        callback.onAdLoaded(new View(context));
    }
}
