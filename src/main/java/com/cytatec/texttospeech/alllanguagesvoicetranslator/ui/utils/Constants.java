package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide switches and small helpers shared by the screens.
 */
public class Constants {

    /** Banner ads are requested on every screen unless the app is purchased. */
    public static boolean mbanner = true;

    /** Cache of the online speech-audio URL template (FileIOUtils.getOData); empty until read. */
    public static String oProvider = "";

    /** Play in-app product id of the ad removal purchase. */
    public static final String ITEM_SKU_ADREMOVAL = "remove_ads";

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** The clipboard's text, or "" when it holds none. */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        // Only the first item is read; coerceToText turns a URI or intent item into text as well.
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text == null ? "" : text.toString();
    }
}
