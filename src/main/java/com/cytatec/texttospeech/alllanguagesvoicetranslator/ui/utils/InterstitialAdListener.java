package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

/**
 * What GoogleAds reports about its interstitial: loaded, failed (to load or to show), closed.
 */
public interface InterstitialAdListener {
    void adLoaded();

    /**
     * Comes for a failure to load and for a failure to show.
     */
    void AdFailed();

    void adClosed();
}
