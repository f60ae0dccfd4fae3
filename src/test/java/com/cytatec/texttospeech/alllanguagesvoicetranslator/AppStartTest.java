/*
 * Smoke tests for app start. They check which Application class runs, the home screen's entries
 * and its About navigation, and the ad helper when no interstitial can load. In that last case the
 * listener must still receive a failure and then a close, so the calling screen can go on.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.AboutusActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.GoogleAds;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.InterstitialAdListener;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsOnHomeScreenAndOpensAbout() {
        // Robolectric creates the application class named in the manifest, so this checks that
        // Global is the one declared.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Global);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains work posted to the main thread during startup so it has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh install has no purchase flag stored, so the default false is expected.
        assertFalse(SharedPref.getInstance(home).getBooleanPref("app_purchased", false));
        // About, Favourites, Offline languages, Phrases, Text to Speech, Translate, Speech to Text
        assertEquals(7, ((android.view.ViewGroup) home.findViewById(R.id.entries)).getChildCount());

        // Under Robolectric the click only records the intent. The test builds the About screen
        // from that intent itself.
        home.findViewById(R.id.btnAbout).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AboutusActivity.class.getName(), next.getComponent().getClassName());
        AboutusActivity about = Robolectric.buildActivity(AboutusActivity.class, next).setup().get();
        assertEquals("About Us", ((androidx.appcompat.widget.Toolbar) about.findViewById(R.id.toolBar)).getTitle());
    }

    @Test
    public void interstitialWithoutAdStillLetsTheScreenGoOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> events = new ArrayList<>();
        GoogleAds ads = new GoogleAds(activity);
        ads.setInterstitialAdListener(new InterstitialAdListener() {
            @Override
            public void adLoaded() {
                events.add("loaded");
            }

            @Override
            public void AdFailed() {
                events.add("failed");
            }

            @Override
            public void adClosed() {
                events.add("closed");
            }
        });
        // With no ad to load, the request must report failure within the one second of main-looper
        // time allowed below.
        ads.callInterstitialAds(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ads.isInterstitialAdLoaded());
        // Showing without a loaded ad must still call adClosed, after the earlier AdFailed, so
        // callers waiting for a close can proceed.
        ads.showInterstitialAds(false);
        assertEquals(List.of("failed", "closed"), events);
    }
}
