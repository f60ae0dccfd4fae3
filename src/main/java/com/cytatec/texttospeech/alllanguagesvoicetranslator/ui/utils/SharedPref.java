/*
 * Keeps one process-wide SharedPref bound to the application context. getInstance rebuilds it on
 * first use, or when it is handed a different application context. The getters return the caller's
 * default when a key is absent. Each savePref overload writes a single value with apply, so a read
 * in the same process sees it at once while the disk write may still be pending.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and choices, kept in one SharedPreferences file.
 */
public class SharedPref {

    private static final String PREFS_NAME = "translator_prefs";
    private static SharedPref instance;

    private final Context mContext;
    private final SharedPreferences mPrefs;

    private SharedPref(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPref getInstance(Context context) {
        // Holding the application context rather than the caller's activity keeps the shared
        // instance from referencing a screen that has finished.
        Context app = context.getApplicationContext();
        if (instance == null || instance.mContext != app) {
            instance = new SharedPref(app);
        }
        return instance;
    }

    public boolean getBooleanPref(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public int getIntPref(String key, int defValue) {
        return mPrefs.getInt(key, defValue);
    }

    public long getLongPref(String key, long defValue) {
        return mPrefs.getLong(key, defValue);
    }

    public String getStringPref(String key, String defValue) {
        return mPrefs.getString(key, defValue);
    }

    public void savePref(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public void savePref(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void savePref(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }
}
