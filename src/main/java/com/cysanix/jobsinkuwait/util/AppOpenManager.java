/*
 * Holds at most one AdMob app-open ad and tracks the foreground activity through the application's
 * activity callbacks, so that a show call has a screen to draw over. At each process start,
 * onStart shows the held ad if one is loaded, and otherwise starts a load for the next start. A
 * dismissed ad is dropped and a new load begins. appOpenAd, currentActivity and isShowingAd are
 * shared between these lifecycle and ad callbacks.
 */
package com.cysanix.jobsinkuwait.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an AdMob app-open ad each time the app comes to the foreground. The lifecycle library
 * finds AppOpenManager_LifecycleAdapter by this class's name and calls onStart() through it.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "YOUR_ADMOB_APP_OPEN_ID";
    private final Application myApplication;
    /**
     * null until a load succeeds, and again after the held ad has been dismissed.
     */
    private AppOpenAd appOpenAd;
    private Activity currentActivity;
    /**
     * true from onAdShowedFullScreenContent until dismissal.
     */
    private boolean isShowingAd;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        // The ad is shown over the activity that brought the app to the foreground.
        myApplication.registerActivityLifecycleCallbacks(this);
    }

    /**
     * Shows the loaded ad, or fetches one to show next time.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // All three must hold: a loaded ad, an activity to show over, and no ad already on screen.
        // Otherwise the call only loads, so the first start after launch only fetches.
        if (appOpenAd != null && currentActivity != null && !isShowingAd) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // The shown ad is dropped, and a replacement is loaded for the next time the
                    // app comes forward.
                    appOpenAd = null;
                    isShowingAd = false;
                    fetchAd();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    isShowingAd = true;
                }
            });
            appOpenAd.show(currentActivity);
        } else {
            fetchAd();
        }
    }

    public void fetchAd() {
        // Each call starts its own load, and every success overwrites appOpenAd, so the last load
        // to finish is the one kept.
        AppOpenAd.load(myApplication, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure leaves appOpenAd unchanged and only logs under "AppOpenManager".
                // AdsTest reads this log and expects the message "No ad available".
                Log.d(LOG_TAG, loadAdError.getMessage());
            }
        });
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Set in both started and resumed, so it names the latest activity to come forward.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the current one. Destroying a background
        // activity therefore keeps the foreground reference, while a finished current activity is
        // not held on to.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
