package com.evtedor.cartoonfartsounds.activity;

import ads.AppOpenAdManager;
import ads.AppOpenAdShowCallback;
import ads.InitListener;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.va;
import com.evtedor.cartoonfartsounds.R;

import client.MobileAdsSdk;

import prefs.PremiumPrefs;

import dynamic.ObjectWrapper;

import logging.AdLogger;

import callbacks.AdCallback;

import version.AdSdkVersion;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public static final int ZERO = 0;
    public AppOpenAdManager appOpenAdManager;
    public Activity currentActivity;

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        AppOpenAdManager appOpenAdManager = this.appOpenAdManager;
        Activity activity = this.currentActivity;
        final AdCallback adCallback = new AdCallback(12);

        // Reads the field, so appOpenAdManager and currentActivity must already be set. onCreate
        // has to run first, and at least one activity must have started, or activity is null
        // below.
        if (!this.appOpenAdManager.isShowingAd) {
            Context applicationContext = activity.getApplicationContext();
            SharedPreferences sharedPref = applicationContext.getSharedPreferences(
                    applicationContext.getString(R.string.app_name), Context.MODE_PRIVATE
            );

            sharedPref.edit();
            // A positive Premium count means ad removal was bought. Zero, or a missing key, lets
            // ads show.
            if (sharedPref.getInt("Premium", ZERO) > ZERO) {
                Log.d("AppOpenAdManager", "An ad cannot be shown because ad removal is enabled.");
                // Even with ad removal on, an ad is still loaded. Only showing is skipped.
                appOpenAdManager.loadAd(applicationContext);
                return;
            } else if (appOpenAdManager.isAdAvailable()) {
                Log.d("AppOpenAdManager", "Will show ad.");
                final va appOpenAd = appOpenAdManager.appOpenAd;
                AppOpenAdShowCallback appOpenAdShowCallback = new AppOpenAdShowCallback(appOpenAdManager, adCallback, applicationContext);
                // The show callback is attached before the ad is shown, so dismissal and failure
                // events reach the manager.
                appOpenAd.b.h = appOpenAdShowCallback;
                // Set before the show call so that a second call to this method, or an activity
                // start during the ad, sees an ad in progress and backs off.
                appOpenAdManager.isShowingAd = true;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    appOpenAd.a.k3(new ObjectWrapper(activity), appOpenAd.b);
                    return;
                } catch (RemoteException e) {
                    AdLogger.warn("#007 Could not call remote method.", e);
                    // The ad never showed, so later starts may show one again.
                    appOpenAdManager.isShowingAd = false;
                    return;
                }
            } else {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                appOpenAdManager.loadAd(applicationContext);
                return;
            }
        }
        Log.d("AppOpenAdManager", "The app open ad is already showing.");
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // While an ad is on screen, its own activity starts; skipping it here keeps
        // currentActivity on the app screen the ad was shown over.
        if (!this.appOpenAdManager.isShowingAd) {
            this.currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered first, so activity starts are tracked from the first activity on.
        registerActivityLifecycleCallbacks(this);
        StringBuilder builder = new StringBuilder("Google Mobile Ads SDK Version: ");
        MobileAdsSdk.initialize();

        // Split the bundled SDK version into major, minor and patch numbers
        String[] parts = TextUtils.split("22.2.0", "\\.");
        AdSdkVersion version;
        // Any version string without exactly three dot-separated parts is logged as 0.0.0 rather
        // than failing startup.
        if (parts.length != 3) {
            version = new AdSdkVersion(0, 0, 0);
        } else {
            try {
                version = new AdSdkVersion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
            } catch (NumberFormatException e) {
                version = new AdSdkVersion(0, 0, 0);
            }
        }
        Log.d("App Open Ads", builder.append(version).toString());

        MobileAds.a(this, new InitListener(1));
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        PremiumPrefs adConfig = new PremiumPrefs(this);
        // The manager is created last. Any lifecycle callback that runs before this line would see
        // a null appOpenAdManager.
        this.appOpenAdManager = new AppOpenAdManager(adConfig);
    }
}
