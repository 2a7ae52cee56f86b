// Stand-in for the ads SDK's load-event listener under the build's shortened name (the SDK's services are not rebuilt here):
// its load state changes and event timings.
package com.google.android.gms.internal.ads;

public interface dt0 {
    void a(int value);

    void b(int value);

    void k(int eventId, long startMillis, String message);

    void f(int eventId, long startMillis);
}
