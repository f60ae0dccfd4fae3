/*
 * Shows the phrases of one category in the phrase source and target languages chosen on another
 * screen, and lets the user speak, copy or share the target-language text of each phrase. onCreate
 * first reads the language settings from shared preferences through checklng and takes the
 * category id from the intent. It then queries the phrase database and hands the rows to an
 * adapter, whose clicks come back to onItemClick. Speech goes through the shared
 * TextToSpeechHelper singleton, and the listener registered in onResume drives the progress dialog
 * and the network audio fallback.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.PhaseDetailInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.PhaseDetailAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager_Phrase;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.PhrasesConversionModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.TextToSpeechHelper;

import java.util.ArrayList;
import java.util.Locale;

public class PhrasesDetailActivity extends AppCompatActivity implements PhaseDetailInterface {

    AdView adView;
    LinearLayout bannerContainer;

    DBManager_Phrase mDBManager_Phrase;

    ImageView img_back;
    PhaseDetailAdapter mPhrasesAdapter;
    RecyclerView myrecycler;

    /**
     * Rows shown for the current category; onCreate replaces this list with the query result, and
     * the adapter holds that same list.
     */
    private ArrayList<PhrasesConversionModel> mlist = new ArrayList<>();
    /**
     * Filled by checklng; the two language codes pick the query languages, mLocaleTo gives the
     * speech locale and mLangCodeTo also goes to the audio fallback.
     */
    private String mLangugaeFrom = "";
    private String mLocaleFrom = "";
    private String mLangCodefrom = "";
    private String mLangugaeTo = "";
    private String mLocaleTo = "";
    private String mLangCodeTo = "";
    private String mFlagfrom = "";
    private String mFlagTo = "";
    boolean isrevers = false;
    /**
     * Category id, overwritten in onCreate from the "catid" extra, which also defaults to 1 when
     * absent.
     */
    int catid = 1;

    /**
     * Sentence most recently sent to speech; the error callback reuses it to fetch audio, so
     * speakData must set it before speaking.
     */
    private String g_sentence;
    /**
     * Created on the first showDialogAudio call and reused afterwards; each speech callback
     * dismisses it.
     */
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases_detail);
        mDBManager_Phrase = DBManager_Phrase.getInstance(PhrasesDetailActivity.this);
        img_back = findViewById(R.id.img_back);
        myrecycler = findViewById(R.id.myrecycler);
        bannerContainer = findViewById(R.id.bannerContainer);


        // The banner is requested only when the "app_purchased" preference is false and the
        // Constants.mbanner flag is on.
        if (SharedPref.getInstance(PhrasesDetailActivity.this).getBooleanPref("app_purchased", false) == false) {
            if(Constants.mbanner) {
                loadBannerAd();
            }
        }


        img_back.setOnClickListener(view -> {
            onBackPressed();
        });

        // Must run before the query below, which reads the language codes checklng sets.
        checklng();
        catid = getIntent().getIntExtra("catid", 1);

        mlist.clear();

        // The query sits between open and close so the database is not left open after loading.
        mDBManager_Phrase.open();
        // The language code "in" is stored as "inn" in the phrase database
        if (mLangCodefrom.equals("in") && mLangCodeTo.equals("in")) {

            mlist = mDBManager_Phrase.getAllSpeakingCategories(catid + "", "inn", "inn");
        } else if (mLangCodefrom.equals("in")) {
            mlist = mDBManager_Phrase.getAllSpeakingCategories(catid + "", "inn", mLangCodeTo);
        } else if (mLangCodeTo.equals("in")) {
            mlist = mDBManager_Phrase.getAllSpeakingCategories(catid + "", mLangCodefrom, "inn");
        } else {
            mlist = mDBManager_Phrase.getAllSpeakingCategories(catid + "", mLangCodefrom, mLangCodeTo);
        }
        mDBManager_Phrase.close();


        // The adapter reports row clicks through PhaseDetailInterface to onItemClick.
        mPhrasesAdapter = new PhaseDetailAdapter(mlist, PhrasesDetailActivity.this);

        mPhrasesAdapter.setClickListener(PhrasesDetailActivity.this);
        myrecycler.setAdapter(mPhrasesAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so whenever this screen returns to the foreground the shared
        // helper's speech events are sent to this activity's listener.
        TextToSpeechHelper.getInstance().setTextToSpeechListener(PhrasesDetailActivity.this, iTextToSpeechHelper);

    }

    /**
     * Both branches make the dialog non-cancelable and set the same message, drawn in black at 1.2
     * times the normal size. The dialog is built once and reused, then shown while remote audio is
     * fetched after a speech error.
     */
    public void showDialogAudio() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(PhrasesDetailActivity.this);
            mProgressDialog.setCancelable(false);
            String message = getResources().getString(R.string.translating_message);
            SpannableString ss2 = new SpannableString(message);
            ss2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss2.length(), 0);
            ss2.setSpan(new RelativeSizeSpan(1.2f), 0, ss2.length(), 0);
            mProgressDialog.setMessage(ss2);
        } else {
            mProgressDialog.setCancelable(false);
            String message = getResources().getString(R.string.translating_message);
            SpannableString ss2 = new SpannableString(message);
            ss2.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ss2.length(), 0);
            ss2.setSpan(new RelativeSizeSpan(1.2f), 0, ss2.length(), 0);
            mProgressDialog.setMessage(ss2);
        }
        mProgressDialog.show();
    }


    /**
     * Reads the eight phrase-screen language preferences. When a preference is unset, the defaults
     * give English, "en-US", "en" and "fl_us" for both the source and target sides.
     */
    public void checklng() {

        mLangugaeFrom = SharedPref.getInstance(PhrasesDetailActivity.this).getStringPref("lang_from_ph", "English");
        mLocaleFrom = SharedPref.getInstance(PhrasesDetailActivity.this).getStringPref("locale_from_ph", "en-US");
        mLangCodefrom = SharedPref.getInstance(PhrasesDetailActivity.this).getStringPref("lang_code_from_ph", "en");
        mFlagfrom = SharedPref.getInstance(PhrasesDetailActivity.this).getStringPref("lang_Flag_from_ph", "fl_us");
        mLangugaeTo = SharedPref.getInstance(PhrasesDetailActivity.this).getStringPref("lang_to_ph", "English");
        mLocaleTo = SharedPref.getInstance(PhrasesDetailActivity.this).getStringPref("locale_to_ph", "en-US");
        mLangCodeTo = SharedPref.getInstance(PhrasesDetailActivity.this).getStringPref("lang_code_to_ph", "en");
        mFlagTo = SharedPref.getInstance(PhrasesDetailActivity.this).getStringPref("lang_Fag_to_ph", "fl_us");
    }


    /**
     * Every action uses the target-side text from getTodetail. The type strings are matched
     * case-sensitively, and any other type does nothing.
     */
    @Override
    public void onItemClick(int index, PhrasesConversionModel mPhrasesConversionModel, String type) {

        g_sentence = mPhrasesConversionModel.getTodetail();
        if (type.equals("Speak")) {
            // The locale is built from the stored tag, e.g. "en-US" gives Locale.US.
            speakData(g_sentence, Locale.forLanguageTag(mLocaleTo));
        } else if (type.equals("copy")) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", g_sentence);
            // When the clipboard service is unavailable, nothing is copied and no toast appears.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
                Toast.makeText(this, "Text Copied !!!", Toast.LENGTH_SHORT).show();
            }
        } else if (type.equals("share")) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Share");
            shareIntent.putExtra(Intent.EXTRA_TEXT, g_sentence);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
    }

    /**
     * Asks the helper to start the engine; onInitialized then speaks the pending sentence with the
     * requested locale. An initialization error is ignored, so nothing is spoken, and an exception
     * thrown during the call is shown in a long toast.
     */
    private void initializeTts(String sentence, Locale locale) {
        try {
            TextToSpeechHelper.getInstance().initializeTts(PhrasesDetailActivity.this, new TextToSpeechHelper.iTtsListener() {
                @Override
                public void onInitialized() {
                    if (sentence != null) {
                        g_sentence = sentence;
                        speakData(sentence, locale);
                    }
                }

                @Override
                public void onInitializationError() {

                }
            });
        } catch (Exception e) {
            Toast.makeText(PhrasesDetailActivity.this, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Stops any current speech first, so tapping a new phrase interrupts the previous one. If the
     * engine is not ready, the sentence and locale are handed to initializeTts, which calls
     * speakData again from onInitialized.
     */
    private void speakData(String sentence, Locale locale) {
        g_sentence = sentence;
        TextToSpeechHelper.getInstance().stopSpeech();
        if (!TextToSpeechHelper.getInstance().isTtsInitialized()) {
            try {
                initializeTts(sentence, locale);
            } catch (Exception e) {
                Log.i("error : ", e.toString());
            }
        } else {
            TextToSpeechHelper.getInstance().setLocale(locale, true, false);
            TextToSpeechHelper.getInstance().speakData(sentence);
        }
    }

    /**
     * Start, completion and error all dismiss the progress dialog if it exists.
     */
    TextToSpeechHelper.iTextToSpeechHelper iTextToSpeechHelper = new TextToSpeechHelper.iTextToSpeechHelper() {
        @Override
        public void onSpeechStart(String utteranceId) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onSpeechComplete(String utteranceId) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
        }

        @Override
        public void onSpeechError(String error) {
            if (mProgressDialog != null) {
                mProgressDialog.dismiss();
            }
            // Error "909" only shows a toast. Any other error fetches audio for g_sentence in
            // mLangCodeTo through the helper, but only while the network is connected; offline
            // nothing more happens.
            if (error.equals("909")) {
                Toast.makeText(PhrasesDetailActivity.this, "Audio not playing try again later or your device not supported. Audio coming soon ", Toast.LENGTH_SHORT).show();
            } else {
                if (Constants.isNetworkConnected(PhrasesDetailActivity.this)) {
                    showDialogAudio();
                    TextToSpeechHelper.getInstance().getAudio(g_sentence, mLangCodeTo);
                }
            }
        }
    };


    @Override
    protected void onDestroy() {
        // Stopping speech here keeps the shared engine from going on talking after this screen
        // closes; the banner view is destroyed too.
        TextToSpeechHelper.getInstance().stopSpeech();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    /**
     * Builds the banner with the unit id from resources and the adaptive size from getAdSize, and
     * passes "collapsible" = "bottom" as an AdMob network extra. The view is added to the
     * container before the ad is loaded.
     */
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
     * Works out the banner width in pixels, then converts it to dp. On API 30 and up it uses the
     * container width, falling back to the window bounds while the container is not laid out yet
     * and still reports 0. Below API 30 it always uses the display width. For example, 1080 px at
     * density 2.75 gives 392.7, which the cast truncates to 392 dp for the anchored adaptive size.
     */
    private AdSize getAdSize() {
        WindowMetrics windowMetrics = null;
        DisplayMetrics dm = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {

            dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
        }

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }


        float adWidthPixels = bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = dm.widthPixels;
        }


        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (adWidthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }


}
