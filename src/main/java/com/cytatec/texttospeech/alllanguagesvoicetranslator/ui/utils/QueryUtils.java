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

public class QueryUtils {

    /**
     * The languages of the general pickers, read from the languages.json asset in file order. The
     * list is a fresh ArrayList, which the adapters filter in place.
     */
    public static ArrayList<LanguagesModel> getJsonLanguagesFile(Context context) throws IOException, JSONException {
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("languages.json"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                json.append(line);
            }
        }
        JSONArray array = new JSONArray(json.toString());
        ArrayList<LanguagesModel> languages = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            LanguagesModel model = new LanguagesModel();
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
