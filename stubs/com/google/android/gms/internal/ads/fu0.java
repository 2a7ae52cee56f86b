// Stand-in for the ads SDK's overlay event under the build's shortened name (the SDK's services are not rebuilt here):
// the event code a and the session name b.
package com.google.android.gms.internal.ads;

public final class fu0 {
    public final int a;
    public final String b;

    public fu0(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
