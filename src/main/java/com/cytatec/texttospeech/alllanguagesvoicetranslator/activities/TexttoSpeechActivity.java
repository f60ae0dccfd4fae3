/*
 * Lets the user type text, pick a speech language and hear the text spoken through the shared
 * TextToSpeechHelper instance. The user can also paste, copy, send by SMS, share to other apps and
 * save the text under a title in the database. The language comes from SharedPref keys ending in
 * "T". A picker activity's result sets a marker that makes onResume reload those keys. Saving can
 * be routed through an interstitial ad, and adClosed then opens the save dialog. Unless the app is
 * marked as purchased, a collapsible adaptive banner is added to the bottom container.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.TextSaveModel;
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

/**
 * Implements InterstitialAdListener so that GoogleAds can report back through adClosed, AdFailed
 * and adLoaded once this instance is registered in onCreate.
 */
public class TexttoSpeechActivity extends AppCompatActivity implements InterstitialAdListener {
    Context mContext;
    EditText txtSpeechInput, input_edtxtv;
    ImageView iv_clear;
    LinearLayout ll_item_view;
    CardView card_speaker;
    TextView tap_to_speak, tv_lang, tv_no, tv_yes;
    private Dialog process_tts;
    /**
     * Request code given to the language picker, and the only code onActivityResult acts on.
     */
    private static final int commingfromSelectLang = 25;
    /**
     * Language and country codes read from SharedPref. Each speak click builds its Locale from
     * them, and each saved text row stores them.
     */
    String fromlangcode, formcountrycode, fromlocal;
    /**
     * Registered with the helper in onResume. All three callbacks dismiss the processing dialog,
     * so it closes whether an utterance starts, finishes or fails.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String utteranceId) {
            if (process_tts != null) {
                process_tts.dismiss();
            }
        }

        @Override
        public void onSpeechComplete(String utteranceId) {
            if (process_tts != null) {
                process_tts.dismiss();
            }
        }

        @Override
        public void onSpeechError(String utteranceId) {
            if (process_tts != null) {
                process_tts.dismiss();
            }
        }
    };
    ImageView iv_copy, ivPaste, iv_share, iv_message, iv_flag, iv_save, iv_saved_text;
    Toolbar mToolbar;
    /**
     * Holds the picker's "selectlangActivity" result until onResume checks it for "yes" and resets
     * it to "".
     */
    private String commingfrom = "";
    boolean isReturnFromLeft = true;
    /**
     * Set when a save click reaches the ad branch, so that adClosed can tell that a save is
     * waiting behind the ad.
     */
    private boolean mOpenActivity = false;
    GoogleAds mGoogleAds;
    private boolean mIsBreakAd = false;
    private boolean mIsDailyAlarm;
    LinearLayout bannerContainer;
    FrameLayout mAdView;
    Dialog share_dialog, textSaveDialog;
    RadioButton rbText;
    String currentDate;
    /**
     * Set to 1 by a non-empty save click and cleared in adClosed when that click's dialog is
     * opened.
     */
    int saveBtnFlag = 0;
    ArrayList<TextSaveModel> textSaveList = new ArrayList<>();
    /**
     * Interval between save-triggered ads, read from "madcount" with a default of 2.
     */
    long myvalue;
    private long addcounter = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_textto_speech);
        mContext = this;
        // The dialog is built once and reused, so every speech callback can dismiss the same
        // instance.
        process_tts = new Dialog(mContext);
        process_tts.setContentView(R.layout.dialog_processing_tts);
        process_tts.setCancelable(true);
        // A transparent window background lets the shape drawn by the layout show instead of the
        // default dialog frame.
        process_tts.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        myvalue = SharedPref.getInstance(this).getLongPref("madcount", 2);
        //banner add
        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is loaded only when both checks pass: no purchase is recorded and
        // Constants.mbanner is on.
        if (!SharedPref.getInstance(TexttoSpeechActivity.this).getBooleanPref("app_purchased", false) && Constants.mbanner) {
            loadBannerAd();
        }
        mGoogleAds = new GoogleAds(mContext);
        mGoogleAds.initializeInterstitialAd(getString(R.string.intertialid));
        mGoogleAds.setInterstitialAdListener(this);
        // Preloads an interstitial at startup so it can be ready by the time a save reaches the ad
        // branch.
        mGoogleAds.callInterstitialAds(false);

        ll_item_view = findViewById(R.id.ll_item_view);
        txtSpeechInput = findViewById(R.id.txtSpeechInput);
        card_speaker = findViewById(R.id.card_speaker);
        iv_clear = findViewById(R.id.iv_clear);
        iv_message = findViewById(R.id.iv_message);
        iv_copy = findViewById(R.id.iv_copy);
        ivPaste = findViewById(R.id.ivPaste);
        iv_share = findViewById(R.id.iv_share);
        iv_flag = findViewById(R.id.iv_flag);
        tap_to_speak = findViewById(R.id.tap_to_speak);
        tv_lang = findViewById(R.id.tv_lang);
        iv_save = findViewById(R.id.iv_save);
        mToolbar = findViewById(R.id.toolBar);
        iv_saved_text = findViewById(R.id.iv_saved_text);

        mToolbar = findViewById(R.id.toolBar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // A null title keeps the toolbar free of the activity label, showing only the back
            // arrow.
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
                // The picker gets val=4 and C="T". Its result is matched on commingfromSelectLang
                // in onActivityResult.
                Intent i = new Intent(TexttoSpeechActivity.this, SelectLnfFromActivity.class);
                i.putExtra("val", 4);
                i.putExtra("C", "T");
                startActivityForResult(i, commingfromSelectLang);
            }
        });


        // Must run after tv_lang and iv_flag are found, because it writes the language name and
        // flag into them.
        iniatdefaultlangues();

        card_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Locale is rebuilt on every click from the current codes, so a language
                // reloaded in onResume is used on the next tap.
                Locale language = new Locale(fromlangcode, formcountrycode);
                String mystring = txtSpeechInput.getText().toString();
                if (!mystring.equals("")) {
                    speakData(mystring, language);
                } else {
                    Toast.makeText(mContext, "No text :(", Toast.LENGTH_SHORT).show();
                }
            }
        });


        //*******save text*******//
        iv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!txtSpeechInput.getText().toString().equals("")) {
                    saveBtnFlag = 1;

                    // An interstitial is offered only when addcounter is an exact multiple of
                    // myvalue. With addcounter at 1 and the default myvalue of 2, 1 % 2 = 1, so
                    // the save dialog opens straight away, and the counter going up on every
                    // non-empty save makes every second save go through the ad first. With a
                    // stored value of 1, every save goes through the ad first.
                    if (addcounter % myvalue == 0) {
                        mOpenActivity = true;
                        if (!SharedPref.getInstance(TexttoSpeechActivity.this.mContext).getBooleanPref("app_purchased", false)) {
                            mGoogleAds.showInterstitialAds(false);

                        } else {
                            checkDetails(txtSpeechInput.getText().toString());
                        }
                    } else {
                        checkDetails(txtSpeechInput.getText().toString());
                    }
                    // Counts every non-empty save click, including those that went to the ad, so
                    // the modulo check moves forward either way.
                    addcounter++;
                } else {
                    Toast.makeText(mContext, "Please enter something", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //*******clear text*******//
        iv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSpeechInput.setText("");
            }
        });

        //*******saved text*******//
        iv_saved_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "flagActivity" extra tells SavedTextActivity which screen opened it.
                Intent mTextActivity = new Intent(TexttoSpeechActivity.this, SavedTextActivity.class);
                mTextActivity.putExtra("flagActivity", "textToSpeech");
                startActivity(mTextActivity);
            }
        });

        //*******get current date*******//
        final Calendar myCalendar = Calendar.getInstance();
        Date myDate = myCalendar.getTime();

        // Computed once in onCreate as day, abbreviated month name in the default locale, and
        // four-digit year. Each save made during this activity's life stores this same string.
        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        currentDate = format.format(myDate);

    }

    /*Click on Iems*/
    public void OnClickBtn(View view) {
        switch (view.getId()) {
            case R.id.ivPaste:
                // Appends clipboard text to the end of the existing text, not at the cursor.
                txtSpeechInput.append(Constants.getClipboardText(mContext));
                break;

            case R.id.iv_copy:
                if (!txtSpeechInput.getText().toString().equals("")) {
                    ClipboardManager clipboard = (ClipboardManager)
                            getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("text", txtSpeechInput.getText().toString());
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(TexttoSpeechActivity.this, "Text Copied !!!", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(TexttoSpeechActivity.this, "Please type something !!!", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_message:
                if (!txtSpeechInput.getText().toString().equals("")) {
                    String text = txtSpeechInput.getText().toString();
                    // Opens a messaging app on an empty "sms:" address with the text passed as
                    // "sms_body". Below Android O the legacy MIME type is set as well, and
                    // Intent.setType clears the data URI, so matching relies on that type.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    sendIntent.putExtra("sms_body", text);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        sendIntent.setType("vnd.android-dir/mms-sms");
                    }
                    // If no app handles the intent, startActivity throws
                    // ActivityNotFoundException, and the user gets a toast instead of a crash.
                    try {
                        startActivity(sendIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(TexttoSpeechActivity.this, "No messaging app found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(TexttoSpeechActivity.this, "Please type something !!!", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.iv_share:
                if (!txtSpeechInput.getText().toString().equals("")) {
                    String shareMessage = txtSpeechInput.getText().toString();
                    shareItems(shareMessage);
                } else {
                    Toast.makeText(TexttoSpeechActivity.this, "Please type something !!!", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /*Share dialog function*/
    public void shareItems(String message) {
        share_dialog = new Dialog(this);
        share_dialog.setCancelable(true);
        share_dialog.setContentView(R.layout.customshare_dialog);
        share_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ImageView whatsapp, message1, messanger, more;
        whatsapp = share_dialog.findViewById(R.id.whatsapp);
        message1 = share_dialog.findViewById(R.id.message);
        messanger = share_dialog.findViewById(R.id.messanger);
        more = share_dialog.findViewById(R.id.more);

        whatsapp.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("QueryPermissionsNeeded")
            @Override
            public void onClick(View v) {
                if (!message.equals("")) {
                    Intent sendIntent = new Intent(Intent.ACTION_SEND);
                    sendIntent.setType("text/plain");
                    // setPackage limits the send to that one app. If it is not installed,
                    // startActivity throws and the catch below shows a toast.
                    sendIntent.setPackage("com.whatsapp");
                    sendIntent.putExtra(Intent.EXTRA_TEXT, message);
                    try {
                        startActivity(sendIntent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(mContext, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "No Text to Share", Toast.LENGTH_SHORT).show();
                }

            }
        });

        message1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!message.equals("")) {
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
                    sendIntent.putExtra("sms_body", message);
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                        sendIntent.setType("vnd.android-dir/mms-sms");
                    }
                    try {
                        startActivity(sendIntent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(mContext, "No messaging app found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "No Text to Share", Toast.LENGTH_SHORT).show();
                }

            }
        });

        messanger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other targets, an empty message here does nothing and shows no toast.
                if (!message.equals("")) {
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                    shareIntent.setType("text/plain");
                    shareIntent.setPackage("com.facebook.orca");
                    try {
                        startActivity(shareIntent);
                    } catch (android.content.ActivityNotFoundException ex) {
                        Toast.makeText(mContext, "Please Install Facebook Messenger", Toast.LENGTH_LONG).show();
                    }
                }
            }
        });

        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!message.equals("")) {
                    // Goes through a system chooser, so any app that accepts plain text can be
                    // picked, and no catch is needed here.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    String shareSub = "Subject Here";
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSub);
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);
                    startActivity(Intent.createChooser(sharingIntent, "Share via !!!"));
                } else {
                    Toast.makeText(mContext, "No Text to Share", Toast.LENGTH_SHORT).show();
                }
            }
        });

        share_dialog.show();

    }

    /*Get selected language and set on views.*/
    private void iniatdefaultlangues() {
        // Defaults give English (UK) with country "GB", language "en" and flag drawable "fl_gb"
        // when no language has been picked yet.
        formcountrycode = SharedPref.getInstance(mContext).getStringPref("fromcountrycodeT", "GB");
        fromlangcode = SharedPref.getInstance(mContext).getStringPref("fromlangcodekeyT", "en");
        String imageid = SharedPref.getInstance(mContext).getStringPref("fromimgkeyT", "fl_gb");
        String fromname = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyT", "English(UK)");
        // Also writes the combined locale string back to SharedPref on every load.
        iniatlocale(formcountrycode, fromlangcode);
        tv_lang.setText(fromname);
        // Looks up the flag drawable by its stored name. getIdentifier returns 0 when no drawable
        // has that name.
        int id = getResources().getIdentifier(imageid, "drawable", getPackageName());
        iv_flag.setImageResource(id);
    }

    /*initialize Selected Language Locale*/
    private void iniatlocale(String country, String language) {
        // Locale.toString joins the parts with an underscore. For example, language "en" and
        // country "GB" become "en_GB", which is stored under "fromlocalekeyT".
        Locale locale = new Locale(language, country);
        fromlocal = locale.toString();
        SharedPref.getInstance(mContext).savePref("fromlocalekeyT", locale.toString());
    }

    /* Get the result back from the language picker*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only records the picker's answer. The language is reloaded in onResume, which Android
        // runs after onActivityResult when returning to this activity.
        if (requestCode == commingfromSelectLang && resultCode == RESULT_OK) {
            commingfrom = data.getStringExtra("selectlangActivity");
            isReturnFromLeft = data.getBooleanExtra("return", true);

        }
    }

    /*check details before save text.*/
    public void checkDetails(final String message) {
        textSaveDialog = new Dialog(this);
        textSaveDialog.setCancelable(true);
        textSaveDialog.setContentView(R.layout.textsave_dialog);
        textSaveDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tv_no = textSaveDialog.findViewById(R.id.tv_no);
        tv_yes = textSaveDialog.findViewById(R.id.tv_yes);
        rbText = textSaveDialog.findViewById(R.id.rbText);
        input_edtxtv = textSaveDialog.findViewById(R.id.input_edtxtv);

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!input_edtxtv.getText().toString().equals("")) {
                    if (!message.equals("")) {
                        // The text saved is the one passed in when the dialog was opened, not
                        // whatever is in the input field when Yes is pressed.
                        DBManager.getInstance(mContext).insertTextSaveData(input_edtxtv.getText().toString(), message, fromlangcode, formcountrycode, currentDate);
                        textSaveDialog.dismiss();
                    } else {
                        Toast.makeText(mContext, "Please enter text", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(mContext, "Title should not be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textSaveDialog.dismiss();
            }
        });

        textSaveDialog.show();
    }

    /*On Back Pressed*/
    @Override
    public void onBackPressed() {
        // Clears the input after the default back handling has started finishing the activity.
        super.onBackPressed();
        txtSpeechInput.setText("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is a single shared instance, so speech is stopped here or it would keep
        // playing after this screen closes.
        TextToSpeechHelper.getInstance().stopSpeech();
        // adView is null when the banner was never loaded, for a purchased app or with
        // Constants.mbanner off.
        if (adView != null) {
            adView.destroy();
        }
    }

    /*On Resume activity*/
    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the language only after the picker answered "yes", then clears the marker so
        // later resumes skip the reload.
        if (commingfrom.equalsIgnoreCase("yes")) {
            iniatdefaultlangues();
            commingfrom = "";
        }
        // Registers this activity's listener again on each resume, so speech callbacks reach this
        // screen's dialog.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(this, iTextToSpeechHelper);

        if (!SharedPref.getInstance(mContext).getBooleanPref("app_purchased", false)) {
            // Requests a new interstitial only for users with no purchase recorded and only when
            // none is already loaded.
            if (!mGoogleAds.isInterstitialAdLoaded()) {
                mGoogleAds.callInterstitialAds(false);
            }
        }
    }

    /*ad closed*/
    @Override
    public void adClosed() {
        // Opens the save dialog only when this ad was shown for a save click. It uses the input's
        // text at the moment the ad closes.
        if (mOpenActivity) {
            mOpenActivity = false;
            if (saveBtnFlag == 1) {
                saveBtnFlag = 0;
                checkDetails(txtSpeechInput.getText().toString());
            }
        }
        // Requests the next interstitial after any close, whether or not a save was waiting.
        mGoogleAds.callInterstitialAds(false);

    }

    @Override
    public void AdFailed() {

    }

    @Override
    public void adLoaded() {

    }

    /**
     * Kept as a field so onDestroy can release the banner.
     */
    AdView adView;

    /*Load banner adds.*/
    private void loadBannerAd() {

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);


    }

    /**
     * Works out the banner width in dp. On Android R and above it uses the container width, or the
     * window bounds while the container still measures 0. Below R it always uses the display
     * width. For example, 1080 px at density 2.75 gives 392.7, which the int cast cuts to 392 dp.
     */
    private AdSize getAdSize() {
        Display display;
        DisplayMetrics displayMetrics = null;
        WindowMetrics windowMetrics = null;
        Rect bounds = null;
        // The newer WindowMetrics API is used from R onward, and the older Display metrics below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            displayMetrics = new DisplayMetrics();
            display = getWindowManager().getDefaultDisplay();
            display.getMetrics(displayMetrics);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        float widthPixels = bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
        } else {
            widthPixels = displayMetrics.widthPixels;
        }


        // Determine the screen width (less decorations) to use for the ad width.
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                this,
                adWidth);
    }

    /*text to speech function*/
    private void speakData(String myString, Locale locale) {
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                // When initialization finishes, onInitialized calls speakData again, and that call
                // takes the ready branch below.
                initializeTts(myString, locale);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            // Speed 1 and the locale are reapplied before every utterance, in case a previous
            // locale is still set on the shared helper.
            TextToSpeechHelper.getInstance().setSpeechSpeed(1);
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(myString);
        }
    }


    /*initialize text to speech*/
    private void initializeTts(final String text, final Locale locale) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(this, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    // Speaks only when text was given, so that initializing without text would not
                    // start speech.
                    if (text != null) {
                        speakData(text, locale);
                    }
                }

                @Override
                public void onInitializationError() {

                }
            });
        } catch (Exception ex) {
            // Shows the exception text to the user when setting up the engine throws.
            Toast.makeText(this, ex.toString(), Toast.LENGTH_LONG).show();
        }
    }


}
