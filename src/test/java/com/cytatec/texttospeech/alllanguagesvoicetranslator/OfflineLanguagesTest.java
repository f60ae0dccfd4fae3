/*
 * Tests the offline-languages screen through its RecyclerView. Downloading Spanish moves its row
 * from download through loading to delete, and that state survives a newly built screen. Deleting
 * brings download back, and without a network a download shows a toast and stores nothing. Rows
 * are found by scrolling until the shown name matches. Each check requires exactly one of the
 * row's three controls to be visible.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.DownloadOfflineLngActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineLanguagesTest {

    @Test
    public void downloadedSpanishStaysUntilDeleted() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnOfflineLanguages).performClick();
        Intent screen = shadowOf(home).getNextStartedActivity();
        assertEquals(DownloadOfflineLngActivity.class.getName(), screen.getComponent().getClassName());

        // Rows are located by their shown name rather than by position, so a change in list order
        // does not break the test.
        View spanish = row(Robolectric.buildActivity(DownloadOfflineLngActivity.class, screen).setup().get(), "Spanish");
        assertShows(spanish, R.id.img_download);
        spanish.findViewById(R.id.img_download).performClick();
        assertShows(spanish, R.id.pb_loading);
        // The row is looked up again on the same screen, since a refresh may rebind Spanish to
        // another holder.
        assertShows(row((DownloadOfflineLngActivity) spanish.getContext(), "Spanish"), R.id.img_delete);

        // A newly built screen must read the stored state, so delete shows without any click.
        spanish = row(Robolectric.buildActivity(DownloadOfflineLngActivity.class, screen).setup().get(), "Spanish");
        assertShows(spanish, R.id.img_delete);
        spanish.findViewById(R.id.img_delete).performClick();
        assertShows(row((DownloadOfflineLngActivity) spanish.getContext(), "Spanish"), R.id.img_download);
        // Checks both the current screen and a fresh one, so the deletion is shown and also
        // stored.
        assertShows(row(Robolectric.buildActivity(DownloadOfflineLngActivity.class, screen).setup().get(), "Spanish"), R.id.img_download);
    }

    @Test
    public void downloadWithoutNetworkStoresNothing() {
        Context app = RuntimeEnvironment.getApplication();
        // The active network is cleared before the screen is built, so it starts offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        DownloadOfflineLngActivity screen = Robolectric.buildActivity(DownloadOfflineLngActivity.class).setup().get();
        row(screen, "Spanish").findViewById(R.id.img_download).performClick();
        assertEquals("Check your internet connection for offline downloading", ShadowToast.getTextOfLatestToast());
        screen = Robolectric.buildActivity(DownloadOfflineLngActivity.class).setup().get();
        assertShows(row(screen, "Spanish"), R.id.img_download);
    }

    /** Scrolls the list, as a user would, to the row that shows the language's name. */
    private static View row(DownloadOfflineLngActivity screen, String name) {
        // Idling first lets the screen's posted list setup finish before the adapter count is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.myrecycler);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            // findViewHolderForAdapterPosition gives nothing for positions not laid out, which is
            // why each position is scrolled to and idled first.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.contentEquals(((TextView) row.findViewById(R.id.tv_name)).getText())) {
                return row;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    /** The row shows exactly one of its download, delete and loading controls. */
    private static void assertShows(View row, int control) {
        // For pb_loading, for example, download and delete must be GONE and the spinner VISIBLE.
        for (int id : new int[]{R.id.img_download, R.id.img_delete, R.id.pb_loading}) {
            assertEquals(id == control ? View.VISIBLE : View.GONE, row.findViewById(id).getVisibility());
        }
    }
}
