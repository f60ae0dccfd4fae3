/*
 * Shows one saved text entry, reading its title, body and language codes from the launching
 * intent, and speaks the body when the speaker card is tapped. A tap goes through speakData and
 * then initilizemedia. If no TextToSpeech engine exists yet, one is created, and its init callback
 * calls speakData again; that second pass sets the language and speaks on the device. When the
 * engine reports missing data or an unsupported language, getAudio streams the text from a URL
 * template into a MediaPlayer instead. A bottom banner ad is added unless the app is marked
 * purchased.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.translateApi.FileIOUtils;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;

/**
 * An activity to view saved text detail screen contains title and text body
 */
public class SavedTextDetailActivity extends AppCompatActivity {
    /**
     * Playback state: a MediaPlayer for streamed audio and a TextToSpeech engine. Both are created
     * on demand, onBackPressed stops them, and onDestroy shuts the engine down.
     */
    Context mContext;
    TextView tv_title, tv_body;
    CardView card_speaker;
    /**
     * title, textBody, lang_code and country_code are filled in onCreate from the intent extras
     * "title", "body", "lang_code" and "country_code".
     */
    String title, textBody, lang_code, country_code, fromlocal;
    Intent intent;
    Toolbar mToolbar;
    TextToSpeech mTextToSpeech;
    MediaPlayer mMediaPlayer;
    AdView adView;
    LinearLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_text_detail);
        mContext = this;
        //-----ads
        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner needs both conditions: the "app_purchased" preference must be false, which is
        // its default, and the shared Constants.mbanner flag must be on.
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {
            if (Constants.mbanner) {
                loadBannerAd();
            }
        }
        //-----ads
        tv_body = findViewById(R.id.tv_body);
        card_speaker = findViewById(R.id.card_speaker);

        intent = getIntent();
        title = intent.getStringExtra("title");
        textBody = intent.getStringExtra("body");
        lang_code = intent.getStringExtra("lang_code");
        country_code = intent.getStringExtra("country_code");

        tv_body.setText(textBody);
        mToolbar = findViewById(R.id.toolBar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // The action bar title is cleared, and the toolbar then gets the entry's title
            // directly.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle(title);
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        fromlocal = new Locale(lang_code, country_code).toString();

        card_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the language code goes into the spoken locale, and the country code is not
                // part of this tag; for example "fr" gives a French locale with no region.
                Locale locale = Locale.forLanguageTag(lang_code);
                // An empty body shows a toast instead of starting either the engine or the stream.
                if (!textBody.equals("")) {
                    speakData(locale, lang_code, textBody);
                } else {
                    Toast.makeText(mContext, "No text :(", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A stream that is still playing is stopped and released first, so a new tap never overlaps
     * two players; both branches then hand over to initilizemedia.
     */
    private void speakData(Locale locale, String langcode, String sentence) {
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            initilizemedia(locale, langcode, sentence);
        } else {
            initilizemedia(locale, langcode, sentence);
        }
    }

    private void initializeTts(Locale locale, String langcode, String sentence) {
        // The engine starts asynchronously and speech can only begin in onInit, which is why the
        // request arguments are captured here and replayed there.
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (locale != null) {
                        // A rate of 0.7 is slower than the normal 1.0. Calling speakData again now
                        // reaches the else branch of initilizemedia, because mTextToSpeech is set.
                        mTextToSpeech.setSpeechRate(0.7f);
                        speakData(locale, langcode, sentence);
                    }
                } else {
                    // Clearing the field on failure means the next tap tries to create a new
                    // engine.
                    mTextToSpeech = null;
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void initilizemedia(Locale locale, String langcode, String sentence) {
        if (mTextToSpeech == null) {
            initializeTts(locale, langcode, sentence);
        } else {
            // setLanguage returns a status code; only the two failure codes below switch to the
            // network voice, and any other result speaks on the device.
            int result = mTextToSpeech.setLanguage(locale);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                getAudio(sentence, langcode);
            } else {
                ttsGreater21(sentence);
            }
        }
    }

    //voice api
    private void getAudio(String text, String langCode) {
        try {

            // The URL template is loaded once from FileIOUtils.getOData and kept in the static
            // Constants.oProvider, so later calls reuse it.
            if (Constants.oProvider.equals("")) {
                Constants.oProvider = FileIOUtils.getOData(mContext);
            }
            String urlTemplate = Constants.oProvider;
            String encodedText = URLEncoder.encode(text, "UTF-8");
            // The template holds two placeholders: "**" becomes the language code and "##" the
            // encoded text. For example, text "good day" with code "de" puts "de" in place of "**"
            // and "good+day" in place of "##", since URLEncoder turns spaces into plus signs.
            String finalUrl = urlTemplate.replace("**", langCode).replace("##", encodedText);
            // Any earlier player is released whether or not it is playing, so only one MediaPlayer
            // is held at a time.
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                } else {
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(finalUrl);
            // Preparation runs in the background, and playback starts from the prepared callback,
            // not from this method.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                public void onPrepared(MediaPlayer arg0) {
                    if (!mMediaPlayer.isPlaying()) {
                        mMediaPlayer.start();
                    }
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                    // Returning true marks the error as handled, so the completion listener is not
                    // called for it.
                    Toast.makeText(mContext, "Audio Comming Soon", Toast.LENGTH_SHORT).show();
                    return true;
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Once playback ends the player is released and the field cleared, so
                    // stopMediaplayer and the next tap see no player.
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @SuppressWarnings("deprecation")
    private void ttsUnder20(String text) {
        if (mTextToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    private void ttsGreater21(String text) {
        if (mTextToSpeech != null) {
            // The utterance id is the activity's hash code as text. QUEUE_FLUSH drops anything
            // still queued, so the new text starts at once.
            String utteranceId = this.hashCode() + "";
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    public void stopMediaplayer() {
        // stop is called only while the player is playing. release is called in both cases, and
        // the field is set to null so later checks see no player.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } else {
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        stopMediaplayer();
        // The engine is only stopped here, not shut down; shutdown happens in onDestroy.
        if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
            mTextToSpeech.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // shutdown frees the engine's connection to the speech service, and the ad view is
        // destroyed as well before the activity goes.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    //----ads
    private void loadBannerAd() {
        // The ad size must be set before loadAd. The "collapsible" extra set to "bottom" is passed
        // to the AdMob adapter along with the request.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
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
        // On API 30 and above the window bounds come from WindowMetrics, while older versions read
        // the default display's metrics.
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
        // getWidth returns 0 until the container has been laid out, which is likely when this runs
        // from onCreate. On API 30 and above that case falls back to the window width, while older
        // versions always use the display width.
        float adWidthPixels = bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (adWidthPixels == 0) {
                adWidthPixels = bounds.width();
            }
        } else {
            adWidthPixels = displayMetrics.widthPixels;
        }

        // Pixels are turned into density-independent units for the adaptive size; for example,
        // 1080 px at density 2.625 gives 411 dp after truncation.
        int adWidth = (int) (adWidthPixels / this.getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
