/*
 * Tests the language picker opened with the val and C extras. Each test starts from
 * ScreenTestHelper.start and reads the choice back through SharedPref and DBManager's recent
 * searches. The assertions show that val 1 writes the to… keys and val 2 the from… keys. With val
 * 3 and C "S", the pick is stored under fromlangnamekeyS. A pick also joins the recent list, which
 * holds at most five. A language already chosen for the other side is refused with a toast from
 * either list.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SelectLnfFromActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SelectLanguageTest {

    /**
     * The same preferences the picker writes to, read after each pick.
     */
    private SharedPref prefs;

    /**
     * start runs first so the database and the speech helper are reset before the preferences are
     * fetched.
     */
    @Before
    public void freshStart() throws Exception {
        ScreenTestHelper.start();
        prefs = SharedPref.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void pickingFromFullListStoresTargetAddsRecentAndReturns() {
        // With val 1 the pick is the target, stored as code es, locale es-ES and the listed name.
        SelectLnfFromActivity picker = open(1, "H");
        row(picker, R.id.lstFrom, "Spanish(ES)").performClick();

        assertEquals("es", prefs.getStringPref("tolangcodekey", null));
        assertEquals("es-ES", prefs.getStringPref("tolocalekey", null));
        assertEquals("Spanish(ES)", prefs.getStringPref("tolangnamekey", null));
        ArrayList<LanguagesModel> recent = DBManager.getInstance(picker).showRecentSearches();
        assertEquals(1, recent.size());
        assertEquals("Spanish(ES)", recent.get(0).getLanguage());
        assertTrue(picker.isFinishing());
        // Besides finishing, the picker returns "yes" under selectlangActivity.
        assertEquals("yes", shadowOf(picker).getResultIntent().getStringExtra("selectlangActivity"));
    }

    @Test
    public void searchNarrowsListAndTapPicksTheShownLanguage() {
        SelectLnfFromActivity picker = open(1, "H");
        EditText search = picker.findViewById(R.id.edSearch);
        RecyclerView recent = picker.findViewById(R.id.lst_recent_lang);

        search.setText("SH");
        layout();
        // The match ignores case: "SH" finds the "sh" in English and in Spanish.
        assertEquals(List.of("English(UK)", "Spanish(ES)"), shown(picker, R.id.lstFrom));
        // While the search box has text, the recent list is hidden.
        assertEquals(View.GONE, recent.getVisibility());

        search.setText("");
        layout();
        // The count comes from the adapter, because shown() sees only attached rows. Clearing the
        // search restores all 10 languages.
        assertEquals(10, ((RecyclerView) picker.findViewById(R.id.lstFrom)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, recent.getVisibility());

        search.setText("fren");
        layout();
        assertEquals(List.of("French(FR)"), shown(picker, R.id.lstFrom));
        row(picker, R.id.lstFrom, "French(FR)").performClick();
        assertEquals("French(FR)", prefs.getStringPref("tolangnamekey", null));
    }

    @Test
    public void languageOfTheOtherSideIsRefusedFromEitherList() {
        SelectLnfFromActivity source = open(2, "H");
        row(source, R.id.lstFrom, "Italian(IT)").performClick();
        // Italian is now the source. That pick also puts Italian into the recent list used below.
        assertEquals("it-IT", prefs.getStringPref("fromlocalekey", null));

        SelectLnfFromActivity full = open(1, "H");
        row(full, R.id.lstFrom, "Italian(IT)").performClick();
        // Choosing the source language as the target shows the toast, stores nothing and keeps the
        // picker open.
        assertEquals("Please select different language", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getStringPref("tolocalekey", null));
        assertFalse(full.isFinishing());

        // Clears the earlier toast, so the next check cannot pass on the earlier one.
        ShadowToast.reset();
        SelectLnfFromActivity target = open(1, "H");
        row(target, R.id.lst_recent_lang, "Italian(IT)").performClick();

        assertEquals("Please select different language", ShadowToast.getTextOfLatestToast());
        assertNull(prefs.getStringPref("tolangnamekey", null));
        assertNull(prefs.getStringPref("tocountrycode", null));
        assertFalse(target.isFinishing());
    }

    @Test
    public void recentKeepsTheFiveNewestShownNewestFirst() {
        DBManager db = DBManager.getInstance(RuntimeEnvironment.getApplication());
        // Five rows are inserted directly as name, flag name ("fl_" plus the lowercase country),
        // country and code, with French oldest and Russian newest.
        for (String[] l : new String[][]{{"French(FR)", "fr", "FR"}, {"German(DE)", "de", "DE"},
                {"Italian(IT)", "it", "IT"}, {"Dutch(NL)", "nl", "NL"}, {"Russian(RU)", "ru", "RU"}}) {
            db.insert_Lang_Search(l[0], "fl_" + l[2].toLowerCase(), l[2], l[1]);
        }
        SelectLnfFromActivity picker = open(1, "H");
        // The recent list shows the newest entry first, so the last inserted (Russian) leads.
        assertEquals("Russian(RU)", shown(picker, R.id.lst_recent_lang).get(0));
        row(picker, R.id.lstFrom, "Spanish(ES)").performClick();

        List<String> names = new ArrayList<>();
        for (LanguagesModel l : db.showRecentSearches()) {
            names.add(l.getLanguage());
        }
        // showRecentSearches returns oldest first. Adding Spanish to five entries drops French,
        // the oldest, and leaves five.
        assertEquals(List.of("German(DE)", "Italian(IT)", "Dutch(NL)", "Russian(RU)", "Spanish(ES)"), names);

        // Picking a language already among the five keeps all five.
        row(open(1, "H"), R.id.lstFrom, "Spanish(ES)").performClick();
        // Only the count is checked here, not the order.
        assertEquals(5, db.showRecentSearches().size());
    }

    @Test
    public void speechModeMarksItsOwnLanguage() {
        SelectLnfFromActivity first = open(3, "S");
        row(first, R.id.lstFrom, "French(FR)").performClick();
        // In speech mode the pick is stored under a key ending in S, apart from the translator
        // keys.
        assertEquals("French(FR)", prefs.getStringPref("fromlangnamekeyS", null));

        SelectLnfFromActivity again = open(3, "S");
        // radLng shows only on the row of the stored language.
        assertEquals(View.VISIBLE, row(again, R.id.lstFrom, "French(FR)").findViewById(R.id.radLng).getVisibility());
        assertEquals(View.GONE, row(again, R.id.lstFrom, "Spanish(ES)").findViewById(R.id.radLng).getVisibility());
    }

    /**
     * Idles 100 ms after setup so the rows are laid out before tests read them.
     */
    private SelectLnfFromActivity open(int val, String mode) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectLnfFromActivity.class)
                .putExtra("val", val).putExtra("C", mode);
        SelectLnfFromActivity activity = Robolectric.buildActivity(SelectLnfFromActivity.class, intent).setup().get();
        layout();
        return activity;
    }

    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Reads the txtlang text of each attached child, in child order.
     */
    private static List<String> shown(SelectLnfFromActivity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            names.add(((TextView) view.getChildAt(i).findViewById(R.id.txtlang)).getText().toString());
        }
        return names;
    }

    /**
     * Fails with the language's name in the message when no row shows it.
     */
    private static View row(SelectLnfFromActivity activity, int list, String language) {
        RecyclerView view = activity.findViewById(list);
        int index = shown(activity, list).indexOf(language);
        assertTrue(language + " not shown", index >= 0);
        return view.getChildAt(index);
    }
}
