/*
 * One-shot AsyncTask: getTranslation must run before execute, since doInBackground reads only the
 * stored fields and ignores its params. It builds the request from the translate_url setting,
 * reads the whole response body, and onPostExecute hands the result to the listener on the main
 * thread.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.translateApi;

import android.content.Context;
import android.os.AsyncTask;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * One translation request to the online translation service (its address is a setting):
 * getTranslation keeps the request, execute sends it, and the listener gets the translation on the
 * main thread, or "" when it fails.
 */
public class Translator extends AsyncTask<String, Void, String> {

    public interface TranslateListener {
        void onGetTranslation(String translatedText);
    }

    private final Context mContext;
    private final TranslateListener mListener;
    private String mText;
    private String mFromCode;
    private String mToCode;

    public Translator(Context context, TranslateListener listener) {
        // The application context is kept, so the task holds no activity's context while it runs.
        mContext = context.getApplicationContext();
        mListener = listener;
    }

    public void getTranslation(String text, String fromCode, String toCode) {
        mText = text;
        mFromCode = fromCode;
        mToCode = toCode;
    }

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection connection = null;
        try {
            // Example: text "Hello world" from en to fr gives the suffix
            // ?sl=en&tl=fr&q=Hello+world. If getTranslation was never called, encoding a null code
            // throws NullPointerException, caught below as a RuntimeException, giving "".
            URL url = new URL(mContext.getString(R.string.translate_url)
                    + "?sl=" + URLEncoder.encode(mFromCode, "UTF-8")
                    + "&tl=" + URLEncoder.encode(mToCode, "UTF-8")
                    + "&q=" + URLEncoder.encode(mText, "UTF-8"));
            connection = (HttpURLConnection) url.openConnection();
            // Any status but 200 yields "" without reading the body.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            StringBuilder translation = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    translation.append(line).append('\n');
                }
            }
            // Lines are joined with newlines and trimmed, so a body of Bonjour plus a final
            // newline becomes Bonjour.
            return translation.toString().trim();
        } catch (IOException | RuntimeException e) {
            return "";
        } finally {
            // Runs on every path, including the early returns.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String translation) {
        mListener.onGetTranslation(translation);
    }
}
