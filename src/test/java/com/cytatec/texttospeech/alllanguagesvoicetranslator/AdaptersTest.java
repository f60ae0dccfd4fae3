/*
 * Robolectric tests for three list adapters. Each test binds a row holder, changes its state, then
 * rebinds the same holder to another position, as a RecyclerView does when it recycles views. The
 * new row must show its own state, not the one left over. Setup runs the shared test helper and
 * starts a real home activity. That activity's context inflates the rows into a bare FrameLayout
 * parent. The history test also reads private fields by reflection to check the adapter's database
 * handle.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.MainlstAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.OfflineLangAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.SelectLangAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.FavrouitModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.viewmodel.TranslateViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;

/** A row view holder bound to one row, then rebound to another as a scrolled list recycles it. */
@RunWith(RobolectricTestRunner.class)
@SuppressWarnings({"rawtypes", "unchecked"})
public class AdaptersTest {

    private MainActivity screen;
    private FrameLayout parent;

    @Before
    public void open() throws Exception {
        ScreenTestHelper.start();
        screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The parent is never attached to a window. It only supplies layout params when a row is
        // inflated.
        parent = new FrameLayout(screen);
    }

    @Test
    public void historyRowsToggleByTheirOwnStateAndRecycleCollapsedWithTheirDatabaseClosed() throws Exception {
        ArrayList<FavrouitModel> rows = new ArrayList<>();
        for (String word : new String[]{"one", "two", "three"}) {
            FavrouitModel row = new FavrouitModel();
            row.setWord(word);
            row.setMeaning(word);
            rows.add(row);
        }
        MainlstAdapter adapter = new MainlstAdapter(rows, screen, 0);
        MainlstAdapter.Holder holder = adapter.createViewHolder(parent, 0);
        // The strip is looked up once because the holder is reused, so this same view must change
        // visibility on every rebind.
        View buttons = holder.itemView.findViewById(R.id.linearbuttons);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, buttons.getVisibility());
        // Expanding row 0 leaves the holder in the expanded state that the rebind below must
        // clear.
        holder.itemView.findViewById(R.id.imgExpend).performClick();
        assertEquals(View.VISIBLE, buttons.getVisibility());
        // Rebinding to row 1 must reset both the strip and the arrow icon, or the recycled view
        // would still show row 0's expansion.
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, buttons.getVisibility());
        // Compares the resource id the arrow's drawable was created from, so the collapsed icon is
        // checked as R.drawable.ic_down.
        assertEquals(R.drawable.ic_down, shadowOf(((ImageView) holder.itemView.findViewById(R.id.imgExpend)).getDrawable()).getCreatedFromResId());

        // The adapter's DBManager and its SQLiteDatabase are private, so reflection reaches them.
        // The assertion requires the database to be closed once binding is done.
        Field manager = MainlstAdapter.class.getDeclaredField("dbManager");
        Field database = DBManager.class.getDeclaredField("db");
        manager.setAccessible(true);
        database.setAccessible(true);
        assertFalse(((SQLiteDatabase) database.get(manager.get(adapter))).isOpen());
    }

    @Test
    public void offlineRowWithNothingDownloadedShowsDownloadWhenRebound() {
        // The listener ignores every click, so a started download never completes and the row
        // stays in its loading state.
        RecyclerView.Adapter adapter = new OfflineLangAdapter(screen, (position, language, type) -> { });
        ((OfflineLangAdapter) adapter).setDataList(Arrays.asList(new TranslateViewModel.Language("es"), new TranslateViewModel.Language("fr")), new ArrayList<>());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        // Nothing is listed as downloaded, so row 0 ("es") offers download. The click switches it
        // to the spinner.
        holder.itemView.findViewById(R.id.img_download).performClick();
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.pb_loading).getVisibility());

        // Row 1 ("fr") is not loading, so the rebind must hide the spinner left from row 0 and
        // show the download control again.
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.pb_loading).getVisibility());
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.img_download).getVisibility());
    }

    @Test
    public void languageWithoutAFlagShowsNoneWhenRebound() {
        ArrayList<LanguagesModel> languages = new ArrayList<>();
        // The second flag name matches no drawable, so its row must end up with no image.
        for (String flag : new String[]{"fl_gb", "no_such_flag"}) {
            LanguagesModel language = new LanguagesModel();
            language.setLanguage(flag);
            language.setFlag(flag);
            languages.add(language);
        }
        SelectLangAdapter adapter = new SelectLangAdapter(screen, 0);
        adapter.setData(languages, "", "");
        SelectLangAdapter.Holder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        // Row 0 sets the gb flag first. Row 1 must clear it to null rather than keep the previous
        // flag.
        adapter.bindViewHolder(holder, 1);
        assertNull(((ImageView) holder.itemView.findViewById(R.id.imgFlag)).getDrawable());
    }
}
