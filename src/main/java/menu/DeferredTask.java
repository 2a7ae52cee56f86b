/*
 * Defers an ad load as a Runnable. The constructor stores the context, format, request and
 * callback, and run then builds a wn from them and the request's params and calls its l with the
 * callback. The load happens on whichever thread runs the task.
 */
package menu;

import android.content.Context;

import adload.LoadCallback;

import adrequest.FormatKind;
import adrequest.RequestSpec;

import com.google.android.gms.internal.ads.wn;

/** Loads an ad when run, on whichever executor runs it. */
public final class DeferredTask implements Runnable {
    private final Context context;
    private final FormatKind format;
    private final RequestSpec request;
    private final LoadCallback listener;

    public DeferredTask(Context context, FormatKind format, RequestSpec request, LoadCallback listener, int kind, int extra) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        new wn(context, format, request.params, 0).l(listener);
    }
}
