// Stand-in for the ads SDK's custom template native ad (the SDK's services are not rebuilt here).
package com.google.android.gms.internal.ads;

public final class CustomTemplateAd {
}
