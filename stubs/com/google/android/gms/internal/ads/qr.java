// Stand-in for the ads SDK's background executor under the build's shortened name (the SDK's services are not rebuilt here).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class qr {
    public static final Executor b = Executors.newCachedThreadPool();

    private qr() {
    }
}
