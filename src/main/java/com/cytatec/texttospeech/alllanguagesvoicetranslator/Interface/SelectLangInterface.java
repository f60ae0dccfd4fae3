/*
 * Two click callbacks that share view, position and lang, and differ only in whether id arrives as
 * an int or a String.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface;

import android.view.View;

public interface SelectLangInterface {
    void onclick(View view, int position, String lang, int id);

    void onSeletecLanguage(View view, int position, String lang, String id);
}
