package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * A screen's interstitial ad: loads one, shows it when asked and reports to the screen's
 * InterstitialAdListener. A screen that holds back an action until the ad is closed always gets
 * adClosed(), also when there is no ad to show.
 */
public class GoogleAds {

    private final Context mContext;
    private String mAdUnitId;
    private InterstitialAdListener mListener;
    private InterstitialAd mInterstitialAd;
    private boolean mLoading;
    private boolean mAdsCall = true;

    public GoogleAds(Context context) {
        mContext = context;
        // The default unit id; initializeInterstitialAd replaces it only for loads started later.
        mAdUnitId = context.getString(R.string.intertialid);
    }

    public void initializeInterstitialAd(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setInterstitialAdListener(InterstitialAdListener listener) {
        mListener = listener;
    }

    public boolean isInterstitialAdLoaded() {
        return mInterstitialAd != null;
    }

    /** Loads an interstitial unless one is loaded or loading; every caller passes false. */
    public void callInterstitialAds(boolean isSplash) {
        // At most one ad is loaded or loading; a loaded ad must be shown before another can load.
        if (mInterstitialAd != null || mLoading) {
            return;
        }
        mLoading = true;
        InterstitialAd.load(mContext, mAdUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mLoading = false;
                mInterstitialAd = interstitialAd;
                // A listener set after the load misses adLoaded; isInterstitialAdLoaded tells it
                // instead.
                if (mListener != null) mListener.adLoaded();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mLoading = false;
                mInterstitialAd = null;
                if (mListener != null) mListener.AdFailed();
            }
        });
    }

    /** Shows the loaded ad over the screen; with none to show, the screen goes on at once. */
    public void showInterstitialAds(boolean isSplash) {
        InterstitialAd ad = mInterstitialAd;
        // show needs an Activity, so a GoogleAds built on another context always takes this path
        // and never shows an ad.
        if (ad == null || !mAdsCall || !(mContext instanceof Activity)) {
            if (mListener != null) mListener.adClosed();
            return;
        }
        // Cleared before showing, so the ad shows once; another needs a new callInterstitialAds.
        mInterstitialAd = null;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (mListener != null) mListener.adClosed();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                // A failure to show reports AdFailed, and adClosed does not follow it.
                if (mListener != null) mListener.AdFailed();
            }
        });
        ad.show((Activity) mContext);
    }

    /** The screen is in the foreground: ads may show. */
    public void startAdsCall() {
        mAdsCall = true;
    }

    /** The screen has left the foreground: no ad shows over another app or screen. */
    public void stopAdsCall() {
        mAdsCall = false;
    }
}
