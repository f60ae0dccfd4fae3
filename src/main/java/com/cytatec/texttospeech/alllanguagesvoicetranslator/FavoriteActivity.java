/*
 * Shows the saved favorite word and meaning pairs from DBManager in a RecyclerView, reloading them
 * from the database on create, start and resume, with an empty-state view when there are none. Row
 * buttons report back through onclick with a position and an action tag to speak, copy, share or
 * delete one entry, and the toolbar button clears all after a confirmation dialog. Speech goes
 * through initilizemedia, which uses either the device TextToSpeech engine or a MediaPlayer
 * streaming a clip from a URL template, depending on what setLanguage reports. The engine and the
 * newest player live in fields that later requests reuse or replace and that onDestroy frees. A
 * banner loads for users who have not purchased, and the interstitial callbacks can replay the
 * last meaning request.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.ClipboardManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.ConversationInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.MainlstAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.FavrouitModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.translateApi.FileIOUtils;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.GoogleAds;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.InterstitialAdListener;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedClass;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class FavoriteActivity extends AppCompatActivity implements SelectLangInterface, InterstitialAdListener {

    Context mContext;
    private Toolbar mToolbar;
    ArrayList<FavrouitModel> modelList = new ArrayList<>();
    /**
     * Static, though only this screen uses the list and empty-state views; each onCreate rebinds
     * them to the newest instance.
     */
    public static RecyclerView favrt_recycler;
    private TextToSpeech mTextToSpeech;
    private DBManager dbManager;
    /**
     * Row position of the latest onclick, read by the speak and delete branches.
     */
    private int dbflag = 0;
    private int adflag = 0;
    private int adflag2 = 0;
    /**
     * final_locale and finalpos record the last meaning request so adLoaded and AdFailed can speak
     * it again.
     */
    private Locale final_locale = null;
    private int finalpos = 0;
    private boolean isBreakAd = false;
    private boolean mOpenActivity = false;
    private MediaPlayer mMediaPlayer;
    private ConversationInterface conversationInterface;
    private GoogleAds mGoogleAds;
    private ImageView btnDeleteFvrt;
    public static LinearLayout linearNoData;

    AdView adView;
    LinearLayout bannerContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        mContext = this;
        linearNoData = findViewById(R.id.linearNoData);
        btnDeleteFvrt = findViewById(R.id.btnDeleteFvrt);
        mToolbar = findViewById(R.id.toolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Favorite");
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setTitleTextColor(Color.WHITE);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        favrt_recycler = findViewById(R.id.favrt_recycler);
        dbManager = new DBManager(this);
        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner is shown only when the purchase flag is false and Constants.mbanner is set;
        // otherwise adView stays null and onDestroy skips it.
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {
            if (Constants.mbanner)
                loadBannerAd();
        }

        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.intertialid));
        // This activity receives the interstitial callbacks, so adLoaded and AdFailed below run
        // for this ad.
        mGoogleAds.setInterstitialAdListener(this);

        // Loads once here, and again in onStart and onResume, so the first launch reads the
        // database three times; each reload replaces modelList and builds a new adapter.
        setAdater();

        btnDeleteFvrt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmationDialog();

            }
        });
    }

    /**
     * Rebuilds modelList from the DBManager singleton rather than the dbManager field, and
     * installs a fresh adapter in mode 1 with this activity as its click listener. With zero rows
     * the list is hidden, the empty-state view shown and the delete-all button hidden. Any
     * exception, such as a database error, is swallowed, leaving the views as they were.
     */
    private void setAdater() {
        try {

            modelList = DBManager.getInstance(this).getFavrts();
            if (modelList.size() > 0) {
                favrt_recycler.setVisibility(View.VISIBLE);
                linearNoData.setVisibility(View.GONE);
                MainlstAdapter mAdapter = new MainlstAdapter(modelList, this, 1);
                favrt_recycler.setAdapter(mAdapter);
                mAdapter.setClickListener(this);
            } else {
                favrt_recycler.setVisibility(View.GONE);
                linearNoData.setVisibility(View.VISIBLE);
                btnDeleteFvrt.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Uses the PauseDialog style with a transparent window background so only the layout's own
     * shape shows; nothing is deleted unless the delete button is pressed.
     */
    private void confirmationDialog() {
        final Dialog dialog = new Dialog(FavoriteActivity.this, R.style.PauseDialog);
        dialog.setContentView(R.layout.confirmation_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btndelete = dialog.findViewById(R.id.btndelete);
        Button cancelbtn = dialog.findViewById(R.id.btnCanel);
        TextView txtTitle = dialog.findViewById(R.id.txtTitle);

        txtTitle.setText("Are you want to delete Favroites?");

        btndelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before DelFavrt so the dialog is gone while the list empties.
                dialog.dismiss();
                DelFavrt();
            }
        });

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    @Override
    public void onStart() {
        super.onStart();
        setAdater();
    }

    @Override
    public void onResume() {
        super.onResume();
        setAdater();
    }

    @Override
    public void onSeletecLanguage(View view, int postion, String flag, String langcode) {

    }

    /**
     * i is the row position; type is the action tag. Tags ending in F act on the word, tags
     * ending in S act on the meaning.
     */
    @Override
    public void onclick(View view, int i, String type, int ipos) {
        dbflag = i;
        switch (type) {
            case "speakF":
                adflag++;
                if (!SharedClass.isOnline(FavoriteActivity.this)) {
                    Toast.makeText(this, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();
                } else {

                    String first_lang = modelList.get(i).getFlocale();
                    String first_splang = modelList.get(i).getFcode();

                    // Stored locales use underscores, while forLanguageTag expects hyphens:
                    // "en_US" becomes "en-US", giving language en and country US.
                    Locale locale1 = Locale.forLanguageTag(first_lang.replace('_', '-'));

                    // The locale drives the engine path and the stored code drives the
                    // streamed-clip path; initilizemedia picks one.
                    speakData(locale1, first_splang, modelList.get(dbflag).getWord());
                }

                break;
            case "speakS":
                adflag2++;
                if (!SharedClass.isOnline(FavoriteActivity.this)) {
                    Toast.makeText(this, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();

                } else {
                    String sec_lang = modelList.get(i).getSlocale();
                    String sec_splang = modelList.get(i).getScode();

                    Locale locale2 = Locale.forLanguageTag(sec_lang.replace('_', '-'));

                    final_locale = locale2;
                    finalpos = i;
                    // adflag2 counts meaning taps and is reset to 0 on the third, so it cycles 1,
                    // 2, 3, 1; speech happens in both branches.
                    if (adflag2 == 3) {
                        speakData(locale2, sec_splang, modelList.get(dbflag).getMeaning());
                        adflag2 = 0;
                    } else {
                        speakData(locale2, sec_splang, modelList.get(dbflag).getMeaning());
                    }

                }
                break;
            case "copyS":
                ClipboardManager myClipboard1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // android.text.ClipboardManager is the older clipboard class, whose setText puts
                // plain text on the system clipboard.
                myClipboard1.setText(modelList.get(i).getMeaning());
                Toast.makeText(mContext, "Text Copied", Toast.LENGTH_SHORT).show();
                break;
            case "shareS":
                Intent sendIntent1 = new Intent();
                sendIntent1.setAction(Intent.ACTION_SEND);
                sendIntent1.putExtra(Intent.EXTRA_SUBJECT, "Translator Text");
                sendIntent1.putExtra(Intent.EXTRA_TEXT, modelList.get(i).getMeaning());
                sendIntent1.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent1, "Share Text"));
                break;
            case "copyF":
                ClipboardManager pasteClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                pasteClipboard.setText(modelList.get(i).getWord());
                Toast.makeText(mContext, "Text Copied", Toast.LENGTH_SHORT).show();
                break;
            case "shareF":
                Intent sendIntent2 = new Intent();
                sendIntent2.setAction(Intent.ACTION_SEND);
                sendIntent2.putExtra(Intent.EXTRA_SUBJECT, "Translator Text");
                sendIntent2.putExtra(Intent.EXTRA_TEXT, modelList.get(i).getWord());
                sendIntent2.setType("text/plain");
                startActivity(Intent.createChooser(sendIntent2, "Share Text"));
                break;
            case "DeleteF":
                // The database entry is matched by its meaning text, then the row is dropped and
                // setAdater reloads the list and adapter from the database.
                DBManager.getInstance(this).deleteFvrt(modelList.get(dbflag).getMeaning());
                modelList.remove(dbflag);
                setAdater();

                break;
            case "DeleteS":
                // Guards against a tap arriving after the list is already empty. notifyItemRemoved
                // runs on the old adapter just before setAdater swaps in a new one.
                if (modelList.size() > 0) {
                    DBManager.getInstance(this).deleteFvrt(modelList.get(dbflag).getMeaning());
                    modelList.remove(dbflag);
                    favrt_recycler.getAdapter().notifyItemRemoved(dbflag);
                    setAdater();
                }

                break;
        }
    }

    /**
     * Each replay runs only while mOpenActivity is set and clears it, so a pending request is
     * spoken at most once whether the ad loads or fails.
     */
    @Override
    public void adLoaded() {
        if (mOpenActivity) {
            speakData(final_locale, modelList.get(finalpos).getScode(), modelList.get(finalpos).getMeaning());
            mOpenActivity = false;
        }
    }

    @Override
    public void AdFailed() {
        if (mOpenActivity) {
            speakData(final_locale, modelList.get(finalpos).getScode(), modelList.get(finalpos).getMeaning());
            mOpenActivity = false;
        }
    }

    @Override
    public void adClosed() {

    }

    /**
     * Clears the database first, then empties modelList in place by removing index 0 size times;
     * for 3 rows that makes three removals, leaving it empty. notifyDataSetChanged then goes to
     * the adapter setAdater built from this list.
     */
    public void DelFavrt() {
        DBManager.getInstance(this).deleteFavrtAll();
        int size_list = modelList.size();
        if (size_list > 0) {
            for (int i = 0; i < size_list; i++) {
                modelList.remove(0);
            }
        }
        favrt_recycler.getAdapter().notifyDataSetChanged();

        // The views are switched by hand here, since setAdater is not called again.
        btnDeleteFvrt.setVisibility(View.GONE);
        linearNoData.setVisibility(View.VISIBLE);
    }

    public void clrData() {
        conversationInterface.clearHistory(modelList.size(), false);
    }

    /**
     * A new MediaPlayer per request means getAudio always calls setDataSource on a player in its
     * idle state. The previous request's player is released first, which also stops its clip.
     */
    private void speakData(Locale locale, String langcode, String text) {

        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        mMediaPlayer = new MediaPlayer();
        // A player that has just been constructed is idle and not playing, so the else branch is
        // the one taken.
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            initilizemedia(locale, langcode, text);
        } else {
            initilizemedia(locale, langcode, text);
        }
    }

    /**
     * The TextToSpeech constructor returns at once and assigns mTextToSpeech, while onInit is
     * called later. On success the pending request is replayed through speakData, which now finds
     * a non-null engine. A null locale drops the request silently, and a failed init resets the
     * field so the next request tries again.
     */
    private void initializeTts(final Locale locale, final String langcode, final String text) {
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (locale != null) {
                        // Engine is ready, speak the pending text
                        speakData(locale, langcode, text);
                    }
                } else {
                    mTextToSpeech = null;
                    Toast.makeText(FavoriteActivity.this, "Error", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public void initilizemedia(Locale locale, String langcode, String text) {
        //if its not null then after inserting value it will just begins the speaking
        if (mTextToSpeech == null) {

            initializeTts(locale, langcode, text);

        } else {
            int result = mTextToSpeech.setLanguage(locale);
            // When the engine reports the language as missing or unsupported, or only
            // LANG_AVAILABLE, the clip is streamed from the network. The other success results,
            // where the country also matches, make the local engine speak instead, using the API
            // that suits the SDK level.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_AVAILABLE) {

                getAudio(text, langcode);

            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    ttsGreater21(text);
                } else {
                    ttsUnder20(text);
                }
            }
        }
    }

    /**
     * Needs mMediaPlayer to be the idle player that speakData has just created, because
     * setDataSource only works in that state.
     */
    private void getAudio(String text, String langcode) {
        try {
            String urlFinal = "";

            // The URL template is read once through FileIOUtils.getOData and cached in the static
            // Constants.oProvider for later calls.
            if (Constants.oProvider.equals("")) {
                Constants.oProvider = FileIOUtils.getOData(this);
            }
            String url = Constants.oProvider;

            // URLEncoder uses form encoding, so "good day" becomes "good+day"; non-ASCII text is
            // sent as UTF-8 percent escapes.
            String textToSpeak = URLEncoder.encode(text, "UTF-8");
            // The language code replaces "**" before the text is inserted. URLEncoder leaves '*'
            // unescaped, so any "**" in the text survives unchanged.
            url = url.replace("**", langcode);
            urlFinal = url.replace("##", textToSpeak);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mMediaPlayer.setDataSource(urlFinal);
            // prepareAsync returns at once, and the listeners below are attached before this
            // method returns. MediaPlayer delivers its callbacks through the creating thread's
            // looper, so none can run before they are set.
            mMediaPlayer.prepareAsync();

            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer player) {
                    // onPrepared starts playback of the freshly prepared clip.
                    if (!player.isPlaying()) {
                        player.start();

                    }
                }
            });

            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so the completion listener does
                    // not run and the user sees no message; the failed player is freed here.
                    mp.release();
                    if (mMediaPlayer == mp) {
                        mMediaPlayer = null;
                    }
                    return true;
                }
            });

            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // The finished player is released after one clip, and the field let go of it
                    // unless a newer request already holds another; every request builds a new one.
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    if (mMediaPlayer == mediaPlayer) {
                        mMediaPlayer = null;
                    }
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, e.toString(), Toast.LENGTH_SHORT).show();

        } catch (Exception ex) {
            ex.printStackTrace();

            Toast.makeText(this, ex.toString(), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Before Lollipop, speak takes a parameter map, and the fixed utterance id "MessageId" is
     * passed in it. QUEUE_FLUSH drops anything still queued, so the new text starts immediately.
     */
    private void ttsUnder20(String text) {
        if (mTextToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        if (mTextToSpeech != null) {
            // The activity's hashCode serves as the utterance id, so every request from one
            // instance shares the same id.
            String utteranceId = this.hashCode() + "";
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }

    @Override
    public void onBackPressed() {
        // Only stops the clip, while the player itself is released in onDestroy.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying())
            mMediaPlayer.stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The speech engine, the last player and the banner go with the screen.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the banner in code so its adaptive size can be worked out at runtime. The
     * "collapsible" extra set to "bottom" asks AdMob for a collapsible banner anchored at the
     * bottom.
     */
    private void loadBannerAd() {
        // Create a new ad view.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest adRequest =
                new AdRequest.Builder()
                        // Add the collapsible ads extras.
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();

        bannerContainer.addView(adView);
        adView.loadAd(adRequest);
    }

    /**
     * Finds the banner width in pixels and converts it to dp. On Android R and later the container
     * width is used, falling back to the window bounds while the container reports 0, as it does
     * before layout in onCreate; earlier versions always use the display width.
     */
    private AdSize getAdSize() {
        DisplayMetrics outMetrics = null;
        WindowMetrics windowMetrics = null;
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            outMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }

        float widthPixels = bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
        } else {
            widthPixels = outMetrics.widthPixels;
        }

        float density = getResources().getDisplayMetrics().density;
        // Converts pixels to dp with truncation: 1080 px at density 2.75 gives 392.7, which
        // becomes 392.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
