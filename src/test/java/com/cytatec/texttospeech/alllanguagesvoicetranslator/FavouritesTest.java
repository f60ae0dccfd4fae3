/*
 * End-to-end Robolectric tests of the Favourites screen. Each test first makes real translations
 * on the translate screen against a local service started per test, then stars history rows and
 * opens Favourites from home. They check the rows, the per-row actions, delete-one and delete-all,
 * and the streamed-audio player. Setup runs the shared test helper and lets any media source play,
 * and the local service is stopped after every test. Helpers read text and drawable resource ids
 * from row views, and advance the main looper in 100 ms steps so lists can lay out.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;

import localservice.LocalService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private MainActivity home;

    @Before
    public void freshStart() throws Exception {
        ScreenTestHelper.start();
        // The translate screen plays each new translation; any audio plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Started before home is built, so translations made in openFavourites reach it on the
        // default port.
        LocalService.start(LocalService.DEFAULT_PORT);
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopService() {
        // Stopping after each test frees the port for the next test's start.
        LocalService.stop();
    }

    @Test
    public void starredTranslationsAreListedAndDeletedOneThenAll() {
        // Three translations, the two newest starred: the favourites' own ids differ from their history rows'.
        FavoriteActivity favourites = openFavourites(2, "Thank you", "Hello world", "Good morning");
        // History lists the newest first, so starring positions 0 and 1 stars "Good morning" and
        // "Hello world" and leaves "Thank you" out. Favourites then shows them in that order.
        RecyclerView list = favourites.findViewById(R.id.favrt_recycler);
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, favourites.findViewById(R.id.linearNoData).getVisibility());
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            assertEquals("English(UK)", text(row, R.id.txtFirstLng));
            assertEquals("Spanish(ES)", text(row, R.id.txtsecondLng));
            assertEquals(R.drawable.fl_gb, drawn(row, R.id.firstImg));
            assertEquals(R.drawable.fl_es, drawn(row, R.id.secondImg));
            assertEquals(R.drawable.ic_star_white, drawn(row, R.id.btnStarSecond));
        }
        assertEquals("Buenos días", text(list.getChildAt(0), R.id.txtmean));
        assertEquals("Hola Mundo", text(list.getChildAt(1), R.id.txtmean));

        // Deleting row 0 removes "Good morning". The count is checked in both the list and the
        // database so the two stay in step.
        list.getChildAt(0).findViewById(R.id.btnDeleteSecond).performClick();
        layout();
        assertEquals(1, list.getChildCount());
        assertEquals("Hello world", text(list.getChildAt(0), R.id.txtWord));
        assertEquals(1, DBManager.getInstance(favourites).getFavrts().size());

        // Delete all asks first; cancelling keeps the list.
        favourites.findViewById(R.id.btnDeleteFvrt).performClick();
        // Cancel must dismiss the dialog without deleting, so one favourite remains.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCanel).performClick();
        assertEquals(1, DBManager.getInstance(favourites).getFavrts().size());
        favourites.findViewById(R.id.btnDeleteFvrt).performClick();
        assertEquals("Are you want to delete Favroites?", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtTitle));
        // Confirming deletes every row, closes the dialog and switches to the empty view with the
        // delete-all button hidden.
        ShadowDialog.getLatestDialog().findViewById(R.id.btndelete).performClick();
        layout();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.linearNoData).getVisibility());
        assertEquals(View.GONE, favourites.findViewById(R.id.btnDeleteFvrt).getVisibility());
        assertEquals(0, list.getChildCount());
        assertEquals(0, DBManager.getInstance(favourites).getFavrts().size());
    }

    @Test
    public void rowIsHeardInItsLocaleCopiedSharedReadCollapsedAndDeletedToTheEmptyView() {
        // Registering es-ES with the shadow engine makes this row speak through the engine rather
        // than be streamed, unlike the streaming test below.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es", "ES"));
        FavoriteActivity favourites = openFavourites(1, "Hello world");
        RecyclerView list = favourites.findViewById(R.id.favrt_recycler);
        View row = list.getChildAt(0);

        // Offline, hearing is refused.
        ConnectivityManager network = favourites.getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        // With no active network the connectivity check reports offline. The saved info is
        // restored before the next click.
        shadowOf(network).setActiveNetworkInfo(null);
        row.findViewById(R.id.btnSpeakerSecond).performClick();
        assertEquals("You can not use this feature without Internet, Please Check your Internet", ShadowToast.getTextOfLatestToast());
        shadowOf(network).setActiveNetworkInfo(online);
        row.findViewById(R.id.btnSpeakerSecond).performClick();
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow engine does not initialise on its own, so the test calls onInit by hand to
        // let the screen set the locale and speak.
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("es", "ES"), engine.getCurrentLanguage());
        assertEquals("Hola Mundo", engine.getLastSpokenText());

        // Copy and share both carry the translated text, not the source.
        row.findViewById(R.id.btnCopySecond).performClick();
        assertEquals("Hola Mundo", Constants.getClipboardText(favourites));
        row.findViewById(R.id.btnShareSecond).performClick();
        Intent chooser = shadowOf(favourites).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Hola Mundo", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // Tapping the source word opens a dialog whose txtmean shows the source text.
        row.findViewById(R.id.txtWord).performClick();
        assertEquals("Hello world", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.txtmean));

        // The first toggle hides the buttons and the second shows them again, so both controls
        // flip the same state.
        row.findViewById(R.id.imgExpend).performClick();
        assertEquals(View.GONE, row.findViewById(R.id.linearbuttons).getVisibility());
        row.findViewById(R.id.relativeUpDown).performClick();
        assertEquals(View.VISIBLE, row.findViewById(R.id.linearbuttons).getVisibility());
        layout();

        // Deleting the only row hides the whole RecyclerView as well as showing the empty view.
        row.findViewById(R.id.btnDeleteSecond).performClick();
        layout();
        // The emptied list is hidden, its last row with it.
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, favourites.findViewById(R.id.linearNoData).getVisibility());
        assertEquals(0, DBManager.getInstance(favourites).getFavrts().size());
    }

    @Test
    public void streamedClipsPlayOneAtATimeAndBackAfterTheLastEndsCloses() throws Exception {
        FavoriteActivity favourites = openFavourites(2, "Hello world", "Good morning");
        RecyclerView list = favourites.findViewById(R.id.favrt_recycler);
        // The engine has no Spanish, so each row is streamed.
        list.getChildAt(0).findViewById(R.id.btnSpeakerSecond).performClick();
        ScreenTestHelper.engineSpeaks();
        // Read after each click, because the screen holds a different player for each clip.
        MediaPlayer first = player(favourites);
        layout();
        assertTrue(first.isPlaying());

        // Starting row 1 must release the first player to END before the second plays, so two
        // clips never overlap.
        list.getChildAt(1).findViewById(R.id.btnSpeakerSecond).performClick();
        MediaPlayer second = player(favourites);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // 950 ms of looper time is enough for the second clip to start. The further 200 ms carries
        // playback past its end, so back is pressed after the last clip and must finish the
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(950));
        assertTrue(second.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        favourites.onBackPressed();
        assertTrue(favourites.isFinishing());
    }

    /**
     * Reflection is used because mMediaPlayer is private. Callers read it again after each click.
     */
    private static MediaPlayer player(FavoriteActivity favourites) throws Exception {
        Field player = FavoriteActivity.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        return (MediaPlayer) player.get(favourites);
    }

    /** Translates each input on the translate screen, stars the newest history rows, then opens Favourites from home. */
    private FavoriteActivity openFavourites(int starred, String... inputs) {
        // Home starts the translate screen, and the test builds it from that recorded intent.
        home.findViewById(R.id.btnTranslate).performClick();
        OcrActivity translate = Robolectric.buildActivity(OcrActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        for (String input : inputs) {
            ((EditText) translate.findViewById(R.id.text_keyboard_input)).setText(input);
            // Each click translates and adds a history row. The layout pause lets the list update
            // before the next input.
            translate.findViewById(R.id.btnTransalate).performClick();
            layout();
        }
        RecyclerView history = translate.findViewById(R.id.mainlst_view);
        for (int i = 0; i < starred; i++) {
            // A holder exists only for positions that are laid out, so each position is scrolled
            // to and laid out before its lookup.
            history.scrollToPosition(i);
            layout();
            history.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.btnStarSecond).performClick();
        }
        home.findViewById(R.id.btnFavourites).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        // Checks that home's Favourites button targets FavoriteActivity before building it from
        // the same intent.
        assertEquals(FavoriteActivity.class.getName(), open.getComponent().getClassName());
        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class, open).setup().get();
        layout();
        return favourites;
    }

    /**
     * Returns the resource id the shown drawable was made from, so icons compare as R.drawable
     * ids.
     */
    private static int drawn(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Advances the main looper 100 ms so posted list updates and clicks take effect.
     */
    private static void layout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
