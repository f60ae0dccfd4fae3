/*
 * Drives the phrase book screens end to end under Robolectric. The home screen opens the category
 * screen, and that screen launches a language picker. Robolectric records started activities but
 * does not run them, so each test takes the recorded intent and builds the next activity from it.
 * After a pick, the category screen is paused and resumed before its views are read, as on a
 * return from the picker. Lists are read through row, which idles the main looper first so the
 * RecyclerView has bound its holders. The first test follows one pick through browsing, speaking,
 * copying, sharing and swapping; the second follows an Indonesian source to the phrase rows.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.PhrasesActivityCat;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.PhrasesDetailActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SelectLnfPhrasesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PhrasesTest {

    /**
     * Makes every AsyncTask run inline on the calling thread, so background work a screen starts
     * has finished when setup() returns. It must run before any activity is built.
     */
    @Before
    public void loadLanguagesOnTheCallingThread() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void phraseBookJob() {
        // setup() takes the activity through create, start and resume, so its views can be clicked
        // at once.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnPhrases).performClick();
        // The click only records an intent. It is read from the shadow and built into a
        // controller, which is kept so the screen can be paused and resumed after the pick.
        ActivityController<PhrasesActivityCat> catScreen =
                Robolectric.buildActivity(PhrasesActivityCat.class, shadowOf(home).getNextStartedActivity()).setup();
        PhrasesActivityCat cat = catScreen.get();

        // Target: Spanish, found by search.
        cat.findViewById(R.id.ll_tolng).performClick();
        SelectLnfPhrasesActivity picker = Robolectric.buildActivity(SelectLnfPhrasesActivity.class,
                shadowOf(cat).getNextStartedActivity()).setup().get();
        // Runs whatever the picker posted to the main looper while loading, before the search text
        // is typed.
        idle();
        ((EditText) picker.findViewById(R.id.edSearch)).setText("spa");
        RecyclerView languages = picker.findViewById(R.id.lstFrom);
        // The search text "spa" matches just one language, so the filtered adapter holds exactly
        // one row.
        assertEquals(1, languages.getAdapter().getItemCount());
        row(languages, 0).performClick();
        assertTrue(picker.isFinishing());
        // Pausing and resuming stands in for returning from the finished picker. The assertions
        // below depend on the screen showing the new target afterwards.
        catScreen.pause().resume();

        RecyclerView categories = cat.findViewById(R.id.myrecycler);
        // Eighteen categories with Greetings first. The source stays English because only the
        // target was picked.
        assertEquals(18, categories.getAdapter().getItemCount());
        assertEquals("Greetings", text(row(categories, 0), R.id.tv_title));
        assertEquals("English", ((TextView) cat.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals("Spanish", ((TextView) cat.findViewById(R.id.toLanguage)).getText().toString());
        assertFlags(cat, R.drawable.fl_us, R.drawable.fl_es);

        row(categories, 0).performClick();
        Intent open = shadowOf(cat).getNextStartedActivity();
        // The default 0 passed to getIntExtra makes a missing catid extra fail as well. The first
        // row carries 1.
        assertEquals(1, open.getIntExtra("catid", 0));
        PhrasesDetailActivity detail = Robolectric.buildActivity(PhrasesDetailActivity.class, open).setup().get();
        RecyclerView phrases = detail.findViewById(R.id.myrecycler);
        // Greetings holds three phrases. The source language is in txtFirst and the target in
        // txtSecond, for example Hello beside Hola.
        assertEquals(3, phrases.getAdapter().getItemCount());
        assertEquals("Hello", text(row(phrases, 0), R.id.txtFirst));
        assertEquals("Hola", text(row(phrases, 0), R.id.txtSecond));
        assertEquals("Goodbye", text(row(phrases, 2), R.id.txtFirst));
        assertEquals("Adiós", text(row(phrases, 2), R.id.txtSecond));

        // Hear: the engine starts, then speaks the Spanish phrase in Spanish.
        row(phrases, 0).findViewById(R.id.btnSpeakerSecond).performClick();
        // The speaker click creates the engine, and nothing is spoken until its init listener
        // reports success. The test therefore registers es-ES as available and then fires
        // onInit(SUCCESS) by hand.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es", "ES"));
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("Hola", shadowOf(tts).getLastSpokenText());
        assertEquals(new Locale("es", "ES"), shadowOf(tts).getCurrentLanguage());

        // Copy and share act on the second-column text of their own row, here row 2 (Adiós).
        row(phrases, 2).findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Adiós", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        row(phrases, 2).findViewById(R.id.share).performClick();
        // Share goes through a chooser, so the actual send intent is read from the chooser's
        // EXTRA_INTENT.
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Adiós", share.getStringExtra(Intent.EXTRA_TEXT));

        // Swap: titles in Spanish, each flag beside its language.
        cat.findViewById(R.id.imgSwape).performClick();
        assertEquals("Saludos", text(row(categories, 0), R.id.tv_title));
        assertEquals("Spanish", ((TextView) cat.findViewById(R.id.fromLanguage)).getText().toString());
        assertEquals("English", ((TextView) cat.findViewById(R.id.toLanguage)).getText().toString());
        assertFlags(cat, R.drawable.fl_es, R.drawable.fl_us);

        // The second tap goes through the ad gate; with no ad to show, the category still opens.
        row(categories, 1).performClick();
        // The catid follows the row: row 0 gave 1 and row 1 gives 2.
        assertEquals(2, shadowOf(cat).getNextStartedActivity().getIntExtra("catid", 0));
    }

    /**
     * Picks Indonesian as the source and checks the category titles, the source label, the flags
     * and the phrase columns that follow from it.
     */
    @Test
    public void indonesianSourcePickedFromTheListIsReadFromItsInnColumn() {
        // Built without an intent, so the test starts on the category screen directly.
        ActivityController<PhrasesActivityCat> catScreen = Robolectric.buildActivity(PhrasesActivityCat.class).setup();
        PhrasesActivityCat cat = catScreen.get();
        cat.findViewById(R.id.ll_fromlng).performClick();
        SelectLnfPhrasesActivity picker = Robolectric.buildActivity(SelectLnfPhrasesActivity.class,
                shadowOf(cat).getNextStartedActivity()).setup().get();
        idle();
        RecyclerView languages = picker.findViewById(R.id.lstFrom);
        // The name is checked before the tap, so a reordered list fails here instead of quietly
        // picking another language.
        assertEquals("Indonesian", text(row(languages, 4), R.id.txtlang));
        row(languages, 4).performClick();
        catScreen.pause().resume();

        RecyclerView categories = cat.findViewById(R.id.myrecycler);
        assertEquals("Salam", text(row(categories, 0), R.id.tv_title));
        assertEquals("Indonesian", ((TextView) cat.findViewById(R.id.fromLanguage)).getText().toString());
        // The target was not changed, so it keeps the English label and the fl_us flag.
        assertFlags(cat, R.drawable.fl_id, R.drawable.fl_us);

        row(categories, 0).performClick();
        PhrasesDetailActivity detail = Robolectric.buildActivity(PhrasesDetailActivity.class,
                shadowOf(cat).getNextStartedActivity()).setup().get();
        RecyclerView phrases = detail.findViewById(R.id.myrecycler);
        // Indonesian now sits in the first column and English in the second, the opposite of the
        // Spanish case.
        assertEquals("Halo", text(row(phrases, 0), R.id.txtFirst));
        assertEquals("Hello", text(row(phrases, 0), R.id.txtSecond));
    }

    /**
     * Runs every task that is due now on the paused main looper.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so adapter changes are laid out. findViewHolderForAdapterPosition gives null for
     * a row that is not laid out, so an off-screen position throws NullPointerException here.
     */
    private static android.view.View row(RecyclerView list, int position) {
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Throws ClassCastException if the id belongs to a view that is not a TextView.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Each flag is compared by the drawable resource it was created from, not by the image itself.
     */
    private static void assertFlags(Activity cat, int from, int to) {
        assertEquals(from, shadowOf(((ImageView) cat.findViewById(R.id.img_fromflag)).getDrawable()).getCreatedFromResId());
        assertEquals(to, shadowOf(((ImageView) cat.findViewById(R.id.img_toflag)).getDrawable()).getCreatedFromResId());
    }
}
