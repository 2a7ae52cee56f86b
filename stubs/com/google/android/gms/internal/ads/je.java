// Stand-in for the ads SDK's flag keys under the build's shortened names (the SDK's services are not rebuilt here):
// O8 allows background banner loads, V8 keeps the overlay session id; a(context) sets up flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class je {
    public static final String O8 = "O8";
    public static final String V8 = "V8";

    private je() {
    }

    public static void a(Context context) {
        // No flag service here: every flag keeps its value in adflags.FlagStore.
    }
}
