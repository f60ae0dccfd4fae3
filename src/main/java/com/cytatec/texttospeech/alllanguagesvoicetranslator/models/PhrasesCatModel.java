package com.cytatec.texttospeech.alllanguagesvoicetranslator.models;

/**
 * A phrase-book category: its id and its title in the chosen language.
 */
public class PhrasesCatModel {
    /**
     * Immutable; title is null when the category's column holds NULL.
     */
    private final int id;
    private final String title;

    public PhrasesCatModel(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
