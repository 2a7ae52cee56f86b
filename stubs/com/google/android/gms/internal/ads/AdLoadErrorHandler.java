// Stand-in for the ads SDK's ad load error handler (the SDK's services are not rebuilt here):
// logs each reported failure with its ad unit.
package com.google.android.gms.internal.ads;

import ads.LoadAdError;

import logging.AdLogger;

public class AdLoadErrorHandler {
    public static String toAdError(LoadAdError error) {
        return "Error " + error.code + ": " + error.message;
    }

    public void reportFailure(String error, String adUnitId) {
        AdLogger.debug("Ad failed to load for " + adUnitId + ": " + error);
    }
}
