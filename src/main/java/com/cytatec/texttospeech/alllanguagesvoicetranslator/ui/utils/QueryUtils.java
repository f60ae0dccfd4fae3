package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

import android.content.Context;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Reads the language lists from JSON assets.
 */
public class QueryUtils {

    /** The languages of the general pickers, from the languages.json asset. */
    public static ArrayList<LanguagesModel> getJsonLanguagesFile(Context context) throws IOException, JSONException {
        // Throws IOException when the asset is missing.
        return readLanguages(context, "languages.json");
    }

    /**
     * The languages of the phrase book, from the phrases_languages.json asset. Their language codes
     * name the phrase database's columns.
     */
    public static ArrayList<LanguagesModel> getJsonLanguagesFile_phrases(Context context) throws IOException, JSONException {
        return readLanguages(context, "phrases_languages.json");
    }

    /** A language list asset in file order, as a fresh ArrayList, which the adapters filter in place. */
    private static ArrayList<LanguagesModel> readLanguages(Context context, String asset) throws IOException, JSONException {
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(asset), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Line breaks are dropped, which JSON allows between tokens.
                json.append(line);
            }
        }
        // The top level must be an array, or JSONException is thrown.
        JSONArray array = new JSONArray(json.toString());
        ArrayList<LanguagesModel> languages = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            LanguagesModel model = new LanguagesModel();
            // Each of the five keys is required: one missing key fails the whole list, not just
            // that entry.
            model.setId(item.getInt("id"));
            model.setLanguage(item.getString("language"));
            model.setFlag(item.getString("flag"));
            model.setCountry_code(item.getString("country_code"));
            model.setLanguage_code(item.getString("language_code"));
            languages.add(model);
        }
        return languages;
    }
}
