/*
 * Sets up app-wide services when the process starts. It installs MultiDex, initializes the Mobile
 * Ads SDK with an empty completion callback, and creates an AppOpenManager that the application
 * keeps for its lifetime. It then starts OneSignal, turns off its subscription while notifications
 * are disabled, pauses in-app messages and turns off location sharing.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import android.app.Application;

import androidx.multidex.MultiDex;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.onesignal.OneSignal;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.openads.AppOpenManager;

public class Global extends Application {

    private AppOpenManager appOpenManager;

    @Override

    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        appOpenManager = new AppOpenManager(this);


        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        OneSignal.unsubscribeWhenNotificationsAreDisabled(true);
        OneSignal.pauseInAppMessages(true);
        OneSignal.setLocationShared(false);
    }

}
