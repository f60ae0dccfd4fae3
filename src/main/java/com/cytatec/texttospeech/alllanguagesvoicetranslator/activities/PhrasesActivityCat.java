/*
 * Lists phrase categories for the chosen source language and opens a category's detail screen,
 * sometimes showing an interstitial ad first. The names, locales, codes and flag names for both
 * sides come from SharedPref keys ending in _ph, and every resume reloads them and rebuilds the
 * list from DBManager_Phrase using the source code. The swap button only changes which stored side
 * is displayed as source, and nothing is written back to prefs. Category clicks are counted in
 * addcounter. For users who have not bought the app, every myvalue-th click shows an interstitial,
 * and the detail screen opens once that ad closes or fails.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.PhrasesAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager_Phrase;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.PhrasesCatModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.GoogleAds;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.InterstitialAdListener;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.util.ArrayList;

public class PhrasesActivityCat extends AppCompatActivity implements SelectLangInterface, InterstitialAdListener {
    ImageView img_fromflag, img_back, img_toflag;
    TextView tv_fromLanguage, tv_toLanguage;
    LinearLayout ll_tolng, ll_fromlng;
    ImageView imgSwape;
    RecyclerView myrecycler;
    DBManager_Phrase mDBManager_Phrase;
    PhrasesAdapter mPhrasesAdapter;
    private ArrayList<PhrasesCatModel> mlist = new ArrayList<>();
    private static final int commingfromSelectLang = 25;
    private String mLangugaeFrom = "";
    private String mLocaleFrom = "";
    private String mLangCodefrom = "";

    private String mLangugaeTo = "";
    private String mLocaleTo = "";
    private String mLangCodeTo = "";

    private String mFlagfrom = "";
    private String mFlagTo = "";

    /**
     * True while the stored pair is shown reversed, and reset to false on every resume.
     */
    boolean isrevers = false;
    /**
     * Holds the last clicked category, because the detail screen may open only later, from an ad
     * callback.
     */
    private int catid = 1;
    AdView adView;
    private boolean mIsDailyAlarm;
    private GoogleAds mGoogleAds;
    LinearLayout bannerContainer;
    int count = 0;
    /**
     * Set only when an ad is shown for a click, so that adClosed or AdFailed open the detail
     * screen exactly once, and cleared before the launch.
     */
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    /**
     * Starts at 1 and goes up once per category click, and the ad check uses its value before the
     * increment.
     */
    private long addcounter = 1;
    /**
     * Clicks between ads, read once in onCreate from pref madcount with a default of 2. It must be
     * non-zero, since onclick takes addcounter modulo it.
     */
    long myvalue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phrases_cat);

        myvalue = SharedPref.getInstance(this).getLongPref("madcount", 2);


        mDBManager_Phrase = DBManager_Phrase.getInstance(this);
        img_back = findViewById(R.id.img_back);
        myrecycler = findViewById(R.id.myrecycler);
        ll_tolng = findViewById(R.id.ll_tolng);
        ll_fromlng = findViewById(R.id.ll_fromlng);
        imgSwape = findViewById(R.id.imgSwape);
        tv_fromLanguage = findViewById(R.id.fromLanguage);
        tv_toLanguage = findViewById(R.id.toLanguage);
        img_toflag = findViewById(R.id.img_toflag);
        img_fromflag = findViewById(R.id.img_fromflag);
        bannerContainer = findViewById(R.id.bannerContainer);
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.setInterstitialAdListener(this);
        // Buyers get no ads at all: no interstitial is preloaded and no banner is shown. The
        // banner also needs Constants.mbanner.
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {
            mGoogleAds.callInterstitialAds(false);
            if (Constants.mbanner)
                loadBannerAd();
        }

        img_back.setOnClickListener(view -> onBackPressed());

        // Flips isrevers and redraws. switchVariables rereads prefs instead of swapping the fields
        // in memory, so pressing twice returns to the stored order.
        imgSwape.setOnClickListener(view -> {
            if (isrevers)
                isrevers = false;
            else
                isrevers = true;

            switchVariables(isrevers);
        });

        ll_fromlng.setOnClickListener(view -> {
            Intent intent = new Intent(PhrasesActivityCat.this, SelectLnfPhrasesActivity.class);
            // val tells the picker which side is being chosen: 1 from the source row, 2 from the
            // target row.
            intent.putExtra("val", 1);
            startActivity(intent);
        });
        ll_tolng.setOnClickListener(view -> {
            Intent intent = new Intent(PhrasesActivityCat.this, SelectLnfPhrasesActivity.class);
            intent.putExtra("val", 2);
            startActivity(intent);
        });
    }

    @Override
    public void onResume() {
        // Resume always restores the stored, unswapped order, so a swap made before leaving the
        // screen is dropped. checklng and then changeData redraw from prefs.
        isrevers = false;
        checklng();
        changeData();
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {
            // Loads a fresh interstitial if none is ready, for example after one was shown and
            // closed.
            if (!mGoogleAds.isInterstitialAdLoaded())
                mGoogleAds.callInterstitialAds(false);

        }
        super.onResume();
    }

    /**
     * Loads both sides from prefs, falling back to English, en-US, en and fl_us. The target flag
     * key is lang_Fag_to_ph, and switchVariables reads the same key.
     */
    public void checklng() {

        mLangugaeFrom = SharedPref.getInstance(this).getStringPref("lang_from_ph", "English");
        mLocaleFrom = SharedPref.getInstance(this).getStringPref("locale_from_ph", "en-US");
        mLangCodefrom = SharedPref.getInstance(this).getStringPref("lang_code_from_ph", "en");
        mFlagfrom = SharedPref.getInstance(this).getStringPref("lang_Flag_from_ph", "fl_us");
        mLangugaeTo = SharedPref.getInstance(this).getStringPref("lang_to_ph", "English");
        mLocaleTo = SharedPref.getInstance(this).getStringPref("locale_to_ph", "en-US");
        mLangCodeTo = SharedPref.getInstance(this).getStringPref("lang_code_to_ph", "en");
        mFlagTo = SharedPref.getInstance(this).getStringPref("lang_Fag_to_ph", "fl_us");

    }

    /**
     * Swaps names, locales, codes and flags.
     */
    private void switchVariables(boolean isrevers) {
        // When reversed, each to-key fills a from-field and each from-key fills a to-field. The
        // else branch does the same reads as checklng. Either branch ends in changeData.
        if (isrevers) {
            mLangugaeFrom = SharedPref.getInstance(this).getStringPref("lang_to_ph", "English");
            mLocaleFrom = SharedPref.getInstance(this).getStringPref("locale_to_ph", "en-US");
            mLangCodefrom = SharedPref.getInstance(this).getStringPref("lang_code_to_ph", "en");

            mLangugaeTo = SharedPref.getInstance(this).getStringPref("lang_from_ph", "English");
            mLocaleTo = SharedPref.getInstance(this).getStringPref("locale_from_ph", "en-US");
            mLangCodeTo = SharedPref.getInstance(this).getStringPref("lang_code_from_ph", "en");
            mFlagfrom = SharedPref.getInstance(this).getStringPref("lang_Fag_to_ph", "fl_us");
            mFlagTo = SharedPref.getInstance(this).getStringPref("lang_Flag_from_ph", "fl_us");
            changeData();

        } else {
            mLangugaeFrom = SharedPref.getInstance(this).getStringPref("lang_from_ph", "English");
            mLocaleFrom = SharedPref.getInstance(this).getStringPref("locale_from_ph", "en-US");
            mLangCodefrom = SharedPref.getInstance(this).getStringPref("lang_code_from_ph", "en");

            mLangugaeTo = SharedPref.getInstance(this).getStringPref("lang_to_ph", "English");
            mLocaleTo = SharedPref.getInstance(this).getStringPref("locale_to_ph", "en-US");
            mLangCodeTo = SharedPref.getInstance(this).getStringPref("lang_code_to_ph", "en");
            mFlagfrom = SharedPref.getInstance(this).getStringPref("lang_Flag_from_ph", "fl_us");
            mFlagTo = SharedPref.getInstance(this).getStringPref("lang_Fag_to_ph", "fl_us");
            changeData();

        }
    }

    /**
     * Categories depend only on the source code. The target side affects only its label and flag
     * here.
     */
    public void changeData() {
        mlist.clear();
        // The database is opened just for the query and closed again before the list is used.
        mDBManager_Phrase.open();
        // A source code of in is queried as inn, and every other code is passed through unchanged.
        if (mLangCodefrom.equals("in"))
            mlist = mDBManager_Phrase.getAllCategories("inn");
        else
            mlist = mDBManager_Phrase.getAllCategories(mLangCodefrom);
        mDBManager_Phrase.close();
        // A new adapter is built on each call because mlist is replaced by the list the query
        // returns.
        mPhrasesAdapter = new PhrasesAdapter(mlist, this);
        mPhrasesAdapter.setClickListener(this);
        myrecycler.setAdapter(mPhrasesAdapter);

        tv_fromLanguage.setText(mLangugaeFrom);
        tv_toLanguage.setText(mLangugaeTo);

        try {
            // Flag names resolve to drawables by name, so fl_us becomes drawable/fl_us.
            // getIdentifier returns 0 for an unknown name, and the checks below then keep the
            // previous image.
            String flagfrom = "drawable/" + mFlagfrom;
            String flagTo = "drawable/" + mFlagTo;

            int resImgFrom_ID = getResources().getIdentifier(flagfrom, null, getPackageName());
            int resImgTo_ID = getResources().getIdentifier(flagTo, null, getPackageName());
            if (resImgFrom_ID > 0) {
                img_fromflag.setImageResource(resImgFrom_ID);

            }
            if (resImgTo_ID > 0) {
                img_toflag.setImageResource(resImgTo_ID);
            }
        } catch (Exception e) {

        }

    }

    @Override
    public void onclick(View view, int position, String lang, int id) {
        catid = id;

        // With myvalue 3, clicks at addcounter 1 and 2 open the screen directly. At 3, a non-buyer
        // sees the ad and the screen opens from adClosed or AdFailed. Buyers always open it
        // directly.
        if (addcounter % myvalue == 0) {
            if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {
                mOpenActivity = true;
                mGoogleAds.showInterstitialAds(false);
            } else {
                StartActivity();
            }
        }
        else {
            StartActivity();
        }
        // Counts every click, whether or not an ad was shown.
        addcounter++;

    }

    /**
     * Opens the detail screen with the current catid under the key catid.
     */
    public void StartActivity() {
        startActivity(new Intent(PhrasesActivityCat.this, PhrasesDetailActivity.class)
                .putExtra("catid", catid));
    }

    @Override
    public void onSeletecLanguage(View view, int position, String lang, String id) {

    }

    @Override
    public void adLoaded() {

    }

    @Override
    public void adClosed() {
        // Opens the screen only when the ad was shown for a click, and other ad closings do
        // nothing.
        if (mOpenActivity) {
            mOpenActivity = false;
            StartActivity();
        }

    }

    @Override
    public void AdFailed() {
        // A failed ad still opens the screen, so the user's click is not lost.
        if (mOpenActivity) {
            mOpenActivity = false;
            StartActivity();
        }

    }

    @Override
    protected void onDestroy() {
        // adView exists only if loadBannerAd ran, which needs a non-buyer and Constants.mbanner.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds an anchored adaptive banner sized to the container and asks AdMob, through network
     * extras, for a collapsible banner anchored at the bottom.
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
        // The view is added to the container before loading, so the ad has somewhere to render
        // when it arrives.
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Works out the banner width in dp. On API 30 and up it uses the container width, falling back
     * to the window bounds while the container is still 0 wide. Below API 30 it always uses the
     * full display width. Pixels are divided by density, so 1080 px at density 3.0 gives a 360 dp
     * banner.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        // If the ad hasn't been laid out, default to the full screen width.
        DisplayMetrics display = null;
        WindowMetrics windowMetrics = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager()
                    .getCurrentWindowMetrics();
        } else {
            display = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(display);
        }

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        // When called from onCreate the container may not be laid out yet, and then this is 0.
        float widthPixels = bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (widthPixels == 0) {
                widthPixels = bounds.width();

            }
        } else {
            // Below API 30 the container width is ignored even when it is known.
            widthPixels = display.widthPixels;

        }

        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }

}
