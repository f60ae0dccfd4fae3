/*
 * Shows a searchable list of languages and a list of recently picked ones, saves the tapped
 * language to shared preferences under keys chosen by the launch extras, and returns to the
 * caller. onCreate reads the "val" extra into the static passedArg and the "C" extra into chat,
 * builds both adapters, then starts AsyncTaskHandler. That task loads the full list from a JSON
 * file and the recent list from DBManager off the main thread, then hands both to the adapters
 * with the current default names. A tap reaches onclick or onclickRecent, which may refuse a
 * language equal to the other side's stored one; otherwise they call savePref, update the recent
 * table for main-list taps, and finish through onBackPressed, whose result carries goingFromSelect
 * and from. A banner ad is added to bannerContainer unless the "app_purchased" preference is set
 * or Constants.mbanner is off.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.RecentLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.SelectLangAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.SelectRecentLngAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.GoogleAds;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.QueryUtils;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements both click interfaces; initializeAdapter registers this activity on SelectLangAdapter
 * and SelectRecentLngAdapter, so their taps come back to onclick and onclickRecent.
 */
public class SelectLnfFromActivity extends AppCompatActivity implements SelectLangInterface, RecentLangInterface {
    /**
     * These lists belong to this instance, so they go with it when it is destroyed.
     */
    public RecyclerView lstFrom, lst_recent_lang;
    /**
     * langPosition holds the last main-list position passed to onclick.
     */
    int recentpos1 = 0, langPosition;
    /**
     * Set in onCreate before the loader starts, because onPostExecute and every preference read
     * and toast in the click handlers go through it.
     */
    private Context mContext;
    /**
     * Stays null unless loadBannerAd ran, which is why onDestroy checks it before calling
     * destroy().
     */
    AdView adView;
    /**
     * Receives the AdView; its width, still 0 before layout, is the first thing getAdSize
     * measures.
     */
    LinearLayout bannerContainer;
    GoogleAds mGoogleAds;
    FrameLayout mAdView;

    /**
     * Replaced, not filled, by doInBackground; if the JSON load throws, the initial empty list
     * stays. onclick reads entries from it by the adapter position.
     */
    private ArrayList<LanguagesModel> countrylst = new ArrayList<>();
    /**
     * Loaded once per visit and reversed in onPostExecute; onclickRecent indexes it and the
     * duplicate scans in onclick read it, so rows inserted during this visit are not in it.
     */
    private ArrayList<LanguagesModel> countrylstRecent = new ArrayList<>();

    /**
     * Mode from the "C" extra; "C", "S", "T" and any other value pick different preference keys
     * and branches throughout. Stays "" when the intent has no extras.
     */
    private String chat = "";
    /**
     * Sent back as the "return" extra; it starts true, so leaving without a pick returns true,
     * while each pick sets it before onBackPressed.
     */
    private Boolean from = true;
    private LinearLayout linear_first;

    /**
     * Becomes "yes" only when a pick is saved and is sent back as "selectlangActivity", so a
     * caller sees "" after a plain back press.
     */
    private String goingFromSelect = "";
    private DBManager dbManager;
    private EditText edSearch;
    private SelectLangAdapter selectLanguageAdapter;
    private SelectRecentLngAdapter selectRecentLngAdapter;
    /**
     * Kept so onDestroy can reach the task's progress dialog.
     */
    private AsyncTaskHandler asyncTask;
    /**
     * Set by the duplicate scans in onclick and never reset in this class; each path that sets it
     * then ends in onBackPressed.
     */
    private Boolean isAlreadyInserted = false;
    /**
     * Static, so every instance shares it and it keeps its last value when a launch has no extras.
     * In savePref, 1 selects the "to" keys, 3 and 4 the S and T keys, and any other value the
     * "from" keys; both adapters also receive it at construction.
     */
    public static int passedArg;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_lng_activity);


        bannerContainer = findViewById(R.id.bannerContainer);
        // The ad is built only when the purchase flag is unset and Constants.mbanner is on;
        // bannerContainer is looked up first because loadBannerAd adds to it and measures it.
        if (!SharedPref.getInstance(SelectLnfFromActivity.this).getBooleanPref("app_purchased", false)) {
            if (Constants.mbanner) {
                loadBannerAd();
            }
        }


        lstFrom = findViewById(R.id.lstFrom);
        mContext = this;

        lst_recent_lang = findViewById(R.id.lst_recent_lang);
        linear_first = findViewById(R.id.linear_first);
        edSearch = findViewById(R.id.edSearch);
        mContext = this;

        // With no extras, getExtras() returns null and the catch leaves passedArg at its prior
        // static value and chat at "". With extras but no "val", getInt returns 0, which savePref
        // treats as the from side.
        try {
            passedArg = getIntent().getExtras().getInt("val");
            chat = getIntent().getExtras().getString("C");
        } catch (Exception e) {
        }

        // Each keystroke hides the recent list and filters the main adapter; the recent list comes
        // back only once the box is empty again. selectLanguageAdapter is created later in
        // onCreate, before any typing can happen.
        edSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                lst_recent_lang.setVisibility(View.GONE);
                // The filter gets the whole current text, not just the changed range.
                selectLanguageAdapter.filter(edSearch.getText().toString());

                // Deleting the last letter, for example, gives length 0, so the recents reappear
                // after the filter has run with an empty query.
                if (edSearch.getText().length() <= 0) {
                    lst_recent_lang.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // The adapters must exist before startAsyncTask, since onPostExecute calls setData on
        // both.
        initializeAdapter();
        startAsyncTask();
    }


    /**
     * Only lstFrom gets a layout manager here; both adapters receive passedArg and this activity
     * as listener before any data arrives.
     */
    private void initializeAdapter() {
        selectRecentLngAdapter = new SelectRecentLngAdapter(this, passedArg);
        lst_recent_lang.setAdapter(selectRecentLngAdapter);
        selectRecentLngAdapter.setClickListenerRecent(this);

        selectLanguageAdapter = new SelectLangAdapter(this, passedArg);
        selectLanguageAdapter.setClickListener(this);
        lstFrom.setLayoutManager(new LinearLayoutManager(this));
        lstFrom.setAdapter(selectLanguageAdapter);
    }


    /**
     * Each call makes a new task because an AsyncTask runs only once; the field is overwritten, so
     * onDestroy only sees the latest one.
     */
    public void startAsyncTask() {
        asyncTask = new AsyncTaskHandler(this);
        asyncTask.execute("");
    }

    /**
     * Loads both lists behind a progress dialog, then fills the adapters on the main thread. As a
     * non-static inner class it writes the activity's fields directly.
     */
    private class AsyncTaskHandler extends AsyncTask<String, Void, String> {

        private ProgressDialog dialog;

        /**
         * The dialog is built here so that onPreExecute can show it and onDestroy can dismiss it.
         */
        public AsyncTaskHandler(SelectLnfFromActivity activity) {
            dialog = new ProgressDialog(activity);
        }

        @Override
        protected void onPreExecute() {

            dialog.setMessage("Loading Languages...");
            dialog.show();

        }

        /**
         * AsyncTask makes these field writes visible to onPostExecute on the main thread.
         * Exceptions are only printed: if the JSON load fails, both lists keep their empty start;
         * if only the database call fails, the full list is kept and the recent list stays empty.
         * The returned string is not used.
         */
        @Override
        protected String doInBackground(String... param) {
            try {
                countrylst = QueryUtils.getJsonLanguagesFile(SelectLnfFromActivity.this);
                countrylstRecent = DBManager.getInstance(SelectLnfFromActivity.this).showRecentSearches();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return "";
        }

        @Override
        protected void onPostExecute(String result) {

            // Read on every load, so they reflect whatever savePref stored on an earlier pick;
            // both adapters get the same pair.
            String defaultTolangName = "";
            String defaultfromlangName = "";

            // Chat mode "C" reads its defaults from its own "C"-suffixed keys, and modes "S" and "T"
            // their one language from "fromlangnamekeyS"/"fromlangnamekeyT" for both sides. Every
            // other value, including an empty chat, uses the plain keys. A source falls back to
            // "English(UK)" and a target to "Spanish(ES)".
            if (chat.equals("C")) {
                defaultTolangName = SharedPref.getInstance(mContext).getStringPref("tolangnamekeyC", "Spanish(ES)");
                defaultfromlangName = SharedPref.getInstance(mContext).getStringPref("fromlangnamekeyC", "English(UK)");
            } else if (chat.equals("S") || chat.equals("T")) {
                defaultfromlangName = SharedPref.getInstance(mContext).getStringPref("fromlangnamekey" + chat, "English(UK)");
                defaultTolangName = defaultfromlangName;
            } else {
                defaultTolangName = SharedPref.getInstance(mContext).getStringPref("tolangnamekey", "Spanish(ES)");
                defaultfromlangName = SharedPref.getInstance(mContext).getStringPref("fromlangnamekey", "English(UK)");
            }
            // Reverses in place, e.g. rows A, B, C as returned display as C, B, A; positions in
            // onclickRecent refer to this reversed order.
            Collections.reverse(countrylstRecent);
            selectLanguageAdapter.setData(countrylst, defaultfromlangName, defaultTolangName);
            selectRecentLngAdapter.setData(countrylstRecent, defaultfromlangName, defaultTolangName);
            // The dialog is dismissed only if it is still showing.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Left empty; selection handling lives in onclick and onclickRecent.
     */
    @Override
    public void onSeletecLanguage(View view, int position, String number, String cc) {

    }


    /**
     * Reports RESULT_OK even after a plain back press, so the caller tells a pick from a cancel by
     * the "selectlangActivity" extra. The click handlers call this method to return after saving,
     * and setResult must come before super.onBackPressed, which finishes the activity.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent();
        intent.putExtra("selectlangActivity", goingFromSelect);
        intent.putExtra("return", from);
        setResult(RESULT_OK, intent);
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        // A screen closed while languages are still loading takes its progress dialog with it.
        asyncTask.dialog.dismiss();
        // adView is null when the banner was skipped.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Handles a main-list tap. Only calltype "rad" acts: depending on the mode, the tapped
     * language-country pair may be compared with the stored opposite-side locale, then the pick is
     * saved, recorded in recents and returned. In mode "T" a tap does anything only when passedArg
     * is 4.
     */
    @Override
    public void onclick(View view, int pos, String calltype, int from_or_to) {

        // pos indexes countrylst, which the adapter holds and filters in place, so it matches the
        // tapped row also after a search.
        this.langPosition = pos;
        switch (calltype) {
            case "rad":
                // Mode S saves with no same-language check and returns from = false.
                if (chat.equals("S")) {
                    savePref(
                            countrylst.get(pos).getCountry_code(),
                            countrylst.get(pos).getLanguage_code(),
                            countrylst.get(pos).getFlag(),
                            countrylst.get(pos).getLanguage(),
                            countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code()

                    );
                    from = false;

                    goingFromSelect = "yes";

                    // The count comes from the table at tap time, while the duplicate scan reads
                    // countrylstRecent from the load. Any count other than exactly 5, such as 3 or
                    // 6, takes the else branch and inserts without deleting.
                    long count = DBManager.getInstance(this).countRecent();
                    String languageName = countrylst.get(pos).getLanguage();
                    // At five stored rows, the first row is deleted only to make room for a new
                    // one, so a tapped language already present leaves all five in place.
                    if (count == 5) {
                        // Names match case-sensitively; with "Spanish(ES)" already in recents,
                        // tapping Spanish(ES) sets isAlreadyInserted and the insert is skipped.
                        for (int i = 0; i < countrylstRecent.size(); i++) {
                            if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                isAlreadyInserted = true;
                            }
                        }
                        if (!isAlreadyInserted) {
                            DBManager.getInstance(this).deleteFirstRow();
                            DBManager.getInstance(this).insert_Lang_Search(
                                    countrylst.get(pos).getLanguage(),
                                    countrylst.get(pos).getFlag(),
                                    countrylst.get(pos).getCountry_code(),
                                    countrylst.get(pos).getLanguage_code()

                            );
                        }

                    } else {
                        for (int i = 0; i < countrylstRecent.size(); i++) {
                            if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                isAlreadyInserted = true;
                            }
                        }
                        if (!isAlreadyInserted) {
                            DBManager.getInstance(this).insert_Lang_Search(
                                    countrylst.get(pos).getLanguage(),
                                    countrylst.get(pos).getFlag(),
                                    countrylst.get(pos).getCountry_code(),
                                    countrylst.get(pos).getLanguage_code()

                            );
                        }
                    }
                    // Returns with selectlangActivity "yes" and return false.
                    onBackPressed();
                } else if (chat.equals("T")) {
                    // Only passedArg 4 acts in mode T, matching savePref, which writes the T keys
                    // only for 4.
                    if (passedArg == 4) {
                        savePref(
                                countrylst.get(pos).getCountry_code(),
                                countrylst.get(pos).getLanguage_code(),
                                countrylst.get(pos).getFlag(),
                                countrylst.get(pos).getLanguage(),
                                countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code()

                        );

                        // Mode T returns from = true, unlike mode S.
                        from = true;


                        goingFromSelect = "yes";

                        long count = DBManager.getInstance(this).countRecent();
                        String languageName = countrylst.get(pos).getLanguage();
                        // Same cap and duplicate handling as in mode S.
                        if (count == 5) {
                            for (int i = 0; i < countrylstRecent.size(); i++) {
                                if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                    isAlreadyInserted = true;
                                }
                            }
                            if (!isAlreadyInserted) {
                                DBManager.getInstance(this).deleteFirstRow();
                                DBManager.getInstance(this).insert_Lang_Search(
                                        countrylst.get(pos).getLanguage(),
                                        countrylst.get(pos).getFlag(),
                                        countrylst.get(pos).getCountry_code(),
                                        countrylst.get(pos).getLanguage_code()

                                );
                            }

                        } else {
                            for (int i = 0; i < countrylstRecent.size(); i++) {
                                if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                    isAlreadyInserted = true;
                                }
                            }
                            if (!isAlreadyInserted) {
                                DBManager.getInstance(this).insert_Lang_Search(
                                        countrylst.get(pos).getLanguage(),
                                        countrylst.get(pos).getFlag(),
                                        countrylst.get(pos).getCountry_code(),
                                        countrylst.get(pos).getLanguage_code()

                                );
                            }
                        }
                        onBackPressed();
                    }

                } else if (chat.equals("C")) {
                    // passedArg 1 picks the target, since savePref then writes the "to...C" keys;
                    // the tap is therefore checked against the stored C source locale.
                    if (passedArg == 1) {
                        String fromLocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekeyC", "en").trim();
                        // This pairs language and country with "-". The value compared against it
                        // is the stored locale preference, read with a default of "en" or "es"
                        // when it is unset.
                        String toLocale = countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code().trim();
                        Log.d("check", fromLocale);
                        Log.d("check", toLocale);
                        // Case-insensitive: a stored "EN-gb" and a tapped en/GB joined as "en-GB"
                        // match, so the toast shows, nothing is saved and the screen stays open.
                        // An unset key gives "en", which has no "-" and so never matches the
                        // joined value.
                        if (fromLocale.equalsIgnoreCase(toLocale)) {
                            Toast.makeText(mContext, "Please select different language", Toast.LENGTH_SHORT).show();
                        } else {

                            savePref(
                                    countrylst.get(pos).getCountry_code(),
                                    countrylst.get(pos).getLanguage_code(),
                                    countrylst.get(pos).getFlag(),
                                    countrylst.get(pos).getLanguage(),
                                    countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code()

                            );
                            from = false;

                            goingFromSelect = "yes";

                            long count = DBManager.getInstance(this).countRecent();
                            String languageName = countrylst.get(pos).getLanguage();
                            if (count == 5) {
                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                    if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                        isAlreadyInserted = true;
                                    }
                                }
                                if (!isAlreadyInserted) {
                                    DBManager.getInstance(this).deleteFirstRow();
                                    DBManager.getInstance(this).insert_Lang_Search(
                                            countrylst.get(pos).getLanguage(),
                                            countrylst.get(pos).getFlag(),
                                            countrylst.get(pos).getCountry_code(),
                                            countrylst.get(pos).getLanguage_code()

                                    );
                                }

                            } else {
                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                    if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                        isAlreadyInserted = true;
                                    }
                                }
                                if (!isAlreadyInserted) {
                                    DBManager.getInstance(this).insert_Lang_Search(
                                            countrylst.get(pos).getLanguage(),
                                            countrylst.get(pos).getFlag(),
                                            countrylst.get(pos).getCountry_code(),
                                            countrylst.get(pos).getLanguage_code()

                                    );
                                }
                            }
                            onBackPressed();

                        }
                    } else {
                        // Any passedArg other than 1 picks the source: savePref writes the
                        // "from...C" keys, or nothing when passedArg is 3 or 4. The tap is checked
                        // against the stored C target locale, "es" when unset.
                        String fromLocale = SharedPref.getInstance(mContext).getStringPref("tolocalekeyC", "es").trim();
                        // trim() binds to the country code alone; the language code is joined
                        // untrimmed.
                        String toLocale = countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code().trim();
                        Log.e("chk", toLocale);
                        if (fromLocale.equalsIgnoreCase(toLocale)) {
                            Toast.makeText(mContext, "Please Select Different Language", Toast.LENGTH_SHORT).show();
                        } else {
                            savePref(
                                    countrylst.get(pos).getCountry_code(),
                                    countrylst.get(pos).getLanguage_code(),
                                    countrylst.get(pos).getFlag(),
                                    countrylst.get(pos).getLanguage(),
                                    countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code()

                            );
                            String languageName = countrylst.get(pos).getLanguage();
                            // Source picks return from = true and target picks from = false.
                            from = true;


                            goingFromSelect = "yes";

                            long count = DBManager.getInstance(this).countRecent();
                            if (count == 5) {
                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                    if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                        isAlreadyInserted = true;
                                    }
                                }
                                if (!isAlreadyInserted) {
                                    DBManager.getInstance(this).deleteFirstRow();
                                    DBManager.getInstance(this).insert_Lang_Search(
                                            countrylst.get(pos).getLanguage(),
                                            countrylst.get(pos).getFlag(),
                                            countrylst.get(pos).getCountry_code(),
                                            countrylst.get(pos).getLanguage_code()

                                    );
                                }

                            } else {
                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                    if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                        isAlreadyInserted = true;
                                    }
                                }
                                if (!isAlreadyInserted) {
                                    DBManager.getInstance(this).insert_Lang_Search(
                                            countrylst.get(pos).getLanguage(),
                                            countrylst.get(pos).getFlag(),
                                            countrylst.get(pos).getCountry_code(),
                                            countrylst.get(pos).getLanguage_code()

                                    );
                                }
                            }

                            onBackPressed();

                        }
                    }
                } else {

                    // Plain mode follows the C branches with the unsuffixed keys "fromlocalekey"
                    // and "tolocalekey".
                    if (passedArg == 1) {
                        String fromLocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en").trim();
                        String toLocale = countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code().trim();
                        Log.d("check", fromLocale);
                        Log.d("check", toLocale);
                        if (fromLocale.equalsIgnoreCase(toLocale)) {
                            Toast.makeText(mContext, "Please select different language", Toast.LENGTH_SHORT).show();
                        } else {
                            savePref(
                                    countrylst.get(pos).getCountry_code(),
                                    countrylst.get(pos).getLanguage_code(),
                                    countrylst.get(pos).getFlag(),
                                    countrylst.get(pos).getLanguage(),
                                    countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code()

                            );
                            from = false;

                            goingFromSelect = "yes";

                            long count = DBManager.getInstance(this).countRecent();
                            String languageName = countrylst.get(pos).getLanguage();
                            if (count == 5) {
                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                    if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                        isAlreadyInserted = true;
                                    }
                                }
                                if (!isAlreadyInserted) {
                                    DBManager.getInstance(this).deleteFirstRow();
                                    DBManager.getInstance(this).insert_Lang_Search(
                                            countrylst.get(pos).getLanguage(),
                                            countrylst.get(pos).getFlag(),
                                            countrylst.get(pos).getCountry_code(),
                                            countrylst.get(pos).getLanguage_code()

                                    );
                                }

                            } else {
                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                    if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                        isAlreadyInserted = true;
                                    }
                                }
                                if (!isAlreadyInserted) {
                                    DBManager.getInstance(this).insert_Lang_Search(
                                            countrylst.get(pos).getLanguage(),
                                            countrylst.get(pos).getFlag(),
                                            countrylst.get(pos).getCountry_code(),
                                            countrylst.get(pos).getLanguage_code()

                                    );
                                }
                            }
                            onBackPressed();

                        }
                    } else {
                        // Checked against the stored plain target locale; savePref then writes the
                        // plain "from" keys for passedArg 0 or 2, and nothing for 3 or 4.
                        String fromLocale = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es").trim();
                        String toLocale = countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code().trim();
                        Log.e("chk", toLocale);
                        if (fromLocale.equalsIgnoreCase(toLocale)) {
                            Toast.makeText(mContext, "Please Select Different Language", Toast.LENGTH_SHORT).show();
                        } else {
                            savePref(
                                    countrylst.get(pos).getCountry_code(),
                                    countrylst.get(pos).getLanguage_code(),
                                    countrylst.get(pos).getFlag(),
                                    countrylst.get(pos).getLanguage(),
                                    countrylst.get(pos).getLanguage_code() + "-" + countrylst.get(pos).getCountry_code()

                            );
                            String languageName = countrylst.get(pos).getLanguage();
                            from = true;


                            goingFromSelect = "yes";

                            long count = DBManager.getInstance(this).countRecent();
                            if (count == 5) {
                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                    if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                        isAlreadyInserted = true;
                                    }
                                }
                                if (!isAlreadyInserted) {
                                    DBManager.getInstance(this).deleteFirstRow();
                                    DBManager.getInstance(this).insert_Lang_Search(
                                            countrylst.get(pos).getLanguage(),
                                            countrylst.get(pos).getFlag(),
                                            countrylst.get(pos).getCountry_code(),
                                            countrylst.get(pos).getLanguage_code()

                                    );
                                }

                            } else {
                                for (int i = 0; i < countrylstRecent.size(); i++) {
                                    if (languageName.equals(countrylstRecent.get(i).getLanguage())) {
                                        isAlreadyInserted = true;
                                    }
                                }
                                if (!isAlreadyInserted) {
                                    DBManager.getInstance(this).insert_Lang_Search(
                                            countrylst.get(pos).getLanguage(),
                                            countrylst.get(pos).getFlag(),
                                            countrylst.get(pos).getCountry_code(),
                                            countrylst.get(pos).getLanguage_code()

                                    );
                                }
                            }


                            onBackPressed();
                        }
                    }


                }
                break;
            // Any other calltype is ignored.
            default:

        }
    }

    /**
     * Handles a tap in the recent list, indexed into the reversed countrylstRecent. It saves and
     * returns like onclick but never touches the recent table, so re-picking a recent language
     * leaves the stored rows unchanged. Modes S and T save with no check, and T skips the
     * passedArg 4 test used in onclick.
     */
    @Override
    public void onclickRecent(View view, int pos, String calltype, int from_or_to) {
        switch (calltype) {
            case "rad":
                if (chat.equals("S")) {
                    savePref(
                            countrylstRecent.get(pos).getCountry_code(),
                            countrylstRecent.get(pos).getLanguage_code(),
                            countrylstRecent.get(pos).getFlag(),
                            countrylstRecent.get(pos).getLanguage(),
                            countrylstRecent.get(pos).getLanguage_code() + "-" + countrylstRecent.get(pos).getCountry_code()

                    );
                    from = false;
                    goingFromSelect = "yes";
                    onBackPressed();
                } else if (chat.equals("T")) {
                    savePref(
                            countrylstRecent.get(pos).getCountry_code(),
                            countrylstRecent.get(pos).getLanguage_code(),
                            countrylstRecent.get(pos).getFlag(),
                            countrylstRecent.get(pos).getLanguage(),
                            countrylstRecent.get(pos).getLanguage_code() + "-" + countrylstRecent.get(pos).getCountry_code()

                    );
                    // Recent picks in mode T return from = false, while main-list picks in mode T
                    // return true.
                    from = false;
                    goingFromSelect = "yes";
                    onBackPressed();
                } else if (chat.equals("C")) {
                    if (passedArg == 1) {
                        // Only country codes are compared here, not language-country pairs, so any
                        // recent row whose country equals the stored source country, ignoring
                        // case, is refused; a stored "GB" refuses a row with country "gb".
                        String fromLocale = SharedPref.getInstance(mContext).getStringPref("fromcountrycodeC", "GB");
                        String toLocale = countrylstRecent.get(pos).getCountry_code();
                        Log.d("checkR", fromLocale);
                        Log.d("checkR", toLocale);
                        if (fromLocale.equalsIgnoreCase(toLocale)) {
                            Toast.makeText(mContext, "Please select different language", Toast.LENGTH_SHORT).show();
                        } else {
                            savePref(
                                    countrylstRecent.get(pos).getCountry_code(),
                                    countrylstRecent.get(pos).getLanguage_code(),
                                    countrylstRecent.get(pos).getFlag(),
                                    countrylstRecent.get(pos).getLanguage(),
                                    countrylstRecent.get(pos).getLanguage_code() + "-" + countrylstRecent.get(pos).getCountry_code()

                            );
                            from = false;
                            goingFromSelect = "yes";
                            onBackPressed();

                        }
                    } else {
                        // A source pick is checked against the stored C target country, "ES" when
                        // unset; on a match the toast shows and nothing is saved.
                        String fromLocale = SharedPref.getInstance(mContext).getStringPref("tocountrycodeC", "ES");
                        String toLocale = countrylstRecent.get(pos).getCountry_code();
                        Log.e("chk", toLocale);
                        if (fromLocale.equalsIgnoreCase(toLocale)) {
                            Toast.makeText(mContext, "Please Select Different Language", Toast.LENGTH_SHORT).show();
                        } else {
                            savePref(
                                    countrylstRecent.get(pos).getCountry_code(),
                                    countrylstRecent.get(pos).getLanguage_code(),
                                    countrylstRecent.get(pos).getFlag(),
                                    countrylstRecent.get(pos).getLanguage(),
                                    countrylstRecent.get(pos).getLanguage_code() + "-" + countrylstRecent.get(pos).getCountry_code()

                            );
                            from = true;
                            goingFromSelect = "yes";
                            onBackPressed();
                        }
                    }
                } else {

                    if (passedArg == 1) {
                        // Same check as in mode C, using the plain "fromcountrycode" key.
                        String fromLocale = SharedPref.getInstance(mContext).getStringPref("fromcountrycode", "GB");
                        String toLocale = countrylstRecent.get(pos).getCountry_code();
                        Log.d("checkR", fromLocale);
                        Log.d("checkR", toLocale);
                        if (fromLocale.equalsIgnoreCase(toLocale)) {
                            Toast.makeText(mContext, "Please select different language", Toast.LENGTH_SHORT).show();
                        } else {
                            savePref(
                                    countrylstRecent.get(pos).getCountry_code(),
                                    countrylstRecent.get(pos).getLanguage_code(),
                                    countrylstRecent.get(pos).getFlag(),
                                    countrylstRecent.get(pos).getLanguage(),
                                    countrylstRecent.get(pos).getLanguage_code() + "-" + countrylstRecent.get(pos).getCountry_code()

                            );
                            from = false;
                            goingFromSelect = "yes";
                            onBackPressed();

                        }
                    } else {
                        // Plain source pick checked against "tocountrycode", "ES" when unset.
                        String fromLocale = SharedPref.getInstance(mContext).getStringPref("tocountrycode", "ES");
                        String toLocale = countrylstRecent.get(pos).getCountry_code();
                        Log.e("chk", toLocale);
                        if (fromLocale.equalsIgnoreCase(toLocale)) {
                            Toast.makeText(mContext, "Please Select Different Language", Toast.LENGTH_SHORT).show();
                        } else {
                            savePref(
                                    countrylstRecent.get(pos).getCountry_code(),
                                    countrylstRecent.get(pos).getLanguage_code(),
                                    countrylstRecent.get(pos).getFlag(),
                                    countrylstRecent.get(pos).getLanguage(),
                                    countrylstRecent.get(pos).getLanguage_code() + "-" + countrylstRecent.get(pos).getCountry_code()

                            );
                            from = true;
                            goingFromSelect = "yes";
                            onBackPressed();
                        }
                    }

                }
                break;
            default:

        }
    }


    /**
     * Writes five values for one side: country code, language code, flag image, display name and a
     * "lang-country" locale, so "en" and "GB" give "en-GB". passedArg 1 writes the "to" keys, 3
     * the "from...S" keys only in mode S, 4 the "from...T" keys only in mode T, and any other
     * value the "from" keys; mode C adds a "C" suffix to the to and from sets. With 3 outside mode
     * S or 4 outside mode T, nothing is written.
     */
    public void savePref(String countrycode, String langcode, String img, String langname, String locale) {
        if (passedArg == 1) {
            if (chat.equals("C")) {
                SharedPref.getInstance(mContext).savePref("tocountrycodeC", countrycode);
                SharedPref.getInstance(mContext).savePref("tolangcodekeyC", langcode);
                SharedPref.getInstance(mContext).savePref("toimgkeyC", img);
                SharedPref.getInstance(mContext).savePref("tolangnamekeyC", langname);
                SharedPref.getInstance(mContext).savePref("tolocalekeyC", locale);
            } else {
                SharedPref.getInstance(mContext).savePref("tocountrycode", countrycode);
                SharedPref.getInstance(mContext).savePref("tolangcodekey", langcode);
                SharedPref.getInstance(mContext).savePref("toimgkey", img);
                SharedPref.getInstance(mContext).savePref("tolangnamekey", langname);
                SharedPref.getInstance(mContext).savePref("tolocalekey", locale);
            }
        } else if (passedArg == 3) {
            if (chat.equals("S")) {
                SharedPref.getInstance(mContext).savePref("fromcountrycodeS", countrycode);
                SharedPref.getInstance(mContext).savePref("fromlangcodekeyS", langcode);
                SharedPref.getInstance(mContext).savePref("fromimgkeyS", img);
                SharedPref.getInstance(mContext).savePref("fromlangnamekeyS", langname);
                SharedPref.getInstance(mContext).savePref("fromlocalekeyS", locale);
            }
        } else if (passedArg == 4) {
            if (chat.equals("T")) {
                SharedPref.getInstance(mContext).savePref("fromcountrycodeT", countrycode);
                SharedPref.getInstance(mContext).savePref("fromlangcodekeyT", langcode);
                SharedPref.getInstance(mContext).savePref("fromimgkeyT", img);
                SharedPref.getInstance(mContext).savePref("fromlangnamekeyT", langname);
                SharedPref.getInstance(mContext).savePref("fromlocalekeyT", locale);
            }
        } else {
            if (chat.equals("C")) {
                SharedPref.getInstance(mContext).savePref("fromcountrycodeC", countrycode);
                SharedPref.getInstance(mContext).savePref("fromlangcodekeyC", langcode);
                SharedPref.getInstance(mContext).savePref("fromimgkeyC", img);
                SharedPref.getInstance(mContext).savePref("fromlangnamekeyC", langname);
                SharedPref.getInstance(mContext).savePref("fromlocalekeyC", locale);
            } else {
                SharedPref.getInstance(mContext).savePref("fromcountrycode", countrycode);
                SharedPref.getInstance(mContext).savePref("fromlangcodekey", langcode);
                SharedPref.getInstance(mContext).savePref("fromimgkey", img);
                SharedPref.getInstance(mContext).savePref("fromlangnamekey", langname);
                SharedPref.getInstance(mContext).savePref("fromlocalekey", locale);
            }
        }
    }

    /**
     * Builds an adaptive banner sized by getAdSize and requests it as a collapsible banner
     * anchored at the bottom through the "collapsible" network extra. The view is added to
     * bannerContainer before loadAd is called.
     */
    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // Runs from onCreate, before layout, so the container width that getAdSize reads is 0 at
        // this point.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");

        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        bannerContainer.addView(adView);

        adView.loadAd(adRequest);

    }

    // Ad width in dp: on API 30+ the container's width, or the full window width if it
    // hasn't been laid out yet; below API 30 always the full display width.
    private AdSize getAdSize() {

        DisplayMetrics adDisplayMetrics = null;
        WindowMetrics adWindowMetrics = null;

        // Below API 30 the Display.getMetrics path fills adDisplayMetrics; from API 30
        // getCurrentWindowMetrics fills adWindowMetrics. Only one of them is set, and each later
        // branch reads only the one matching the same version test.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            adDisplayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(adDisplayMetrics);
        } else {
            adWindowMetrics = getWindowManager().getCurrentWindowMetrics();
        }
        float density = getResources().getDisplayMetrics().density;

        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = adWindowMetrics.getBounds();
        }


        float adWidthPixels = bannerContainer.getWidth();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On API 30 and above, a zero width, as during onCreate, falls back to the window
            // bounds.
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = adDisplayMetrics.widthPixels;
        }

        // Converts pixels to dp and truncates: 1080 px at density 2.625 gives 411.43, so 411.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the banner height for the current orientation from this width.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);

    }


}
