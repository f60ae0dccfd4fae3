/*
 * Row-click callback that passes the position, the clicked PhrasesConversionModel and a type
 * string telling the listener what kind of click it was.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.PhrasesConversionModel;

public interface PhaseDetailInterface {
    void onItemClick(int position, PhrasesConversionModel SubCatClick,String type);
}
