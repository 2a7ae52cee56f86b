// Stand-in for the ads SDK's native ad image (the SDK's services are not rebuilt here): a blank image.
package com.google.android.gms.internal.ads;

public final class NativeAdImage {
}
