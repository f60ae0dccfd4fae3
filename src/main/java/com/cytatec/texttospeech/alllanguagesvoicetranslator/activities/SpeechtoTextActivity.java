/*
 * Turns the user's speech into editable text in one chosen language and lets them play it back,
 * copy, text, share or save it with a title. Taps on the mic go through startListening, which uses
 * the system speech dialog (answered in onActivityResult) on old devices and an in-app
 * SpeechRecognizer (answered in SpeechRecognitionListener) on newer ones. Each new result is
 * appended to the text field through the shared note field. Some results and saves are first
 * routed through an interstitial ad, so the work is parked with mOpenActivity and saveBtnFlag and
 * finished in adClosed or AdFailed. Language codes and flag come from SharedPref keys ending in
 * "S", reloaded in onResume after the language picker returns.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import static android.Manifest.permission.RECORD_AUDIO;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.GoogleAds;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.InterstitialAdListener;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.TextToSpeechHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import pl.droidsonroids.gif.GifImageView;

/**
 * Also the ad listener: GoogleAds calls adClosed, adLoaded and AdFailed here because onCreate
 * registers this activity with it.
 */
public class SpeechtoTextActivity extends AppCompatActivity implements InterstitialAdListener {
    ImageView iv_speaker, iv_clear, iv_message, iv_copy, iv_share, iv_flag, iv_save, iv_saved_text;
    EditText txtSpeechInput;
    GifImageView btnSpeak;
    LinearLayout ll_item_view, bannerContainer;
    MediaPlayer mMediaPlayer;
    TextToSpeech mTextToSpeech;
    TextView tap_to_speak, tv_no, tv_yes, tv_listening, listening_tv, tv_lang;
    Toolbar mToolbar;
    Dialog custom_prompt_dialog, textSaveDialog;
    /**
     * Locale string such as "en_GB", written by iniatlocale and reread from prefs by mikeInput.
     */
    private String fromlocal;
    String fromlangcode, formcountrycode;
    private String input;
    /**
     * Request code for the system speech dialog; its results land in the matching case of
     * onActivityResult.
     */
    private static final int REQ_CODE_SPEECH_INPUT_FROM = 1;
    /**
     * Request code for the language picker started from ll_item_view.
     */
    private static final int commingfromSelectLang = 25;
    Chronometer chronometer;
    /**
     * Ad interval read from the "madcount" pref (default 2); an ad break falls where addcounter is
     * a multiple of it. It must be nonzero, since a long modulo by zero throws
     * ArithmeticException.
     */
    long myvalue;
    protected Intent mSpeechRecognizerIntent;
    /**
     * Single recognizer made in onCreate, reused for every in-app listen and destroyed in
     * onDestroy.
     */
    protected SpeechRecognizer mSpeechRecognizer;
    private FrameLayout mAdView;
    GoogleAds mGoogleAds;
    Context mContext;
    EditText input_edtxtv;
    /**
     * Counts saves and system-dialog results together, starting at 1. With myvalue 2 the first
     * action runs straight away (1 % 2 = 1) and the second hits an ad break (2 % 2 = 0).
     */
    private long addcounter = 1;
    Locale mLocale;
    private Dialog process_tts;
    AdView adView;
    private boolean mIsDailyAlarm;
    String currentDate;
    Dialog share_dialog;
    boolean isReturnFromLeft = true;
    private String commingfrom = "";
    /**
     * mOpenActivity is true while an interstitial stands between an action and its result; the ad
     * callbacks clear it and finish the action.
     */
    private boolean mOpenActivity = false, mIsBreakAd = false;
    /**
     * Result counter for the in-app recognizer path only, separate from addcounter.
     */
    int countAds = 0;
    /**
     * 1 means the parked action is a save, so the ad callbacks open the save dialog instead of
     * writing note.
     */
    int saveBtnFlag = 0;
    /**
     * Text built from the field plus the newest result, kept here so it survives until an ad
     * closes.
     */
    String note;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speechto_text);
        mContext = this;
        // Loaded before any listener can use it, since the save and result handlers divide by it.
        myvalue = SharedPref.getInstance(SpeechtoTextActivity.this).getLongPref("madcount", 2);

        mGoogleAds = new GoogleAds(mContext);
        // Processing dialog for speech playback; the iTextToSpeechHelper callbacks dismiss it when
        // speech starts, ends or fails.
        process_tts = new Dialog(mContext);
        process_tts.setContentView(R.layout.dialog_processing_tts);
        process_tts.setCancelable(true);
        process_tts.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Set before the interstitial is initialized so ad events reach this activity from the
        // first load.
        mGoogleAds.setInterstitialAdListener(this);
        bannerContainer = findViewById(R.id.bannerContainer);

        // Buyers of the "app_purchased" option get no interstitial setup and no banner; the later
        // ad-break branches check the same pref before showing an ad.
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {

            mGoogleAds.initializeInterstitialAd(getString(R.string.intertialid));
            if (Constants.mbanner) {
                loadBannerAd();
            }

        }

        // Must come before the mic listener is set, because startListening hands
        // mSpeechRecognizerIntent to mSpeechRecognizer.
        initializeSpeechRecognizer();

        ll_item_view = findViewById(R.id.ll_item_view);
        txtSpeechInput = findViewById(R.id.txtSpeechInput);
        iv_speaker = findViewById(R.id.iv_speaker);
        iv_clear = findViewById(R.id.iv_clear);
        iv_message = findViewById(R.id.iv_message);
        iv_copy = findViewById(R.id.iv_copy);
        iv_share = findViewById(R.id.iv_share);
        iv_flag = findViewById(R.id.iv_flag);
        btnSpeak = findViewById(R.id.btnSpeak);
        tap_to_speak = findViewById(R.id.tap_to_speak);
        tv_lang = findViewById(R.id.tv_lang);
        chronometer = findViewById(R.id.chronometer);
        iv_save = findViewById(R.id.iv_save);
        iv_saved_text = findViewById(R.id.iv_saved_text);


        mToolbar = findViewById(R.id.toolBar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    onBackPressed();

                }
            });
        }


        ll_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker answers through onActivityResult with commingfromSelectLang; the new
                // language is applied later in onResume.
                Intent mIntent = new Intent(SpeechtoTextActivity.this, SelectLnfFromActivity.class);
                mIntent.putExtra("val", 3);
                mIntent.putExtra("C", "S");
                startActivityForResult(mIntent, commingfromSelectLang);
            }
        });

        // Runs after the views are found, because it writes the language name into tv_lang and the
        // flag into iv_flag.
        iniatdefaultlangues();

        btnSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mikeInput();
            }
        });

        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                txtSpeechInput.setText("");

            }
        });

        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // An empty field shows a toast and leaves addcounter unchanged, so only real save
                // attempts move the ad schedule.
                if (!txtSpeechInput.getText().toString().equals("")) {
                    // On an ad break for a user who has not purchased, the save dialog is parked
                    // and saveBtnFlag tells adClosed or AdFailed to open it after the ad.
                    // Purchased users go straight to checkDetails.
                    if (addcounter % myvalue == 0) {
                        mOpenActivity = true;
                        saveBtnFlag = 1;
                        if (!SharedPref.getInstance(mContext).getBooleanPref("app_purchased", false)) {
                            mGoogleAds.showInterstitialAds(false);

                        } else {
                            checkDetails(txtSpeechInput.getText().toString());
                        }
                    } else {
                        checkDetails(txtSpeechInput.getText().toString());
                    }

                    // Increments after the check, so the ad decision for this tap uses the old
                    // count.
                    addcounter++;
                } else {
                    Toast.makeText(mContext, "Please enter something", Toast.LENGTH_SHORT).show();
                }

            }
        });

        iv_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built fresh from the current codes on each tap, so a language change picked up
                // in onResume applies to the next playback.
                Locale locale = new Locale(fromlangcode, formcountrycode);

                String text = txtSpeechInput.getText().toString();
                if (!text.equals("")) {
                    speakData(text, locale);
                } else {
                    Toast.makeText(mContext, "No text :(", Toast.LENGTH_SHORT).show();
                }
            }
        });

        iv_saved_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SpeechtoTextActivity.this, SavedTextActivity.class);
                intent.putExtra("flagActivity", "speechToText");
                startActivity(intent);
            }
        });

        Date c = Calendar.getInstance().getTime();

        // The save date is formatted once here as day, short month name and year in the device
        // locale, and every save made on this screen uses it.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        currentDate = df.format(c);

        // Asks for the microphone at start-up. This request uses code 10221, which
        // onRequestPermissionsResult does not handle, so its answer triggers nothing here.
        if (!checkPermission()) {
            requestPermission();
        }

    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{RECORD_AUDIO}, 10221);
    }

    /**
     * Checks the microphone grant against the application context; the result does not depend on
     * which context is used.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(), RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Opens a new save dialog each call, capturing the text s at that moment. Yes stores it with
     * the entered title, the current language and country codes and currentDate through DBManager.
     * An empty title or empty text shows a toast and keeps the dialog open.
     */
    public void checkDetails(String s) {

        textSaveDialog = new Dialog(SpeechtoTextActivity.this);
        textSaveDialog.setCancelable(true);
        textSaveDialog.setContentView(R.layout.textsave_dialog);
        textSaveDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tv_no = textSaveDialog.findViewById(R.id.tv_no);
        tv_yes = textSaveDialog.findViewById(R.id.tv_yes);
        input_edtxtv = textSaveDialog.findViewById(R.id.input_edtxtv);
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!input_edtxtv.getText().toString().equals("")) {
                    if (!s.equals("")) {
                        DBManager.getInstance(mContext).insertSTTSaveData(input_edtxtv.getText().toString(), s, fromlangcode, formcountrycode, currentDate);
                        textSaveDialog.dismiss();
                    } else {
                        Toast.makeText(mContext, "Please enter text", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "Title should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_no.setOnClickListener(v -> {
            textSaveDialog.dismiss();
        });
        textSaveDialog.show();

    }

    /**
     * Refreshes fromlocal from prefs, then listening runs with mLocale, which iniatdefaultlangues
     * set from the same codes.
     */
    public void mikeInput() {

        fromlocal = SharedPref.getInstance(mContext).getStringPref("fromlocalekeyS", "en");
        startListening();
    }

    /**
     * Reads the saved source language, falling back to English (UK): codes "en" and "GB", flag
     * "fl_gb" and name "English(UK)". It stores the locale string, rebuilds mLocale and updates
     * the label and flag. getIdentifier returns 0 when no drawable has the saved flag name.
     */
    private void iniatdefaultlangues() {

        formcountrycode = SharedPref.getInstance(mContext).getStringPref("fromcountrycodeS", "GB");
        fromlangcode = SharedPref.getInstance(mContext).getStringPref("fromlangcodekeyS", "en");

        String flag = SharedPref.getInstance(mContext).getStringPref("fromimgkeyS", "fl_gb");

        String name = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyS", "English(UK)");

        iniatlocale(formcountrycode, fromlangcode);
        mLocale = new Locale(fromlangcode, formcountrycode);

        tv_lang.setText(name);

        int imageResource = getResources().getIdentifier(flag, "drawable", getPackageName());
        iv_flag.setImageResource(imageResource);

    }

    /**
     * For codes "en" and "GB", Locale.toString gives "en_GB", which is both kept in fromlocal and
     * saved under "fromlocalekeyS".
     */
    private void iniatlocale(String countrycode, String lngcode) {
        Locale locale = new Locale(lngcode, countrycode);
        fromlocal = locale.toString();
        SharedPref.getInstance(mContext).savePref("fromlocalekeyS", locale.toString());
    }

    /**
     * Builds the reusable in-app intent with free-form model, prompt text, partial results and
     * calling package. The language is left out here because ListenAudio adds it on every listen.
     */
    private void initializeSpeechRecognizer() {
        SpeechRecognitionListener mSpeechRecognitionListener = new SpeechRecognitionListener();
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(SpeechtoTextActivity.this);
        mSpeechRecognizer.setRecognitionListener(mSpeechRecognitionListener);
        mSpeechRecognizerIntent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        // Partial results are what make onPartialResults fire, which updates the live text in the
        // prompt dialog.
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                getPackageName());
    }

    private void startListening() {
        // Old devices use the system speech dialog; newer ones listen in-app after the permission check
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // Only reached up to API 22, where no runtime microphone permission exists.
            startVoiceInput(mLocale);
        } else {
            int permission = ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                Log.i("permission", "Permission to record denied");
                // Without the grant, makeRequest asks with code 1; on approval
                // onRequestPermissionsResult calls startListening again and this check then
                // passes.
                makeRequest();
            } else {
                // The prompt dialog is opened before listening starts so listening_tv exists by
                // the time onPartialResults writes to it.
                promptDialog();
                ListenAudio(mLocale);
            }
        }
    }

    /**
     * Shows the listening dialog and keeps its live text view in listening_tv. onEndOfSpeech,
     * onResults, a denied permission or an ad callback closes it.
     */
    private void promptDialog() {

        custom_prompt_dialog = new Dialog(SpeechtoTextActivity.this);
        custom_prompt_dialog.setContentView(R.layout.custom_prompt_dialog);
        custom_prompt_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        listening_tv = custom_prompt_dialog.findViewById(R.id.listening_tv);
        custom_prompt_dialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, the code used by makeRequest, is acted on; any other code does
        // nothing.
        switch (requestCode) {
            case 1: {

                // An empty grantResults array, as when the request is interrupted, counts as a
                // denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    Log.i("permission", "Permission has been Granted");

                    startListening();
                } else {
                    Log.i("permission", "Permission has been Denied");

                    // On denial the prompt dialog, if one was ever made, is dismissed whether it
                    // is showing or not.
                    if (custom_prompt_dialog != null) {

                        if (custom_prompt_dialog.isShowing()) {
                            custom_prompt_dialog.dismiss();
                        } else {
                            custom_prompt_dialog.dismiss();
                        }
                    }
                }
                return;
            }

        }
    }

    /**
     * Asks again only from API 23 up and only while the permission is still missing.
     */
    protected void makeRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(SpeechtoTextActivity.this, android.Manifest.permission.RECORD_AUDIO);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.RECORD_AUDIO}, 1);

            }
        }
    }

    private void ListenAudio(Locale locale) {
        // Overwrites the language extra on the shared intent each time, so a changed mLocale takes
        // effect on the next listen; for "en" and "GB" it sends "en_GB".
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                locale.toString());
        // When no recognition service is available, a toast is shown and nothing starts listening.
        if (SpeechRecognizer.isRecognitionAvailable(SpeechtoTextActivity.this)) {

            mSpeechRecognizer.startListening(mSpeechRecognizerIntent);

        } else {
            Toast.makeText(mContext, "Error Occurred. Please try Again!", Toast.LENGTH_SHORT).show();
        }
    }

    private void startVoiceInput(Locale locale) {

        // The system dialog path is blocked without a network connection, as
        // Constants.isNetworkConnected reports it.
        if (Constants.isNetworkConnected(SpeechtoTextActivity.this)) {
            promptSpeechInput(locale);
        } else {
            Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();
        }

    }

    private void promptSpeechInput(Locale locale) {
        // Replaces mSpeechRecognizerIntent with a plain dialog intent without partial results or
        // calling package. This path is only reached up to API 22, where ListenAudio is never
        // used.
        mSpeechRecognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE,
                locale.toString());

        mSpeechRecognizerIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        // Devices with no app to handle ACTION_RECOGNIZE_SPEECH throw ActivityNotFoundException,
        // which is turned into a toast.
        try {
            startActivityForResult(mSpeechRecognizerIntent, REQ_CODE_SPEECH_INPUT_FROM);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    "Sorry! Your device doesn't support speech input",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {


            case REQ_CODE_SPEECH_INPUT_FROM: {
                // A cancelled dialog or missing data leaves the text unchanged and does not move
                // addcounter.
                if (resultCode == RESULT_OK && null != data) {

                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Takes the first, best-ranked candidate; requireNonNull throws if the result
                    // list is missing.
                    input = Objects.requireNonNull(result).get(0);
                    if (input.equals("")) {
                        Toast.makeText(mContext, "Please enter text", Toast.LENGTH_SHORT).show();
                    } else {
                        // Appends to what is already typed with a single space, for example
                        // "hello" plus "world" gives "hello world"; an empty or blank field takes
                        // the result alone.
                        note = txtSpeechInput.getText().toString().trim();

                        if (TextUtils.isEmpty(note)) {
                            note = result.get(0);
                        } else {
                            note = note + " " + result.get(0);
                        }
                        // Same ad schedule as the save button. On a break for a user who has not
                        // purchased, note is parked, saveBtnFlag stays 0 and the ad callbacks
                        // write it into the field.
                        if (addcounter % myvalue == 0) {

                            if (!SharedPref.getInstance(SpeechtoTextActivity.this).getBooleanPref("app_purchased", false)) {
                                mOpenActivity = true;
                                mGoogleAds.showInterstitialAds(false);
                            } else {
                                txtSpeechInput.setText(note);
                                txtSpeechInput.setSelection(note.length());
                                Locale locale = new Locale(fromlangcode, formcountrycode);

                                if (!note.equals("")) {
                                    // Auto speak runs only when the "autoSpeak" pref is not 1;
                                    // with the default of 1 the text is written but not spoken.
                                    if (SharedPref.getInstance(mContext).getIntPref("autoSpeak", 1) != 1) {

                                        speakData(note, locale);

                                    }
                                }
                            }

                        } else {
                            txtSpeechInput.setText(note);
                            txtSpeechInput.setSelection(note.length());
                            Locale locale = new Locale(fromlangcode, formcountrycode);

                            if (!note.equals("")) {
                                if (SharedPref.getInstance(mContext).getIntPref("autoSpeak", 1) != 1) {
                                    speakData(note, locale);

                                }
                            }
                        }
                        // Counted only for non-empty results, after the ad decision.
                        addcounter++;
                    }

                }
                break;
            }

            // The picker returns "selectlangActivity"; a value of "yes" makes onResume reload the
            // language. Android calls onActivityResult before onResume, so the reload sees the
            // picker's saved prefs.
            case commingfromSelectLang: {
                if (resultCode == RESULT_OK) {
                    commingfrom = data.getStringExtra("selectlangActivity");
                    isReturnFromLeft = data.getBooleanExtra("return", true);
                    // The field is cleared so text in the old language is not mixed with new
                    // results.
                    txtSpeechInput.setText("");
                }
            }

        }
    }

    /**
     * Dispatches by view id to speak, copy, send by SMS or share. Every branch rejects an empty
     * field with a toast.
     */
    public void OnClickBtn(View view) {

        switch (view.getId()) {

            case R.id.iv_speaker:

                Locale locale = new Locale(fromlangcode, formcountrycode);

                String text = txtSpeechInput.getText().toString();
                if (!text.equals("")) {
                    speakData(text, locale);
                } else {
                    Toast.makeText(mContext, "No text :(", Toast.LENGTH_SHORT).show();
                }


                break;

            case R.id.iv_copy:

                if (!txtSpeechInput.getText().toString().equals("")) {
                    // getSystemService may return null, in which case nothing is copied and no
                    // toast appears.
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", txtSpeechInput.getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(this, "Text Copied !!!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please type something !!!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.iv_message:

                if (!txtSpeechInput.getText().toString().equals("")) {

                    String smsBody = txtSpeechInput.getText().toString();
                    // Opens the SMS app on an "sms:" URI with the text in "sms_body". Below API 26
                    // setType is also called, and Intent.setType clears the data URI set here, so
                    // that intent is matched by type only.
                    Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    smsIntent.putExtra("sms_body", smsBody);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        smsIntent.setType("vnd.android-dir/mms-sms");
                    }
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(this, "No messaging app found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "Please type something !!!", Toast.LENGTH_SHORT).show();
                }

                break;

            case R.id.iv_share:

                if (!txtSpeechInput.getText().toString().equals("")) {
                    shareItems(txtSpeechInput.getText().toString());
                } else {
                    Toast.makeText(this, "Please type something !!!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Shows a dialog of four share targets, each sending the captured textBody. Three of them name
     * a fixed app package and catch ActivityNotFoundException when it is missing; the last uses
     * the system chooser.
     */
    public void shareItems(String textBody) {
        share_dialog = new Dialog(SpeechtoTextActivity.this);
        share_dialog.setCancelable(true);
        share_dialog.setContentView(R.layout.customshare_dialog);
        share_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView whatsapp = share_dialog.findViewById(R.id.whatsapp);
        ImageView message = share_dialog.findViewById(R.id.message);
        ImageView messenger = share_dialog.findViewById(R.id.messanger);
        ImageView more = share_dialog.findViewById(R.id.more);

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textBody.equals("")) {
                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    // setPackage limits the send to that one installed app; if it is absent,
                    // startActivity throws and the toast is shown.
                    waIntent.setPackage("com.whatsapp");
                    waIntent.putExtra(Intent.EXTRA_TEXT, textBody);
                    try {
                        startActivity(waIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "No Text to Share", Toast.LENGTH_SHORT).show();
                }
            }
        });

        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textBody.equals("")) {

                    Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    smsIntent.putExtra("sms_body", textBody);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        smsIntent.setType("vnd.android-dir/mms-sms");
                    }
                    try {
                        startActivity(smsIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "No messaging app found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "No Text to Share", Toast.LENGTH_SHORT).show();
                }
            }
        });

        messenger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the other targets, empty text here does nothing and shows no toast.
                if (!textBody.equals("")) {
                    Intent facebookIntent = new Intent();
                    facebookIntent.setAction(Intent.ACTION_SEND);
                    facebookIntent.putExtra(Intent.EXTRA_TEXT, textBody);
                    facebookIntent.setType("text/plain");
                    facebookIntent.setPackage("com.facebook.orca");

                    try {
                        startActivity(facebookIntent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!textBody.equals("")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, textBody);
                    // The chooser lists every app that accepts plain text, with a fixed subject
                    // placed alongside the text.
                    startActivity(Intent.createChooser(sendIntent, "Share via !!!"));
                } else {
                    Toast.makeText(mContext, "No Text to Share", Toast.LENGTH_SHORT).show();
                }
            }
        });

        share_dialog.show();

    }


    @Override
    public void onBackPressed() {
        // super runs first and finishes the screen; clearing the field and stopping speech then
        // keep playback from going on after leaving.
        super.onBackPressed();

        txtSpeechInput.setText("");
        TextToSpeechHelper.getInstance().stopSpeech();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recognizer and the banner made in onCreate are released with the screen.
        mSpeechRecognizer.destroy();
        // adView is null when the user has purchased or Constants.mbanner is off, since
        // loadBannerAd then never ran.
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // "yes" comes from the picker result; resetting to "" keeps later resumes from reloading
        // again.
        if (commingfrom.equalsIgnoreCase("yes")) {
            iniatdefaultlangues();
            commingfrom = "";
        }
        // Re-registers on each resume so the shared TextToSpeechHelper reports speech events to
        // this activity.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(SpeechtoTextActivity.this, iTextToSpeechHelper);
        if (!SharedPref.getInstance(mContext).getBooleanPref("app_purchased", false)) {

            // Preloads an interstitial while none is ready, so the next ad break has one to show.
            if (!mGoogleAds.isInterstitialAdLoaded()) {
                mGoogleAds.callInterstitialAds(false);
            }
        }
    }

    @Override
    public void adClosed() {
        if (mOpenActivity) {
            mOpenActivity = false;

            if(saveBtnFlag == 1) {
                saveBtnFlag = 0;
                checkDetails(txtSpeechInput.getText().toString());
            } else {
                // note still holds the text built when the result arrived, so anything typed
                // during the ad is replaced by it.
                txtSpeechInput.setText(note);
                txtSpeechInput.setSelection(note.length());
                Locale locale = new Locale(fromlangcode, formcountrycode);

                if (!note.equals("")) {
                    if (SharedPref.getInstance(mContext).getIntPref("autoSpeak", 1) != 1) {
                        speakData(note, locale);
                    }
                }

                // The dialog is dismissed whether it is showing or not, and any exception from
                // that is ignored.
                try {
                    if (custom_prompt_dialog != null) {

                        if (custom_prompt_dialog.isShowing()) {
                            custom_prompt_dialog.dismiss();
                        } else {
                            custom_prompt_dialog.dismiss();
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
        mGoogleAds.callInterstitialAds(false);
    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void AdFailed() {

        if (!mIsBreakAd) {
            mGoogleAds.callInterstitialAds(false);
        }
        if (mOpenActivity) {
            mOpenActivity = false;
            if(saveBtnFlag == 1) {
                saveBtnFlag = 0;
                checkDetails(txtSpeechInput.getText().toString());
            } else {
                txtSpeechInput.setText(note);
                txtSpeechInput.setSelection(note.length());
                Locale locale = new Locale(fromlangcode, formcountrycode);

                if (!note.equals("")) {
                    if (SharedPref.getInstance(mContext).getIntPref("autoSpeak", 1) != 1) {
                        speakData(note, locale);
                    }
                }

                try {
                    if (custom_prompt_dialog != null) {

                        if (custom_prompt_dialog.isShowing()) {
                            custom_prompt_dialog.dismiss();
                        } else {
                            custom_prompt_dialog.dismiss();
                        }
                    }
                } catch (Exception e) {

                }
            }
        }
    }


    /**
     * All three speech events only close the processing dialog; none of them change the text.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String id) {
            if (process_tts != null) {
                process_tts.dismiss();
            }
        }

        @Override
        public void onSpeechComplete(String id) {
            if (process_tts != null) {
                process_tts.dismiss();
            }
        }

        @Override
        public void onSpeechError(String id) {
            if (process_tts != null) {
                process_tts.dismiss();
            }
        }
    };

    /**
     * Builds an adaptive banner, requests the collapsible variant anchored at the bottom through
     * the AdMob network extras, and adds it to bannerContainer before loading.
     */
    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Gets the banner width in dp. From API 30 it takes the container width, or the window width
     * while the container is not laid out yet, as in onCreate. Below API 30 it takes the display
     * width. For example 1080 px at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics windowMetrics = null;
        DisplayMetrics metrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
        }

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // The container width is ignored below API 30; the branch below always replaces it with
        // the display width.
        float widthPixels = bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
        } else {
            widthPixels = metrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Stops any current speech first. If the engine is not ready, initializeTts starts it and
     * calls back into this method once ready, when the second branch sets normal speed and the
     * locale and speaks.
     */
    private void speakData(String text, Locale locale) {

        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(text, locale);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setSpeechSpeed(1);
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(text);
        }

    }

    /**
     * Callbacks for the in-app recognizer set up in initializeSpeechRecognizer; the results
     * handler applies the same parking rules for ads as onActivityResult.
     */
    class SpeechRecognitionListener implements RecognitionListener {

        @Override

        public void onBeginningOfSpeech() {
            Log.d("onReady", "begining");
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
            Log.d("onBufferReceived", "onBufferReceived");
        }

        @Override
        public void onEndOfSpeech() {
            // Closing the prompt as soon as the user stops talking means the final result arrives
            // after the dialog is gone.
            if (custom_prompt_dialog != null) {
                if (custom_prompt_dialog.isShowing()) {
                    custom_prompt_dialog.dismiss();
                } else {
                    custom_prompt_dialog.dismiss();
                }
            }
            Log.d("onEndOfSpeech", "endOfSpeech");
        }

        @Override
        public void onError(int errorCode) {
            // Errors are only logged; the text and the ad counter stay as they were.
            Log.d("ERROR", "ERROR");
        }

        @Override
        public void onEvent(int eventType, Bundle params) {

        }

        @Override

        public void onPartialResults(Bundle partialResults) {

            // Shows the newest partial guess, the last entry in the list, in the prompt dialog
            // while the user is still speaking.
            ArrayList<String> matches = partialResults
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);

            String text = matches.get(matches.size() - 1);

            listening_tv.setText(text);
            Log.d("testText", "onPartialResults: "+ text);
        }

        @Override
        public void onReadyForSpeech(Bundle params) {
            Log.d("onReady", "service");
        }

        @Override

        public void onResults(Bundle results) {
            Log.d("Results", "onResults");
            ArrayList<String> result = results
                    .getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            // requireNonNull throws if the bundle holds no result list; otherwise the first entry
            // is the best-ranked one.
            input = Objects.requireNonNull(result).get(0);
            if (input != null) {

                // Same append rule as the dialog path: the trimmed field text, a space, then the
                // new result.
                note = txtSpeechInput.getText().toString().trim();

                if (TextUtils.isEmpty(note)) {
                    note = result.get(0);
                } else {
                    note = note + " " + result.get(0);
                }
                // In-app recognition keeps its own ad counter. An ad is shown on the 1st result,
                // then on the 4th, 8th and so on. At each multiple of 4 the counter goes back to
                // 0, and the next result makes it 1 again, which is also an ad break. So ads come
                // on the 1st, 4th, 5th, 8th, 9th, 12th result and so on.
                countAds++;
                if(countAds == 1) {
                    if (!SharedPref.getInstance(SpeechtoTextActivity.this).getBooleanPref("app_purchased", false)) {
                        mOpenActivity = true;
                        mGoogleAds.showInterstitialAds(false);
                    } else {
                        txtSpeechInput.setText(note);
                        txtSpeechInput.setSelection(note.length());
                        Locale locale = new Locale(fromlangcode, formcountrycode);

                        if (!note.equals("")) {
                            if (SharedPref.getInstance(mContext).getIntPref("autoSpeak", 1) != 1) {
                                speakData(note, locale);
                            }
                        }
                    }

                } else if(countAds % 4 == 0) {
                    // Back to 0 so the next result counts as 1 and meets the first branch.
                    countAds = 0;
                    if (!SharedPref.getInstance(SpeechtoTextActivity.this).getBooleanPref("app_purchased", false)) {
                        mOpenActivity = true;
                        mGoogleAds.showInterstitialAds(false);
                    } else {
                        txtSpeechInput.setText(note);
                        txtSpeechInput.setSelection(note.length());
                        Locale locale = new Locale(fromlangcode, formcountrycode);

                        if (!note.equals("")) {
                            if (SharedPref.getInstance(mContext).getIntPref("autoSpeak", 1) != 1) {
                                speakData(note, locale);
                            }
                        }
                    }

                } else {

                    // Outside ad breaks the text is written right away and the prompt dialog is
                    // closed.
                    txtSpeechInput.setText(note);
                    txtSpeechInput.setSelection(note.length());
                    Locale locale = new Locale(fromlangcode, formcountrycode);

                    if (!note.equals("")) {
                        if (SharedPref.getInstance(mContext).getIntPref("autoSpeak", 1) != 1) {
                            speakData(note, locale);
                        }
                    }
                    if (custom_prompt_dialog != null) {
                        if (custom_prompt_dialog.isShowing()) {
                            custom_prompt_dialog.dismiss();
                        } else {
                            custom_prompt_dialog.dismiss();
                        }
                    }
                }
            }
        }

        @Override
        public void onRmsChanged(float rmsdB) {

        }

    }

    /**
     * Asks the shared helper to start the engine. onInitialized speaks the pending text through
     * speakData, an initialization error does nothing, and an exception while starting is shown as
     * a long toast.
     */
    private void initializeTts(final String text, Locale locale) {

        try {
            TextToSpeechHelper.getInstance().initializeTts(this, new TextToSpeechHelper.iTtsListener() {

                @Override
                public void onInitialized() {

                    // Once the helper reports itself initialized, speakData takes its speak branch
                    // rather than calling this method again.
                    if (text != null) {
                        speakData(text, locale);
                    }
                }

                @Override
                public void onInitializationError() {


                }
            });
        } catch (Exception e) {
            Toast.makeText(SpeechtoTextActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }


}
