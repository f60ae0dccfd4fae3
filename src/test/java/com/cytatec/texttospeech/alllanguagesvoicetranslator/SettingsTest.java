/*
 * Checks the auto-speak setting end to end. The home screen's settings card starts
 * SettingActivity, whose toggle_switche group opens with its second child selected. Tapping the
 * first child stores autoSpeak 0. A second SettingActivity built from the same intent then shows
 * the first child selected and the second not.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SettingActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void autoSpeakSwitchSavesTheTappedPositionAndShowsItOnReopen() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.card_settings).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), settings.getComponent().getClassName());

        ViewGroup toggle = Robolectric.buildActivity(SettingActivity.class, settings).setup().get()
                .findViewById(R.id.toggle_switche);
        assertTrue(toggle.getChildAt(1).isSelected());
        toggle.getChildAt(0).performClick();
        // The default 1 means the check passes only if 0 was actually stored.
        assertEquals(0, SharedPref.getInstance(home).getIntPref("autoSpeak", 1));

        // A fresh activity from the recorded intent stands in for reopening the screen, so the
        // selection must come from the stored value.
        toggle = Robolectric.buildActivity(SettingActivity.class, settings).setup().get()
                .findViewById(R.id.toggle_switche);
        assertTrue(toggle.getChildAt(0).isSelected());
        assertFalse(toggle.getChildAt(1).isSelected());
    }
}
