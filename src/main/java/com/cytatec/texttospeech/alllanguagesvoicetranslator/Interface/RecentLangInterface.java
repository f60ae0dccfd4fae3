package com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface;

import android.view.View;

/**
 * Click callback for recently used languages; id identifies the chosen language entry.
 */
public interface RecentLangInterface {
    void onclickRecent(View view, int position, String lang, int id);
}
