package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The native-ad template view that the splash screen holds. There are no ads here (the ad
 * service is a stand-in), so it is an empty frame that layouts inflate.
 */
public class TemplateViewnew extends FrameLayout {
    /**
     * For views built in code.
     */
    public TemplateViewnew(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this constructor, so layouts naming this class need it.
     */
    public TemplateViewnew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
