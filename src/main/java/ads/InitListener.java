package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told when the ads SDK has finished initialising; kind numbers the caller.
 */
public final class InitListener implements OnInitializationCompleteListener {
    public final int kind;

    public InitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete() {
        // kind only labels this log line; completion triggers nothing else here.
        Log.d("App Open Ads", "Mobile Ads SDK initialised (" + this.kind + ")");
    }
}
