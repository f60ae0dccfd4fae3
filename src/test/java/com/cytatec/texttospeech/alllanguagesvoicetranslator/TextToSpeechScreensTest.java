/*
 * Drives the text-to-speech screens end to end in Robolectric. Each test gets a DBManager from
 * ScreenTestHelper.start() and clicks real views. It follows each started intent by building the
 * next activity from shadowOf(...).getNextStartedActivity(). Speech is checked through
 * ShadowTextToSpeech (the newest engine's language and ScreenTestHelper.engineSpeaks()), audio
 * through ShadowMediaPlayer, and feedback through ShadowToast and ShadowDialog. Language-picker
 * results are handed back by hand with receiveResult, so a test must open the picker, click a row,
 * deliver the result and then pause and resume the screen.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.cytatec.texttospeech.alllanguagesvoicetranslator.ScreenTestHelper.layout;
import static com.cytatec.texttospeech.alllanguagesvoicetranslator.ScreenTestHelper.row;
import static com.cytatec.texttospeech.alllanguagesvoicetranslator.ScreenTestHelper.shown;
import static com.cytatec.texttospeech.alllanguagesvoicetranslator.ScreenTestHelper.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SavedTextActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SavedTextDetailActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SelectLnfFromActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.TexttoSpeechActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.TextSaveModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.TextToSpeechHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TextToSpeechScreensTest {

    /**
     * The handle the helper returns; tests query it to prove that UI actions reached storage or
     * left it untouched.
     */
    private DBManager db;

    @Before
    public void freshStart() throws Exception {
        db = ScreenTestHelper.start();
    }

    @Test
    public void typedTextIsHeardSavedListedOpenedHeardAgainAndDeleted() {
        // Registering es_ES makes the shadow engine report Spanish as available, so this test
        // expects the engine to speak. The second test omits this and expects streamed audio.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es", "ES"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btnTextToSpeech).performClick();
        // The click only records an intent; building an activity from that intent is what opens
        // the screen with the intent's extras.
        ActivityController<TexttoSpeechActivity> screenControl =
                Robolectric.buildActivity(TexttoSpeechActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        TexttoSpeechActivity screen = screenControl.get();
        // No language has been picked yet, so this is the label the screen starts with.
        assertEquals("English(UK)", text(screen, R.id.tv_lang));

        screen.findViewById(R.id.ll_item_view).performClick();
        // The same intent is passed back in receiveResult below, so the result matches the request
        // the screen made.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectLnfFromActivity picker = Robolectric.buildActivity(SelectLnfFromActivity.class, pick).setup().get();
        // The picker's list must be laid out before row() can find a row by its text.
        layout();
        row(picker.findViewById(R.id.lstFrom), R.id.txtlang, "Spanish(ES)").performClick();
        // The result is delivered first and the screen is then paused and resumed; the label is
        // asserted only after that cycle.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        screenControl.pause().resume();
        assertEquals("Spanish(ES)", text(screen, R.id.tv_lang));

        ((EditText) screen.findViewById(R.id.txtSpeechInput)).setText("Hola");
        screen.findViewById(R.id.card_speaker).performClick();
        // The typed text reaches the engine, and the engine's language is the picked one, not the
        // default.
        assertEquals("Hola", ScreenTestHelper.engineSpeaks());
        assertEquals(new Locale("es", "ES"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());

        screen.findViewById(R.id.iv_save).performClick();
        // The latest dialog is the save dialog that the iv_save click just opened.
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.input_edtxtv)).setText("greeting");
        save.findViewById(R.id.tv_yes).performClick();
        // This toast confirms the save; the row is then looked up in the saved list.
        assertEquals("Text Saved Successfully", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.iv_saved_text).performClick();
        SavedTextActivity list = Robolectric.buildActivity(SavedTextActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        layout();
        RecyclerView rows = list.findViewById(R.id.myrecycler);
        // Uses the same dd-MMM-yyyy pattern and default locale as the row is expected to show for
        // a save made today.
        String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(new Date());
        View greeting = row(rows, R.id.tv_note_title, "greeting");
        assertEquals(today, ((TextView) greeting.findViewById(R.id.tv_current_date)).getText().toString());

        // Tapping the row's top area opens the detail screen, which gets the saved title, body and
        // language.
        greeting.findViewById(R.id.linear_top).performClick();
        SavedTextDetailActivity detail = Robolectric.buildActivity(SavedTextDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("greeting", ((Toolbar) detail.findViewById(R.id.toolBar)).getTitle().toString());
        assertEquals("Hola", text(detail, R.id.tv_body));
        detail.findViewById(R.id.card_speaker).performClick();
        assertEquals("Hola", ScreenTestHelper.engineSpeaks());

        // The row view found before is reused; its delete button acts on the list screen still
        // behind the detail screen.
        greeting.findViewById(R.id.delete).performClick();
        layout();
        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        // The list held only this one save, so after layout it must have no rows left.
        assertEquals(0, rows.getChildCount());
        // An empty table proves the delete reached the database and did not just remove the view.
        assertTrue(db.getAllSavedText().isEmpty());
    }

    @Test
    public void aLanguageTheEngineLacksIsStreamedAndSpokenOnceItHasIt() {
        // Shadows are added in creation order, so index 1 is the player created by the second tap.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Gives every data source a default MediaInfo so the shadow player accepts whatever URL
        // the screen sets.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            // EMULATE makes calls made in a wrong state act as on a device instead of being
            // silently ignored.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
            players.add(shadow);
        });
        // Built with no intent, so the screen uses its default language, English(UK), which no
        // availability call has added here.
        TexttoSpeechActivity screen = Robolectric.buildActivity(TexttoSpeechActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtSpeechInput)).setText("Hello");
        // Tapped again while the first audio is still loading: the second plays.
        screen.findViewById(R.id.card_speaker).performClick();
        // The first tap comes before the engine reports ready; firing onInit(SUCCESS) here lets
        // the screen find the language missing and stream audio.
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        screen.findViewById(R.id.card_speaker).performClick();
        layout();
        // The second tap's player is the one playing, not the first one that was still loading.
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        // The helper counts the streamed clip as speech while it plays.
        assertTrue(TextToSpeechHelper.getInstance().isSpeaking());

        // The engine gets the language and another screen shuts it down: a new one speaks it.
        ShadowTextToSpeech.addLanguageAvailability(Locale.UK);
        // The engine is shut down as another screen would do. The next tap must create a new
        // engine, so getLastTextToSpeechInstance is read again afterwards.
        TextToSpeechHelper.getInstance().shutDownTts();
        screen.findViewById(R.id.card_speaker).performClick();
        assertEquals("Hello", ScreenTestHelper.engineSpeaks());
        assertEquals(Locale.UK, shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());
    }

    @Test
    public void copyClearPasteSmsAndShareCarryTheTypedText() {
        // One typed text is followed through copy, clear and paste, then into the SMS intent and
        // the share intent.
        TexttoSpeechActivity screen = Robolectric.buildActivity(TexttoSpeechActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.txtSpeechInput);
        input.setText("Hola");

        screen.findViewById(R.id.iv_copy).performClick();
        // Robolectric keeps a clipboard, so the primary clip is what the iv_copy click put there.
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Hola", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.iv_clear).performClick();
        assertEquals("", input.getText().toString());
        screen.findViewById(R.id.ivPaste).performClick();
        // Paste refills the cleared box from the clipboard, not from any copy the screen keeps.
        assertEquals("Hola", input.getText().toString());

        screen.findViewById(R.id.iv_message).performClick();
        Intent sms = shadowOf(screen).getNextStartedActivity();
        // The sms: URI has no number, so the user picks the recipient; the text travels in the
        // sms_body extra.
        assertEquals("sms:", sms.getDataString());
        assertEquals("Hola", sms.getStringExtra("sms_body"));

        screen.findViewById(R.id.iv_share).performClick();
        // The share dialog's button sends a text intent addressed to one app's package, with the
        // text in EXTRA_TEXT.
        ShadowDialog.getLatestDialog().findViewById(R.id.whatsapp).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals("Hola", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withNoMessagingAppBothMessageButtonsSaySo() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException when nothing
        // resolves an intent, and no activity is registered to handle these intents.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        TexttoSpeechActivity screen = Robolectric.buildActivity(TexttoSpeechActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtSpeechInput)).setText("Hola");

        screen.findViewById(R.id.iv_message).performClick();
        assertEquals("No messaging app found", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts makes sure the second assertion cannot pass on the first button's
        // toast.
        ShadowToast.reset();
        screen.findViewById(R.id.iv_share).performClick();
        // The share dialog's message button goes the same way as iv_message and must fail the same
        // way.
        ShadowDialog.getLatestDialog().findViewById(R.id.message).performClick();
        assertEquals("No messaging app found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedTextDetailKeepsOneClipPlayingAndLetsGoOfSpeechWhenClosed() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // These are the extras the detail screen reads: title, body, and the language and country
        // codes that select the voice.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SavedTextDetailActivity.class)
                .putExtra("title", "greeting").putExtra("body", "Hola")
                .putExtra("lang_code", "es").putExtra("country_code", "ES");
        ActivityController<SavedTextDetailActivity> detailControl =
                Robolectric.buildActivity(SavedTextDetailActivity.class, open).setup();
        SavedTextDetailActivity detail = detailControl.get();
        // Reflection reads the private mMediaPlayer field, so renaming that field breaks this
        // test.
        Field player = SavedTextDetailActivity.class.getDeclaredField("mMediaPlayer");
        player.setAccessible(true);

        // The engine has no Spanish, so the text is streamed.
        detail.findViewById(R.id.card_speaker).performClick();
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // No Spanish was registered, so once the engine reports ready, the text is streamed to a
        // media player.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Idling the main looper lets the posted prepare finish, so playback has started before
        // isPlaying is checked.
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer first = (MediaPlayer) player.get(detail);
        assertTrue(first.isPlaying());

        // A second tap must release the first player, which END shows, before the next clip
        // starts.
        detail.findViewById(R.id.card_speaker).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        // Destroying the screen must shut down the engine it created.
        detailControl.destroy();
        assertTrue(shadowOf(engine).isShutdown());
    }

    @Test
    public void saveNeedsTextAndTitle() {
        TexttoSpeechActivity screen = Robolectric.buildActivity(TexttoSpeechActivity.class).setup().get();
        // With an empty input the save dialog is not expected; the toast asks for text instead.
        screen.findViewById(R.id.iv_save).performClick();
        assertEquals("Please enter something", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.txtSpeechInput)).setText("Hola");
        screen.findViewById(R.id.iv_save).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        // An empty title keeps the dialog open and stores nothing.
        save.findViewById(R.id.tv_yes).performClick();
        assertEquals("Title should not be empty", ShadowToast.getTextOfLatestToast());
        assertTrue(save.isShowing());
        assertTrue(db.getAllSavedText().isEmpty());
    }

    @Test
    public void speechToTextListShowsItsOwnSavesNewestFirstAndDeletesThere() {
        // Two speech-to-text saves and one text-to-speech save go into separate lists; the date
        // strings are stored exactly as given.
        db.insertSTTSaveData("first", "uno", "es", "ES", "01-Jan-2024");
        db.insertSTTSaveData("second", "dos", "es", "ES", "02-Jan-2024");
        db.insertTextSaveData("spoken", "tres", "es", "ES", "03-Jan-2024");
        // The flagActivity extra with value speechToText switches the list to speech-to-text
        // saves.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SavedTextActivity.class)
                .putExtra("flagActivity", "speechToText");
        SavedTextActivity list = Robolectric.buildActivity(SavedTextActivity.class, open).setup().get();
        layout();
        RecyclerView rows = list.findViewById(R.id.myrecycler);
        // The later save, which also has the later date, is listed first, and the text-to-speech
        // save is absent.
        assertEquals(List.of("second", "first"), shown(rows, R.id.tv_note_title));
        assertEquals(List.of("02-Jan-2024", "01-Jan-2024"), shown(rows, R.id.tv_current_date));

        row(rows, R.id.tv_note_title, "second").findViewById(R.id.delete).performClick();
        layout();
        assertEquals(List.of("first"), shown(rows, R.id.tv_note_title));
        List<String> left = new ArrayList<>();
        for (TextSaveModel m : db.getAllSTTSavedText()) {
            left.add(m.getTitle());
        }
        assertEquals(List.of("first"), left);
        // The text-to-speech save is untouched by the delete in the other list.
        assertEquals(1, db.getAllSavedText().size());
    }
}
