// Stand-in for the ads SDK's initialisation listener (the ad network is not rebuilt here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
