/*
 * Lists the languages available for phrases and stores the one the user taps as either the source
 * or the target language, then closes. The intent extra "val" picks the side: 1 writes the "from"
 * preferences, 2 writes the "to" preferences, and any other value saves nothing. onCreate sets up
 * the adapter before starting a background task that loads the list into countrylst. When that
 * task finishes, the list and the currently saved from and to names go to the adapter, and typing
 * in the search box then filters it on every change.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.SelectLangPhasesAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.GoogleAds;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.QueryUtils;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.util.ArrayList;

/**
 * An activity to pick the source or target language for phrases from the available list
 */
public class SelectLnfPhrasesActivity extends AppCompatActivity implements SelectLangInterface {

    /**
     * The list belongs to this instance. passedArg is static, so it keeps its last value if a
     * later launch does not set it.
     */
    public RecyclerView lstFrom;
    public static int passedArg;
    private Context mContext;
    GoogleAds mGoogleAds;
    int langPosition;
    private SelectLangPhasesAdapter selectLanguageAdapter;
    private EditText edSearch;
    FrameLayout mAdView;
    /**
     * Filled by the background task and read by onclick, which indexes it with the tapped
     * position.
     */
    private ArrayList<LanguagesModel> countrylst = new ArrayList<>();
    private AsyncTaskHandler asyncTask;

    AdView adView;
    LinearLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_phaseslng_activity);
        //----ads
        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is added only when the app is not marked purchased and Constants.mbanner is
        // on.
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {
            if (Constants.mbanner) {
                loadBannerAd();
            }
        }
        //-----ads
        lstFrom = findViewById(R.id.lstFrom);
        mContext = this;
        edSearch = findViewById(R.id.edSearch);

        mContext = this;
        try {
            // Without extras, getExtras returns null and the call throws, so the empty catch
            // leaves passedArg unchanged. With extras but no "val", the default 1, the from side,
            // is used.
            passedArg = getIntent().getExtras().getInt("val", 1);
        } catch (Exception e) {

        }

        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole current text is used, not just the changed part, so each keystroke
                // refilters with the full query.
                selectLanguageAdapter.filter(edSearch.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The adapter must exist before the task starts, since onPostExecute calls setData on it;
        // it also receives passedArg, so the side has to be read first.
        initializeAdapter();
        startAsyncTask();
    }

    private void initializeAdapter() {
        selectLanguageAdapter = new SelectLangPhasesAdapter(this, passedArg);
        selectLanguageAdapter.setClickListener(this);
        lstFrom.setLayoutManager(new LinearLayoutManager(this));
        lstFrom.setAdapter(selectLanguageAdapter);
    }

    public void startAsyncTask() {
        asyncTask = new AsyncTaskHandler(this);
        // The empty string argument is ignored by doInBackground.
        asyncTask.execute("");
    }

    private class AsyncTaskHandler extends AsyncTask<String, Void, String> {

        private ProgressDialog dialog;

        public AsyncTaskHandler(SelectLnfPhrasesActivity activity) {
            // The dialog is tied to the activity, and onDestroy dismisses it through this field.
            dialog = new ProgressDialog(activity);
        }

        @Override
        protected void onPreExecute() {
            this.dialog.setMessage("Loading Languages...");
            this.dialog.show();
        }

        // Loads the phrase languages in the background
        @Override
        protected String doInBackground(String... strings) {
            try {
                // If loading throws, countrylst keeps its previous contents, which is the empty
                // list on a fresh screen, and the adapter receives that.
                countrylst = QueryUtils.getJsonLanguagesFile_phrases(SelectLnfPhrasesActivity.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread. Both names fall back to "English" when nothing has been
            // saved yet.
            String lang_from = SharedPref.getInstance(mContext).getStringPref("lang_from_ph", "English");
            String lang_to = SharedPref.getInstance(mContext).getStringPref("lang_to_ph", "English");
            Log.e("lng_arg", passedArg + "");
            Log.e("lng_to", lang_to);
            Log.e("lng_from", lang_from);
            selectLanguageAdapter.setData(countrylst, lang_from, lang_to);
            // The dialog is dismissed only if it is still showing.
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // A screen closed while languages are still loading takes its progress dialog with it.
        asyncTask.dialog.dismiss();
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onclick(View v, int position, String title, int index_cntForSection) {
        langPosition = position;
        // The locale string joins the language and country codes with a hyphen; for example "en"
        // and "US" give "en-US".
        savePref(countrylst.get(position).getCountry_code(), countrylst.get(position).getLanguage_code(), countrylst.get(position).getFlag(),countrylst.get(position).getLanguage(), (countrylst.get(position).getLanguage_code() + "-" + countrylst.get(position).getCountry_code()));
    }

    @Override
    public void onSeletecLanguage(View view, int position, String lng, String lng_code) {

    }

    public void savePref(String country_code, String language_code, String flag, String language, String locale) {
        // finish runs whatever the value of passedArg, so a value other than 1 or 2 closes the
        // screen without saving anything.
        if (passedArg == 1) {
            SharedPref.getInstance(mContext).savePref("lang_from_ph", language);
            SharedPref.getInstance(mContext).savePref("locale_from_ph", locale);
            SharedPref.getInstance(mContext).savePref("lang_code_from_ph", language_code);
            SharedPref.getInstance(mContext).savePref("lang_Flag_from_ph", flag);

        } else if (passedArg == 2) {
            SharedPref.getInstance(mContext).savePref("lang_to_ph", language);
            SharedPref.getInstance(mContext).savePref("locale_to_ph", locale);
            SharedPref.getInstance(mContext).savePref("lang_code_to_ph", language_code);
            SharedPref.getInstance(mContext).savePref("lang_Fag_to_ph", flag);

        }
        finish();
    }
    //----ads

    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // getAdSize reads bannerContainer, so the container must already be found before this
        // runs.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = null;
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
        } else {
            displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // The container width is 0 before layout. On API 30 and above it then falls back to the
        // window width, and below that the display width is used regardless.
        float adWidthPixels = bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Converts pixels to dp; for example, 720 px at density 2.0 gives 360 dp.
        int adWidth = (int) (adWidthPixels / this.getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
