/*
 * Mutable bean with a getter and setter per field, except status, which has only a setter; nothing
 * is validated, so strings stay null and ints 0 until set, and each setter takes null as readily
 * as a value.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.models;

/**
 * A translation row of the history, the favourites or a conversation: both languages, the text
 * and its translation, their codes, locales and flag names.
 */
public class FavrouitModel {
    /**
     * Stays 0 until setId runs, which cannot be told apart from a stored id of 0.
     */
    private int id;
    private String flang;
    private String slng;
    private String word;
    private String meaning;
    private String fcode;
    private String scode;
    private String flocale;
    private String slocale;
    private String fimg;
    private String simg;
    /**
     * Kept apart from id; both are plain ints with 0 as default.
     */
    private int fvrtid;
    private String chatName;
    /**
     * Written by setStatus only; this class offers no way to read it back.
     */
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFlang() {
        return flang;
    }

    public void setFlang(String flang) {
        this.flang = flang;
    }

    public String getSlng() {
        return slng;
    }

    public void setSlng(String slng) {
        this.slng = slng;
    }

    /**
     * Getters return the stored reference itself; strings are immutable, so a caller cannot change
     * the model through it.
     */
    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getFcode() {
        return fcode;
    }

    public void setFcode(String fcode) {
        this.fcode = fcode;
    }

    public String getScode() {
        return scode;
    }

    public void setScode(String scode) {
        this.scode = scode;
    }

    public String getFlocale() {
        return flocale;
    }

    public void setFlocale(String flocale) {
        this.flocale = flocale;
    }

    public String getSlocale() {
        return slocale;
    }

    public void setSlocale(String slocale) {
        this.slocale = slocale;
    }

    public String getFimg() {
        return fimg;
    }

    public void setFimg(String fimg) {
        this.fimg = fimg;
    }

    public String getSimg() {
        return simg;
    }

    public void setSimg(String simg) {
        this.simg = simg;
    }

    public int getFvrtid() {
        return fvrtid;
    }

    public void setFvrtid(int fvrtid) {
        this.fvrtid = fvrtid;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    /**
     * Takes any int; the class sets no range for status.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
