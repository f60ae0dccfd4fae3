/*
 * Mutable bean that QueryUtils.readLanguages fills from one JSON object per language, setting all
 * five fields from the keys id, language, flag, country_code and language_code.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.models;

/**
 * One language of a language list: its display name, flag drawable name, ISO country and
 * language codes.
 */
public class LanguagesModel {
    /**
     * Taken from the JSON id; a missing key makes readLanguages throw rather than leave 0 here.
     */
    private int id;
    private String language;
    private String flag;
    private String country_code;
    private String language_code;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * The flag's drawable name as a string, not a resource id.
     */
    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }
}
