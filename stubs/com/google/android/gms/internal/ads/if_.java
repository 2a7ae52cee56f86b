// Stand-in for the ads SDK's runtime switch under the build's shortened name (the SDK's services are not rebuilt here):
// j is the background-load switch, off unless a test turns it on.
package com.google.android.gms.internal.ads;

public final class if_ {
    public static final if_ j = new if_();

    public Object value = Boolean.FALSE;

    public Object l() {
        return value;
    }
}
