/*
 * Tests the speech-to-text screen, with recognition, text-to-speech, dialogs and toasts provided
 * by Robolectric shadows. Each test starts from ScreenTestHelper.start. Tests that listen call
 * deviceHasRecognizerAndMicrophone first and then push results through the recognizer shadow as
 * Bundles built by heard. Outcomes are read from the txtSpeechInput editor, the last
 * text-to-speech shadow, toasts, dialogs and the intents the screen starts. The last two tests
 * check that a save or a result after a save dialog closed with tv_no still reaches its usual
 * outcome.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import static com.cytatec.texttospeech.alllanguagesvoicetranslator.ScreenTestHelper.layout;
import static com.cytatec.texttospeech.alllanguagesvoicetranslator.ScreenTestHelper.row;
import static com.cytatec.texttospeech.alllanguagesvoicetranslator.ScreenTestHelper.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.MainActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SavedTextActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SelectLnfFromActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SettingActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SpeechtoTextActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class SpeechToTextScreenTest {

    /**
     * The test application, used for granting permissions and registering the recognition service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStart() throws Exception {
        ScreenTestHelper.start();
    }

    @Test
    public void dictationInThePickedLanguageIsShownSpokenSavedAndListed() {
        deviceHasRecognizerAndMicrophone();
        // Made available before any engine is asked to speak in es-ES.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es", "ES"));
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps the first toggle child, which stores autoSpeak 0 as SettingsTest shows. With it the
        // screen speaks each final result, which the next test, left at the default, does not.
        home.findViewById(R.id.card_settings).performClick();
        ((ViewGroup) Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get().findViewById(R.id.toggle_switche)).getChildAt(0).performClick();

        home.findViewById(R.id.btnSpeechToText).performClick();
        ActivityController<SpeechtoTextActivity> screenControl =
                Robolectric.buildActivity(SpeechtoTextActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        SpeechtoTextActivity screen = screenControl.get();
        screen.findViewById(R.id.ll_item_view).performClick();
        // The picker is started for a result. Its intent is kept, because receiveResult matches
        // the answer to that request.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        SelectLnfFromActivity picker = Robolectric.buildActivity(SelectLnfFromActivity.class, pick).setup().get();
        layout();
        row(picker.findViewById(R.id.lstFrom), R.id.txtlang, "Spanish(ES)").performClick();
        // Hands the picker's result code and intent back by hand, then pauses and resumes the
        // screen before reading the label.
        shadowOf(screen).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        screenControl.pause().resume();
        assertEquals("Spanish(ES)", text(screen, R.id.tv_lang));

        screen.findViewById(R.id.btnSpeak).performClick();
        ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        // The recognizer gets the locale with an underscore (es_ES), although the picker stores it
        // as es-ES.
        assertEquals("es_ES", recognizer.getLastRecognizerIntent().getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Partial results only update the listening dialog.
        recognizer.triggerOnPartialResults(heard("hello"));
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("hello", ((TextView) prompt.findViewById(R.id.listening_tv)).getText().toString());
        // A final result goes into the editor and closes the dialog.
        recognizer.triggerOnResults(heard("hello there"));
        assertEquals("hello there", text(screen, R.id.txtSpeechInput));
        assertFalse(prompt.isShowing());
        assertEquals("hello there", ScreenTestHelper.engineSpeaks());
        assertEquals(new Locale("es", "ES"), shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getCurrentLanguage());

        screen.findViewById(R.id.iv_save).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.input_edtxtv)).setText("note");
        save.findViewById(R.id.tv_yes).performClick();
        assertEquals("Text Saved Successfully", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.iv_saved_text).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals("speechToText", open.getStringExtra("flagActivity"));
        SavedTextActivity list = Robolectric.buildActivity(SavedTextActivity.class, open).setup().get();
        layout();
        RecyclerView rows = list.findViewById(R.id.myrecycler);
        // The row is found by its title, and its body must be the dictated text.
        assertEquals("hello there", ((TextView) row(rows, R.id.tv_note_title, "note")
                .findViewById(R.id.tv_text_body)).getText().toString());
    }

    @Test
    public void withAutoSpeakOffResultsAreJoinedInTheEditorAndNotSpoken() {
        deviceHasRecognizerAndMicrophone();
        // Built without an intent and with autoSpeak left at its default.
        SpeechtoTextActivity screen = Robolectric.buildActivity(SpeechtoTextActivity.class).setup().get();
        screen.findViewById(R.id.btnSpeak).performClick();
        ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recognizer.triggerOnResults(heard("hello there"));
        // The second click listens again, and the same latest recognizer shadow receives the next
        // result.
        screen.findViewById(R.id.btnSpeak).performClick();
        recognizer.triggerOnResults(heard("again"));
        layout();

        // Results are appended with a space: "hello there" plus "again".
        assertEquals("hello there again", text(screen, R.id.txtSpeechInput));
        // No engine was ever created, so nothing could have been spoken.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    @Test
    public void listeningWaitsForTheMicrophoneAndNeedsARecognizer() {
        SpeechtoTextActivity screen = Robolectric.buildActivity(SpeechtoTextActivity.class).setup().get();
        // Without RECORD_AUDIO, the click requests it with request code 1 and sends no recognizer
        // intent.
        screen.findViewById(R.id.btnSpeak).performClick();
        ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertNull(recognizer.getLastRecognizerIntent());

        // The permission is granted and the result delivered, but no recognition service is
        // registered yet, so the screen shows the error toast and still sends nothing.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Error Occurred. Please try Again!", ShadowToast.getTextOfLatestToast());
        assertNull(recognizer.getLastRecognizerIntent());

        deviceHasRecognizerAndMicrophone();
        screen.findViewById(R.id.btnSpeak).performClick();
        // Once a service exists, a click starts recognition with ACTION_RECOGNIZE_SPEECH.
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getLastRecognizerIntent().getAction());
    }

    @Test
    public void hearCopySmsShareAndClearCarryTheDictatedText() {
        // en-GB is made available before the speaker button asks the engine to speak.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("en", "GB"));
        SpeechtoTextActivity screen = Robolectric.buildActivity(SpeechtoTextActivity.class).setup().get();
        EditText input = screen.findViewById(R.id.txtSpeechInput);
        input.setText("hello there");

        screen.findViewById(R.id.iv_speaker).performClick();
        assertEquals("hello there", ScreenTestHelper.engineSpeaks());
        screen.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello there", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The SMS intent carries the text as sms_body.
        screen.findViewById(R.id.iv_message).performClick();
        assertEquals("hello there", shadowOf(screen).getNextStartedActivity().getStringExtra("sms_body"));
        screen.findViewById(R.id.iv_share).performClick();
        // Share first opens a dialog, and its "more" option leads to the chooser read below.
        ShadowDialog.getLatestDialog().findViewById(R.id.more).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals("hello there", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.iv_clear).performClick();
        // Clear empties the editor.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aSaveThatFallsOnAnAdBreakStillAsksForItsTitle() {
        SpeechtoTextActivity screen = Robolectric.buildActivity(SpeechtoTextActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtSpeechInput)).setText("hello there");
        screen.findViewById(R.id.iv_save).performClick();
        // The first save dialog is closed with tv_no.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        screen.findViewById(R.id.iv_save).performClick();
        Dialog save = ShadowDialog.getLatestDialog();
        // A second save still shows the title dialog, and saving from it succeeds.
        assertTrue(save.isShowing());
        ((EditText) save.findViewById(R.id.input_edtxtv)).setText("note");
        save.findViewById(R.id.tv_yes).performClick();
        assertEquals("Text Saved Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aResultAtAnAdBreakAfterASaveWithNoAdGoesToTheEditor() {
        deviceHasRecognizerAndMicrophone();
        SpeechtoTextActivity screen = Robolectric.buildActivity(SpeechtoTextActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.txtSpeechInput)).setText("hello there");
        screen.findViewById(R.id.iv_save).performClick();
        // The save dialog is closed with tv_no before listening.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        screen.findViewById(R.id.btnSpeak).performClick();
        ShadowSpeechRecognizer recognizer = Shadow.extract(ShadowSpeechRecognizer.getLatestSpeechRecognizer());
        recognizer.triggerOnResults(heard("again"));

        // The result is still appended to the existing text: "hello there" plus "again".
        assertEquals("hello there again", text(screen, R.id.txtSpeechInput));
    }

    /** The device's speech recognition service, and the user's leave to use the microphone. */
    private void deviceHasRecognizerAndMicrophone() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.recognizer";
        service.serviceInfo.name = "com.example.recognizer.Recognizer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), service);
    }

    /** What the recognizer heard, as it hands it over. */
    private static Bundle heard(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(words)));
        return results;
    }
}
