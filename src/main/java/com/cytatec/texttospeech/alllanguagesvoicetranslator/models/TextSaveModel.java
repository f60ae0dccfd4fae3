package com.cytatec.texttospeech.alllanguagesvoicetranslator.models;

/**
 * A saved text: its title, the text, its language and country codes and the date it was saved.
 */
public class TextSaveModel {
    /**
     * Immutable; the date is kept as the string given, never parsed.
     */
    private final String title;
    private final String text;
    private final String langCode;
    private final String countryCode;
    private final String currentDate;

    public TextSaveModel(String title, String text, String langCode, String countryCode, String currentDate) {
        this.title = title;
        this.text = text;
        this.langCode = langCode;
        this.countryCode = countryCode;
        this.currentDate = currentDate;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrentDate() {
        return currentDate;
    }
}
