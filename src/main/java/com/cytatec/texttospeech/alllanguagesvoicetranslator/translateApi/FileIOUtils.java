package com.cytatec.texttospeech.alllanguagesvoicetranslator.translateApi;

import android.content.Context;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

/**
 * Reads the speech-audio URL template from string resources on each call.
 */
public class FileIOUtils {

    /**
     * The online speech-audio URL template, from the app's settings: "**" stands for the language
     * code and "##" for the URL-encoded text.
     */
    public static String getOData(Context context) {
        return context.getString(R.string.speech_audio_url);
    }
}
