// Stand-in for the ads SDK's banner view (the ad network is not rebuilt here): an empty view;
// loading a request leaves it blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request: the stand-in has none to show. */
    public void a(x2.f_2 request) {
    }
}
