package androidx.activity;

import android.content.Context;

import ads.InitListener;

import com.google.android.gms.ads.MobileAds;

/**
 * The app's numbered Runnable; kind selects the task.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final Object target;

    public StartupTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        // Only kind 12 does anything; any other kind runs and returns without effect.
        switch (this.kind) {
            case 12:
                // MainActivity's start-up task: initialise the ads SDK off the main thread.
                MobileAds.a((Context) this.target, new InitListener(12));
                break;
        }
    }
}
