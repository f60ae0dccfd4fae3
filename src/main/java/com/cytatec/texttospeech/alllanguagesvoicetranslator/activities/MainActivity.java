/*
 * Home screen: it supplies the activity_main layout, creates a BillingCheck for this activity,
 * makes the app bar's toolbar the action bar, and gives the app bar's settings card and each of
 * seven buttons a click listener that starts one screen.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.os.Bundle;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.FavoriteActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.OcrActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.billing.BillingCheck;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.AppBarMainBinding;

/**
 * The launcher's home screen: one entry per screen of the app.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The BillingCheck is not kept, so anything it does has to start from its constructor,
        // which gets this activity.
        new BillingCheck(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The app bar is an included layout; binding it through the app_bar_main view gives typed
        // access to its toolbar and settings card.
        AppBarMainBinding appBar = AppBarMainBinding.bind(findViewById(R.id.app_bar_main));
        setSupportActionBar(appBar.toolbar);
        appBar.cardSettings.setOnClickListener(v -> startActivity(SettingActivity.class));
        findViewById(R.id.btnAbout).setOnClickListener(v -> startActivity(AboutusActivity.class));
        findViewById(R.id.btnFavourites).setOnClickListener(v -> startActivity(FavoriteActivity.class));
        findViewById(R.id.btnOfflineLanguages).setOnClickListener(v -> startActivity(DownloadOfflineLngActivity.class));
        findViewById(R.id.btnPhrases).setOnClickListener(v -> startActivity(PhrasesActivityCat.class));
        findViewById(R.id.btnTextToSpeech).setOnClickListener(v -> startActivity(TexttoSpeechActivity.class));
        findViewById(R.id.btnTranslate).setOnClickListener(v -> startActivity(OcrActivity.class));
        findViewById(R.id.btnSpeechToText).setOnClickListener(v -> startActivity(SpeechtoTextActivity.class));
    }
}
