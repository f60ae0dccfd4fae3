package com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface;

import android.view.View;

/**
 * Click callback for recently used languages; lang is the action tag and id the chosen
 * language's flag drawable.
 */
public interface RecentLangInterface {
    void onclickRecent(View view, int position, String lang, int id);
}
