/*
 * Shows a settings screen with a toggle for the "autoSpeak" preference. The toggle starts from the
 * saved position, default 1, and the new position is saved each time the toggle changes. A bottom
 * banner ad is added when the app is not marked purchased.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import belka.us.androidtoggleswitch.widgets.BaseToggleSwitch;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

/**
 * An activity to view the app settings
 */
public class SettingActivity extends AppCompatActivity {
    ToggleSwitch toggle_switch;
    Context mContext;
    Toolbar mToolbar;
    FrameLayout mAdView;
    AdView adView;
    LinearLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        mContext = this;
        //------ads
        bannerContainer = findViewById(R.id.bannerContainer);

        // Only the "app_purchased" preference gates the banner here; Constants.mbanner is not
        // consulted on this screen.
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {

            loadBannerAd();
        }
        //------ads
        mToolbar = findViewById(R.id.toolBar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Settings");
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // The stored int is a toggle position index, and 1 is used when nothing has been saved
        // yet.
        int autoSpeak = SharedPref.getInstance(mContext).getIntPref("autoSpeak", 1);
        toggle_switch = findViewById(R.id.toggle_switche);
        toggle_switch.setCheckedTogglePosition(autoSpeak);
        toggle_switch.setOnToggleSwitchChangeListener(new BaseToggleSwitch.OnToggleSwitchChangeListener() {
            @Override
            public void onToggleSwitchChangeListener(int position, boolean isChecked) {
                // Each change is written at once, so the preference is already stored when the
                // screen is left, with no separate save step.
                SharedPref.getInstance(mContext).savePref("autoSpeak", position);
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The banner exists only when it was loaded, hence the null check.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    //------ads
    private void loadBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        // The size comes from bannerContainer's width, which is why onCreate looks up the
        // container before calling this.
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        DisplayMetrics displayMetrics = null;
        WindowMetrics windowMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = this.getWindowManager().getCurrentWindowMetrics();
        } else {
            displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        // A width of 0 means no layout has happened yet. API 30 and above then use the window
        // bounds, and older versions always use the display width.
        float adWidthPixels = bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // The width is converted to dp; for example, 1440 px at density 3.5 gives 411 dp, with
        // 411.4 truncated.
        int adWidth = (int) (adWidthPixels / this.getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    //------ads
}
