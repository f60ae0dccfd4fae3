/*
 * Immutable pair of one phrases row's texts in the fromCode and toCode columns, built by
 * DBManager_Phrase.getAllSpeakingCategories; a NULL cell gives null.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.models;

/**
 * One phrase in the two chosen languages.
 */
public class PhrasesConversionModel {
    private final String fromdetail;
    private final String todetail;

    public PhrasesConversionModel(String fromdetail, String todetail) {
        this.fromdetail = fromdetail;
        this.todetail = todetail;
    }

    public String getFromdetail() {
        return fromdetail;
    }

    public String getTodetail() {
        return todetail;
    }
}
