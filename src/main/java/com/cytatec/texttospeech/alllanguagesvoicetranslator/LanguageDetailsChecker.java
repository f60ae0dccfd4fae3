package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import java.util.ArrayList;

/**
 * Receives the speech recognizer's answer to the language-details broadcast and keeps the
 * preferred language and the supported languages it reports.
 */
public class LanguageDetailsChecker extends BroadcastReceiver {

    /**
     * Kept across broadcasts: a key missing from a later answer leaves the earlier value in place.
     */
    private String languagePreference;
    private ArrayList<String> supportedLanguages = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // With true, an empty bundle is made when the broadcast carries none, so results is never
        // null here.
        Bundle results = getResultExtras(true);
        if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
            languagePreference = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
        }
        if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
            supportedLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
        }
    }
}
