/*
 * Reports whether the device has a network connection by asking Constants.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

import android.content.Context;

public class SharedClass {

    public static boolean isOnline(Context context) {
        return Constants.isNetworkConnected(context);
    }
}
