/*
 * Registers for activity lifecycle callbacks and, unless the app_purchased preference is true,
 * loads one app-open ad at construction. The loaded ad waits in appOpenAd until some activity has
 * resumed; showAdIfAvailable then clears the field before showing, so each ad shows once and no
 * second load follows. currentActivity, set on each resume and cleared when that activity is
 * destroyed, is the state the load callback and the lifecycle callbacks share.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.openads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The app-open ad: unless the app is purchased, one is loaded when the app starts and shown
 * over the first screen that is in the foreground when it arrives.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {

    private final Application myApplication;
    private AppOpenAd appOpenAd;
    private Activity currentActivity;

    public AppOpenManager(Application application) {
        myApplication = application;
        application.registerActivityLifecycleCallbacks(this);
        if (!SharedPref.getInstance(application).getBooleanPref("app_purchased", false)) {
            fetchAd();
        }
    }

    private void fetchAd() {
        AppOpenAd.load(myApplication, myApplication.getString(R.string.appopen_id), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        appOpenAd = ad;
                        showAdIfAvailable();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                });
    }

    private void showAdIfAvailable() {
        if (appOpenAd == null || currentActivity == null) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        // Cleared before show, so a later resume cannot show the same ad again.
        appOpenAd = null;
        ad.show(currentActivity);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Pausing does not clear this, so an ad that arrives while paused is shown on the last
        // resumed activity unless that activity was destroyed.
        currentActivity = activity;
        showAdIfAvailable();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
