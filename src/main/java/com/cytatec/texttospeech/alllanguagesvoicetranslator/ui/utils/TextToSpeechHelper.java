/*
 * Wraps one shared Android TextToSpeech engine and a fallback MediaPlayer that streams audio from
 * a URL template, so callers can speak text in a chosen locale. initialize or initializeTts runs
 * first, then setLocale records whether the engine supports the language, and speakData uses that
 * flag to choose the engine or, when the device is online, a download built by getUrl. Engine
 * progress callbacks are posted to a registered listener on the activity's UI thread, while player
 * callbacks call it directly. A volatile flag set by stopSpeech keeps onDone from reporting an
 * utterance that was cut off, and shutDownTts frees both the engine and any player.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.util.Log;
import android.widget.Toast;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.translateApi.FileIOUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

@SuppressWarnings("ConstantConditions")
public class TextToSpeechHelper {
    /**
     * Created eagerly as the one instance, so every caller shares the engine, player, locale,
     * flags and listener held in the fields below.
     */
    private static final TextToSpeechHelper mTtsHelper = new TextToSpeechHelper();
    private TextToSpeech mTts;
    private MediaPlayer mMediaPlayer;
    private boolean mIsInitialized = false;
    private boolean mIsLocaleSupported = false;
    /**
     * Volatile because stopSpeech writes it on the caller's thread while the progress callbacks
     * read and clear it on the engine's thread.
     */
    private volatile boolean mIsTtsStopped = false;
    private Context mContext;
    private Locale mLocale;
    private String mAudioUrl;
    private Activity mActivity;
    /**
     * Fixed US English voice descriptors built by createVoices; setDefaultMaleVoice and
     * setDefaultFemaleVoice use only the second of each pair.
     */
    public Voice mMaleVoice1, mFemaleVoice1, mMaleVoice2, mFemaleVoice2;
    private static final String FEMALE_1 = "en-us-x-sfg#female_1-local";
    private static final String FEMALE_2 = "en-us-x-sfg#female_2-local";
    private static final String MALE_1 = "en-us-x-sfg#male_1-local";
    private static final String MALE_2 = "en-us-x-sfg#male_2-local";
    private static final String ERROR_TTS = "Error occurred in Text To Speech!";
    private static final String ERROR_INTERNET_REQUIRED = "Internet Connection Required";
    private static final String ERROR_LANGUAGE_SUPPORT = "Coming Soon!";
    private iTextToSpeechHelper iTtsHelperListener;
    /**
     * Speed codes read by setSpeechSpeed, which maps each one to a rate multiplier.
     */
    public static final int SPEED_SLOW = 0, SPEED_NORMAL = 1, SPEED_FAST = 2;

    private TextToSpeechHelper() {
    }

    public static TextToSpeechHelper getInstance() {
        return mTtsHelper;
    }

    public void initialize(Context mContext) {
        // Keeps the application context rather than the caller's, so the long-lived singleton
        // holds no activity.
        this.mContext = mContext.getApplicationContext();
        createVoices();
        // Loads the URL template that getUrl fills in by replacing its ** and ## markers.
        mAudioUrl = FileIOUtils.getOData(this.mContext);
        try {
            // No listener is passed, so the outcome of engine setup shows only later through
            // isTtsInitialized.
            initializeTts(mContext, null);
        } catch (Exception e) {
            Toast.makeText(this.mContext, e.toString(), Toast.LENGTH_LONG).show();
        }
    }

    public boolean isTtsInitialized() {
        return mIsInitialized;
    }

    public void initializeTts(Context mContext, final iTtsListener listener) {
        // Context, voices and the audio template are set up only once. A later call just creates a
        // new engine, which has no language set yet.
        if (this.mContext == null) {
            this.mContext = mContext;
            createVoices();
            mAudioUrl = FileIOUtils.getOData(this.mContext);
        }
        mIsLocaleSupported = false;
        // onInit runs later and asynchronously; until then mIsInitialized keeps its earlier value.
        mTts = new TextToSpeech(this.mContext, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Skips the result if shutDownTts cleared the engine before setup finished.
                if (mTts != null) {
                    if (status == TextToSpeech.SUCCESS) {
                        mIsInitialized = true;
                        // The progress listener is attached only after a successful setup.
                        setTtsListener();
                        if (listener != null) {
                            listener.onInitialized();
                        }
                    } else {
                        mIsInitialized = false;
                        if (listener != null) {
                            listener.onInitializationError();
                        }
                    }
                }
            }
        }, "com.google.android.tts");
    }

    private void setTtsListener() {
        mTts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(final String utteranceId) {
                // Cleared on the engine's thread when a new utterance starts, before its onDone,
                // so an earlier stop cannot hide this utterance's completion.
                mIsTtsStopped = false;
                if (iTtsHelperListener != null && mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechStart(utteranceId);
                        }
                    });
                }
            }

            @Override
            public void onDone(final String utteranceId) {
                // Completion is suppressed when stopSpeech set the flag, so a stop is not reported
                // as a finished utterance.
                if (iTtsHelperListener != null && mActivity != null && !mIsTtsStopped) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechComplete(utteranceId);
                        }
                    });
                }
                // Cleared whether or not the callback was posted, so the next utterance reports
                // normally.
                mIsTtsStopped = false;
            }

            @Override
            public void onError(final String utteranceId) {
                if (iTtsHelperListener != null && mActivity != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            iTtsHelperListener.onSpeechError(utteranceId);
                        }
                    });
                }
            }
        });
    }

    /**
     * Engine callbacks need both the activity and the listener; player callbacks need only the
     * listener and are not posted to the UI thread.
     */
    public void setTextToSpeechListener(Activity mActivity, iTextToSpeechHelper iTtsHelperListener) {
        this.iTtsHelperListener = iTtsHelperListener;
        this.mActivity = mActivity;
    }

    /**
     * Each pair shares one feature set naming its gender; a fresh set is made for the female
     * voices so the male voices keep theirs.
     */
    private void createVoices() {
        Set<String> set = new HashSet<>();
        set.add("male");
        //Male Voices
        mMaleVoice1 = new Voice(MALE_1, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, set);
        mMaleVoice2 = new Voice(MALE_2, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, set);
        //Female Voices
        set = new HashSet<>();
        set.add("female");
        mFemaleVoice1 = new Voice(FEMALE_1, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, set);
        mFemaleVoice2 = new Voice(FEMALE_2, Locale.US, Voice.QUALITY_HIGH, Voice.LATENCY_LOW, true, set);
    }

    public void setDefaultSpeed() {
        if (mTts != null) {
            mTts.setSpeechRate(1f);
        }
    }

    /**
     * Slow, normal and fast map to 0.3, 0.8 and 2.0 times the normal rate; any other code leaves
     * the current rate unchanged. Normal here is slower than the 1.0 set by setDefaultSpeed.
     */
    public void setSpeechSpeed(int speed) {
        if (mTts != null) {
            switch (speed) {
                case SPEED_SLOW:
                    mTts.setSpeechRate(0.3f);
                    break;
                case SPEED_NORMAL:
                    mTts.setSpeechRate(0.8f);
                    break;
                case SPEED_FAST:
                    mTts.setSpeechRate(2f);
                    break;
            }
        }
    }


    public void setLocale(Locale locale) {
        // The engine is asked when the locale changes, or again while the last answer (or a new
        // engine) left it unsupported. Repeating a supported locale keeps the earlier result.
        // Without an engine, neither mLocale nor the flag changes.
        if (mTts != null && (mLocale == null || !mLocale.equals(locale) || !mIsLocaleSupported)) {
            mLocale = locale;
            // Only LANG_MISSING_DATA and LANG_NOT_SUPPORTED count as unsupported; every other
            // result, including country or language-only availability, counts as supported.
            int result = mTts.setLanguage(locale);
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "This Language is not supported");
                mIsLocaleSupported = false;
            } else {
                mIsLocaleSupported = true;
            }
        }
    }

    /**
     * The voice is changed only when isEnUs is true and the locale equals Locale.US exactly; for
     * example Locale.UK with isEnUs true keeps the engine's current voice.
     */
    public void setLocale(Locale locale, boolean isEnUs, boolean isMale) {
        setLocale(locale);
        if (isEnUs && locale.equals(Locale.US)) {
            if (isMale) {
                setDefaultMaleVoice();
            } else {
                setDefaultFemaleVoice();
            }
        }
    }

    /**
     * Applied only while the stored locale is US English, matching the US locale of the
     * descriptors from createVoices.
     */
    public void setVoice(Voice voiceName) {
        if (mTts != null && mLocale != null && mLocale.equals(Locale.US)) {
            mTts.setVoice(voiceName);
        }
    }

    public void setDefaultMaleVoice() {
        if (mTts != null && mLocale != null && mLocale.equals(Locale.US)) {
            mTts.setVoice(mMaleVoice2);
        }
    }

    public void setDefaultFemaleVoice() {
        if (mTts != null && mLocale != null && mLocale.equals(Locale.US)) {
            mTts.setVoice(mFemaleVoice2);
        }
    }

    /**
     * True if either the engine or the fallback player is active; a released player is nulled, so
     * it counts as idle.
     */
    public boolean isSpeaking() {
        if (mTts != null && mTts.isSpeaking()) {
            return true;
        } else if (mMediaPlayer != null) {
            return mMediaPlayer.isPlaying();
        } else {
            return false;
        }
    }

    public void speakData(String speechText) {
        // Uses the engine when the last setLocale found the language supported; otherwise the text
        // is fetched as audio keyed by the locale's language code, e.g. "fr" for Locale.FRANCE.
        if (mIsLocaleSupported) {
            ttsGreater21(speechText);
        } else {
            if (Constants.isNetworkConnected(mContext)) {
                getAudio(speechText,mLocale.getLanguage());
            } else {
                Toast.makeText(mContext, ERROR_INTERNET_REQUIRED, Toast.LENGTH_SHORT).show();
                if (iTtsHelperListener != null) {
                    // Called directly on the caller's thread with an empty id.
                    iTtsHelperListener.onSpeechError("");
                }
            }
        }
    }

    public void getAudio(String speechText,String language) {
        try {
            // A player still loading or playing from an earlier call is released, not left behind.
            if (mMediaPlayer != null) {
                mMediaPlayer.release();
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            String urlS = getUrl(speechText, language);
            Log.e("urlsaudio", urlS);
            mMediaPlayer.setDataSource(urlS);
            // Preparation runs in the background; the listeners below are attached right after,
            // and the prepared callback arrives later through the player's event handler.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(mp -> {
                try {
                    if (iTtsHelperListener != null) {
                        // onSpeechStart goes out just before playback starts, with an empty id
                        // since there is no engine utterance.
                        iTtsHelperListener.onSpeechStart("");
                    }
                    mp.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            // Returning true marks the error handled, so the player does not also call the
            // completion listener.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                mp.release();
                mMediaPlayer = null;
                if (iTtsHelperListener != null) {
                    iTtsHelperListener.onSpeechError("909");
                }
                return true;
            });
            // Releasing here and nulling the field lets isSpeaking and stopSpeech see no player
            // afterwards.
            mMediaPlayer.setOnCompletionListener(mp -> {
                mp.stop();
                mp.release();
                mMediaPlayer = null;
                if (iTtsHelperListener != null) {
                    iTtsHelperListener.onSpeechComplete("");
                }
            });
        } catch (IOException e) {
            // Covers failures raised while setting up, such as from setDataSource; errors during
            // preparation or playback arrive through the error listener instead.
            e.printStackTrace();
            if (iTtsHelperListener != null) {
                iTtsHelperListener.onSpeechError("909");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (iTtsHelperListener != null) {
                iTtsHelperListener.onSpeechError("909");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void ttsUnder20(final String text) {
        if (mTts != null) {
            HashMap<String, String> map = new HashMap<>();
            // Every call uses the same fixed utterance id, which the progress callbacks receive.
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            mTts.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    private void ttsGreater21(final String text) {
        if (mTts != null) {
            // QUEUE_FLUSH drops any queued or current utterance, so each call replaces the last;
            // the fourth argument is the utterance id handed to the progress callbacks.
            mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, TextToSpeech.ACTION_TTS_QUEUE_PROCESSING_COMPLETED);
        }
    }

    private String getUrl(String originalText, String language) throws UnsupportedEncodingException {
        // The text is URL-encoded as UTF-8, e.g. "hi there" becomes "hi+there"; then every ** in
        // the template gets the language code and every ## gets the encoded text.
        String query = URLEncoder.encode(originalText, "UTF-8");
        return mAudioUrl.replace("**", language).replace("##", query);
    }

    /**
     * * Stop any ongoing speech or audio playback
     */

    public void stopSpeech() {
        try {
            if (mTts != null && mTts.isSpeaking()) {
                // Set before stop so the onDone for the interrupted utterance sees it.
                mIsTtsStopped = true;
                mTts.stop();
            }
            // Only a player that is currently playing is stopped, released and cleared here.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.pause();
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * * Free the TTS Engine resources
     */

    public void shutDownTts() {
        try {
            // Clears the initialized flag so isTtsInitialized reports false until initializeTts
            // succeeds again; the context, voices and URL template stay set.
            if (mTts != null) {
                mTts.shutdown();
                mTts = null;
                mIsInitialized = false;
            }
            if (mMediaPlayer != null) {
                mMediaPlayer.pause();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives speech events: engine events carry the utterance id, while player events carry an
     * empty id, or "909" on errors.
     */
    public interface iTextToSpeechHelper {
         void onSpeechStart(String utteranceId);

         void onSpeechComplete(String utteranceId);

         void onSpeechError(String utteranceId);
    }

    /**
     * Reports the asynchronous result of engine setup requested through initializeTts.
     */
    public interface iTtsListener {
         void onInitialized();

         void onInitializationError();
    }
}
