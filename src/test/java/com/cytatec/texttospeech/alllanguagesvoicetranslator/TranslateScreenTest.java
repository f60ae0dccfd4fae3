/*
 * Tests the translate screen, opened from the home screen's translate button, with the local
 * service running on its default port for translation and speech audio and stopped after each
 * test. Helpers chain the steps. pick opens the language picker and feeds its result back between
 * a pause and a resume. translate types text, taps the button and lets the main looper run.
 * startEngine fires the engine's init. historyRow requires exactly one history row. Assertions
 * read text views, toasts, dialogs, the DBManager, the private player field through reflection,
 * and the photo files the camera step writes.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SelectLnfFromActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.FavrouitModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import localservice.LocalService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class TranslateScreenTest {

    /**
     * The controller is kept so tests can pause, destroy, rebuild or recreate the screen and then
     * read it again.
     */
    private ActivityController<OcrActivity> controller;
    private OcrActivity screen;

    @Before
    public void freshStart() throws Exception {
        ScreenTestHelper.start();
        LocalService.start(LocalService.DEFAULT_PORT);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnTranslate).performClick();
        // The screen is built from the home screen's intent, as a user would reach it.
        controller = Robolectric.buildActivity(OcrActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        screen = controller.get();
    }

    @After
    public void stopService() {
        LocalService.stop();
    }

    @Test
    public void translatesPickedLanguagesShowsStoresAndSpeaksTheResult() {
        // Spanish is made available so the translation is spoken by the engine instead of being
        // streamed.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es", "ES"));
        pick(R.id.linearSelectLangLeft_home, "English(UK)");
        pick(R.id.linearSelectLangRight, "Spanish(ES)");
        assertEquals("English(UK)", text(screen, R.id.fromLanguage));
        assertEquals("Spanish(ES)", text(screen, R.id.toLanguage));
        // Before any translation the empty-history panel is shown.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.linearNoData).getVisibility());

        translate("Hello world");

        // The translated text comes from the local service.
        assertEquals("Hola Mundo", text(screen, R.id.txtOutPut));
        // A successful translation clears the input and closes the progress dialog.
        assertEquals("", text(screen, R.id.text_keyboard_input));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        View row = historyRow();
        assertEquals("Hello world", text(row, R.id.txtWord));
        assertEquals("Hola Mundo", text(row, R.id.txtmean));
        assertEquals("English(UK)", text(row, R.id.txtFirstLng));
        assertEquals("Spanish(ES)", text(row, R.id.txtsecondLng));
        // Once a history row exists, the empty-history panel is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.linearNoData).getVisibility());
        // The engine speaks only after it reports ready, so the language and spoken text are read
        // after startEngine.
        ShadowTextToSpeech engine = startEngine();
        assertEquals(new Locale("es", "ES"), engine.getCurrentLanguage());
        assertEquals("Hola Mundo", engine.getLastSpokenText());
    }

    @Test
    public void historyRowIsPlayedFromTheServiceAndStarredIntoFavourites() throws Exception {
        // Each data source the shadow player is given is recorded in order, and each gets a
        // default MediaInfo so it is accepted.
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        translate("Hello world");
        // No Spanish is registered, so after init the translation is streamed and is still playing
        // when checked below.
        startEngine();
        // Clearing the list means it holds just the sources set by the row tap.
        played.clear();
        View row = historyRow();
        // Reflection reads the private mMediaPlayer field, so renaming that field breaks this
        // test.
        Field player = OcrActivity.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);
        MediaPlayer translation = (MediaPlayer) player.get(screen);
        assertTrue(translation.isPlaying());

        // The engine has no Spanish, so the row is played from the speech service, in place of
        // the translation still playing.
        row.findViewById(R.id.btnSpeakerSecond).performClick();
        // The row tap releases the translation's player, shown by END, before playing its own
        // clip.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(translation).getState());
        // The query carries the target code and the text with its space encoded as +, so Hola
        // Mundo becomes Hola+Mundo.
        String audio = "http://localhost:8765/speak?tl=es&q=Hola+Mundo";
        assertEquals(List.of(DataSource.toDataSource(audio)), played);
        // The same URL is fetched from the running service; its first four bytes must read RIFF,
        // the tag that opens a WAV file.
        try (InputStream wav = new URL(audio).openStream()) {
            assertEquals("RIFF", new String(wav.readNBytes(4), "US-ASCII"));
        }

        ImageView star = row.findViewById(R.id.btnStarSecond);
        // getCreatedFromResId tells which drawable resource the star shows.
        assertEquals(R.drawable.star_empty_white, shadowOf(star.getDrawable()).getCreatedFromResId());
        star.performClick();
        // One tap fills the star and stores one favourite with the row's word, meaning, target
        // code and lang_country locale.
        assertEquals(R.drawable.ic_star_white, shadowOf(star.getDrawable()).getCreatedFromResId());
        ArrayList<FavrouitModel> favourites = DBManager.getInstance(screen).getFavrts();
        assertEquals(1, favourites.size());
        assertEquals("Hello world", favourites.get(0).getWord());
        assertEquals("Hola Mundo", favourites.get(0).getMeaning());
        assertEquals("es", favourites.get(0).getScode());
        assertEquals("es_ES", favourites.get(0).getSlocale());
    }

    @Test
    public void emptyInputAndSameLanguagesAreRefused() {
        // Empty input is refused before any progress dialog is opened, so no dialog exists.
        translate("");
        assertEquals("Enter Text", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // The stored source language is set equal to the target so the rebuilt screen starts with
        // one language on both sides.
        SharedPref.getInstance(screen).savePref("fromlangnamekey", "Spanish(ES)");
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(OcrActivity.class).setup();
        screen = controller.get();
        translate("Hello world");
        assertEquals("Please select different Languages", ShadowToast.getTextOfLatestToast());
        // Unlike empty input, a dialog did appear here, and it must be closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, DBManager.getInstance(screen).showRecentData().size());
        // Nothing is stored and the bottom translation panel stays hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.linearBottomTranslation).getVisibility());
    }

    @Test
    public void failedTranslationShowsTheFailureAndClosesTheProgress() {
        // With the service down, the request fails; the screen shows a toast and keeps the typed
        // text so it can be retried.
        LocalService.stop();
        translate("Hello world");
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, DBManager.getInstance(screen).showRecentData().size());
        assertEquals("Hello world", text(screen, R.id.text_keyboard_input));
    }

    @Test
    public void swapTranslatesTheOtherWayAndTextCanBeCopiedAndCleared() {
        // The swap exchanges the two labels, and the translation then runs from Spanish to
        // English.
        screen.findViewById(R.id.imgSwape).performClick();
        assertEquals("Spanish(ES)", text(screen, R.id.fromLanguage));
        assertEquals("English(UK)", text(screen, R.id.toLanguage));
        translate("Hola mundo");
        assertEquals("Hello World", text(screen, R.id.txtOutPut));

        screen.findViewById(R.id.imgViewCopy).performClick();
        assertEquals("Hello World", Constants.getClipboardText(screen));
        ((EditText) screen.findViewById(R.id.text_keyboard_input)).setText("Hola");
        // imgViewEdCopy copies the input box, while imgViewCopy above copies the output.
        screen.findViewById(R.id.imgViewEdCopy).performClick();
        assertEquals("Hola", Constants.getClipboardText(screen));
        screen.findViewById(R.id.btnClearTxt).performClick();
        assertEquals("", text(screen, R.id.text_keyboard_input));
    }

    @Test
    public void photoTextGoesIntoTheInputBox() throws Exception {
        View camera = screen.findViewById(R.id.btnCamera);
        // The tap asks for permissions, CAMERA among them, and disables the button until they are
        // answered.
        camera.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        assertFalse(camera.isEnabled());
        // Robolectric records the permission request as an activity started for a result; taking
        // it here means the loop below sees only what came after.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());

        // Refused: the button comes back and no picture is taken.
        int[] answers = new int[asked.requestedPermissions.length];
        Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        assertTrue(camera.isEnabled());
        // Every remaining started-for-result intent is drained, and none of them may be a capture
        // request.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        }

        // Asked again, the user allows the camera; storage stays refused, as newer systems do.
        camera.performClick();
        // Discards the second permission-request intent so the next read is the capture request.
        shadowOf(screen).getNextStartedActivityForResult();
        // The grant is made at the app level as well, so permission checks agree with the
        // callback. answers[0] relies on CAMERA being the first requested permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        answers[0] = PackageManager.PERMISSION_GRANTED;
        // The first request's code and permission names are reused for this second answer.
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, answers);
        assertTrue(camera.isEnabled());
        // The screen is recreated while the camera app is in front; the photo still arrives.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        // The screen is recreated before the photo is written, and the result is sent to the new
        // instance, which must still find the photo file.
        controller.recreate();
        screen = controller.get();
        try (InputStream png = getClass().getResourceAsStream("/hello_world.png")) {
            writePhoto(request, png.readAllBytes());
        }
        // Data is null because a capture with EXTRA_OUTPUT returns no data; the screen reads the
        // file instead.
        screen.onActivityResult(request.requestCode, Activity.RESULT_OK, null);
        // trim drops whitespace around the recognised text.
        assertEquals("Hello world", text(screen, R.id.text_keyboard_input).trim());

        screen.findViewById(R.id.btnCamera).performClick();
        ByteArrayOutputStream blank = new ByteArrayOutputStream();
        // A 360 by 90 grey image is filled so it holds no text to recognise.
        BufferedImage white = new BufferedImage(360, 90, BufferedImage.TYPE_BYTE_GRAY);
        white.getGraphics().fillRect(0, 0, 360, 90);
        ImageIO.write(white, "png", blank);
        takePhoto(blank.toByteArray());
        // When recognition finds nothing, the failure message goes into the input box.
        assertEquals("Scan Failed: Found nothing to scan", text(screen, R.id.text_keyboard_input));
    }

    /** Plays the camera app: writes the photo where it was asked to and returns it. */
    private void takePhoto(byte[] photo) throws Exception {
        // The next started-for-result intent must be the capture request; writePhoto checks its
        // action.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        writePhoto(request, photo);
        // Unlike the direct onActivityResult call above, receiveResult sends the result through
        // the activity's normal result path.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    private static void writePhoto(ShadowActivity.IntentForResult request, byte[] photo) throws Exception {
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.intent.getAction());
        // The output URI's last path segment names the file, which is written under Robolectric's
        // external storage directory.
        Uri output = request.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.write(new File(Environment.getExternalStorageDirectory(), output.getLastPathSegment()).toPath(), photo);
    }

    private void pick(int side, String language) {
        screen.findViewById(side).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        SelectLnfFromActivity picker = Robolectric.buildActivity(SelectLnfFromActivity.class, request.intent).setup().get();
        layout();
        RecyclerView list = picker.findViewById(R.id.lstFrom);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row whose label matches is clicked; with unique names that is one row.
            if (text(list.getChildAt(i), R.id.txtlang).equals(language)) {
                list.getChildAt(i).performClick();
            }
        }
        // Pausing before the result and resuming after it mirrors a real return from the picker.
        controller.pause();
        shadowOf(screen).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        controller.resume();
    }

    private void translate(String input) {
        ((EditText) screen.findViewById(R.id.text_keyboard_input)).setText(input);
        screen.findViewById(R.id.btnTransalate).performClick();
        // Lets posted work run so the translation, dialog and list are settled before assertions.
        layout();
    }

    /** Plays the device's speech engine: it reports ready, and the screen speaks. */
    private static ShadowTextToSpeech startEngine() {
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        engine.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        layout();
        return engine;
    }

    private View historyRow() {
        RecyclerView history = screen.findViewById(R.id.mainlst_view);
        // Fails unless exactly one history row exists, then returns that row.
        assertEquals(1, history.getChildCount());
        return history.getChildAt(0);
    }

    private static void layout() {
        // Advances the main looper clock by 100 ms and runs every task due in that time, including
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static String text(Activity activity, int id) {
        // Searches from the decor view so an id anywhere in the window is found.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
