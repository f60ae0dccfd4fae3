package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The native-ad template view that the translate screen and the back-press and exit dialogs
 * hold. There are no ads here (the ad service is a stand-in), so it is an empty frame that
 * layouts inflate.
 */
public class TemplateView extends FrameLayout {
    /**
     * For views built in code.
     */
    public TemplateView(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so layouts naming this class need it.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
