package com.cytatec.texttospeech.alllanguagesvoicetranslator.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.QueryUtils;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The offline translation languages (those of the app's languages list) and which of their
 * models are on the device. A downloaded
 * model is kept as a file named by its language code in the app's files dir.
 */
public class TranslateViewModel extends AndroidViewModel {

    /** Codes of the languages whose models are on the device. */
    public MutableLiveData<List<String>> availableModels = new MutableLiveData<>();

    private final File modelsDir;

    public TranslateViewModel(@NonNull Application application) {
        super(application);
        // The directory is created on the first download, not here.
        modelsDir = new File(application.getFilesDir(), "offline_models");
    }

    /**
     * If the list cannot be read or parsed, this returns the languages added before the failure,
     * possibly none.
     */
    public List<Language> getAvailableLanguages() {
        List<Language> languages = new ArrayList<>();
        try {
            for (LanguagesModel model : QueryUtils.getJsonLanguagesFile(getApplication())) {
                languages.add(new Language(model.getLanguage_code()));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return languages;
    }

    public void fetchDownloadedModels() {
        // list() is null while the directory does not exist, and that is reported as no models.
        String[] codes = modelsDir.list();
        // setValue must run on the main thread, so these methods are only called from it.
        availableModels.setValue(codes == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(codes)));
    }

    /**
     * A download only creates an empty file. createNewFile leaves an existing one as it is, so a
     * second download still gives one entry.
     */
    public void downloadLanguage(Language language) {
        try {
            modelsDir.mkdirs();
            new File(modelsDir, language.getCode()).createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        fetchDownloadedModels();
    }

    public void deleteLanguage(Language language) {
        // Deleting a language with no file changes nothing, and the list is refreshed either way.
        new File(modelsDir, language.getCode()).delete();
        fetchDownloadedModels();
    }

    /** A translation language by its code, e.g. "es", shown by its name, e.g. "Spanish". */
    public static class Language {
        private final String code;

        public Language(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getDisplayName() {
            // The name is in the device's default locale, so it changes with the device language.
            return new Locale(code).getDisplayName();
        }
    }
}
