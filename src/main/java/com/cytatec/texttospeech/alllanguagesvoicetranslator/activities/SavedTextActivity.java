/*
 * Lists texts saved from either the text-to-speech or the speech-to-text screen, chosen by the
 * "flagActivity" intent extra, in reverse of the order the database returns them. Tapping an item
 * opens SavedTextDetailActivity with the item's title, text and language codes. Deleting an item
 * removes it from the matching database store and from the list. A bottom collapsible adaptive
 * banner is loaded as on the other screens unless the app is purchased.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.SaveTextAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.TextSaveModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.util.ArrayList;
import java.util.Collections;

public class SavedTextActivity extends AppCompatActivity implements SelectLangInterface {

    AdView adView;
    LinearLayout bannerContainer;

    FrameLayout mAdView;
    /**
     * Created in the constructor, so the list is non-null and empty if neither load branch runs or
     * the database call throws.
     */
    ArrayList<TextSaveModel> textSaveList;
    RecyclerView myrecycler;
    Intent intent;
    /**
     * The "flagActivity" extra; "textToSpeech" or "speechToText" selects which saved store is both
     * read and deleted from.
     */
    String value;
    Toolbar mToolbar;
    SaveTextAdapter saveTextAdapter;
    public SavedTextActivity() {
        textSaveList = new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_text);

        bannerContainer = findViewById(R.id.bannerContainer);


        if (SharedPref.getInstance(SavedTextActivity.this).getBooleanPref("app_purchased", false) == false) {
            if(Constants.mbanner) {
                loadBannerAd();
            }
        }



        myrecycler = findViewById(R.id.myrecycler);
        mToolbar = findViewById(R.id.toolBar);

        // The toolbar is set up only when the layout provides one.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // The action bar title is cleared so that only the text set on the toolbar appears.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Saved Text");
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SavedTextActivity.this.onBackPressed();
                }
            });

        }
        intent = getIntent();
        value = intent.getStringExtra("flagActivity");

        // A failed load is swallowed, and the list keeps its earlier, empty contents.
        if (value.equals("textToSpeech")) {
            try {
                textSaveList = DBManager.getInstance(SavedTextActivity.this).getAllSavedText();
            } catch (Exception e) {
            }

        } else if (value.equals("speechToText")) {
            try {
                textSaveList = DBManager.getInstance(SavedTextActivity.this).getAllSTTSavedText();
            } catch (Exception e) {
            }
        }
        setAdapter(textSaveList);

    }

    /**
     * Reverses the list in place; onCreate passes the field itself, so the indexes given to
     * onclick refer to the reversed order.
     */
    public void setAdapter(ArrayList<TextSaveModel> textSaveList) {
        Collections.reverse(textSaveList);
        myrecycler.setLayoutManager(new LinearLayoutManager(this));
        saveTextAdapter = new SaveTextAdapter(SavedTextActivity.this, textSaveList);
        myrecycler.setAdapter(saveTextAdapter);
        saveTextAdapter.setClickListener(this);
    }

    /**
     * The "parnet" flag opens the detail screen for the item at index, and "delete" removes it.
     * Any other flag is ignored.
     */
    @Override
    public void onclick(View v, int index, String flag, int position) {
        switch (flag) {
            case "parnet":
                String title = textSaveList.get(index).getTitle();
                String text = textSaveList.get(index).getText();
                String lang_code = textSaveList.get(index).getLangCode();
                String country_code = textSaveList.get(index).getCountryCode();
                Intent intent = new Intent(SavedTextActivity.this, SavedTextDetailActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("body", text);
                intent.putExtra("lang_code", lang_code);
                intent.putExtra("country_code", country_code);
                startActivity(intent);
                break;
            case "delete": {
                if (value.equals("textToSpeech")) {
                    // The row is deleted by its title. The toast appears only when the database
                    // reports success, but the list entry is removed either way.
                    if (DBManager.getInstance(SavedTextActivity.this).deleteTextSaved(textSaveList.get(index).getTitle())) {
                        Toast.makeText(SavedTextActivity.this, "File Deleted", Toast.LENGTH_SHORT).show();
                    }
                    textSaveList.remove(index);

                } else if (value.equals("speechToText")) {
                    if (DBManager.getInstance(SavedTextActivity.this).deleteSTTsaved(textSaveList.get(index).getTitle())) {
                        Toast.makeText(SavedTextActivity.this, "File Deleted", Toast.LENGTH_SHORT).show();
                    }
                    textSaveList.remove(index);
                }
                break;
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Releases the banner view when the screen is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Same banner setup as the phrase screen: unit id from resources, adaptive size, the
     * "collapsible" = "bottom" extra, and the view added to the container before loading.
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
     * Banner width in dp: the container width on API 30 and up, or the window width while the
     * container still reports 0; below API 30, always the display width. The result is divided by
     * density and truncated.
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

    @Override
    public void onSeletecLanguage(View v, int index, String Langname, String lang_code) {

    }
}
