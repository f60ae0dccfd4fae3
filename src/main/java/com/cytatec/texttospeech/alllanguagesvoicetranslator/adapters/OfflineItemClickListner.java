/*
 * Receives offline-language row taps: adapter position, language, and "download" or "delete".
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.viewmodel.TranslateViewModel;

public interface OfflineItemClickListner {

    void itemClick(int position, TranslateViewModel.Language models,String method);
}
