/*
 * Turns typed text, spoken input or the text found in a camera photo into a translation between
 * two languages, shows the result, stores it in a recent list and reads it aloud. The language
 * pair lives in SharedPref keys (codes, country codes, locales, names, flag images) that every
 * step reads again, so a swap or selection takes effect on the next call. A translation starts in
 * showAddTransalation, which may first show an interstitial ad and resume from adClosed or
 * AdFailed; getTranslation then runs Translator, and onGetTranslation stores the row, refreshes
 * the list and speaks the output. Speech goes through one TextToSpeech engine and falls back to
 * audio streamed from a URL template when the engine lacks the locale.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.Text;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SelectLnfFromActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.MainlstAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.FavrouitModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.translateApi.FileIOUtils;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.translateApi.Translator;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.GoogleAds;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.InterstitialAdListener;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

/**
 * The activity is the listener for translation results and interstitial ad events, and it is set
 * as the click listener of the recent-list adapter; each of these arrives in one of the overridden
 * callbacks below.
 */
public class OcrActivity extends AppCompatActivity implements Translator.TranslateListener, SelectLangInterface, InterstitialAdListener {
    Toolbar mToolbar;

    private LinearLayout linearNoData;
    private ImageView btnClearTxt, imgTo, imgFrom,imgViewEdCopy;
    private int toImgUri;
    /**
     * Static, so the list view is reachable through the class; each onCreate replaces it with the
     * view of the new instance.
     */
    public static RecyclerView mainlst_view;
    private MainlstAdapter mainlstAdapter;
    private LinearLayout linearBottomTranslation,linearSelectLangLeft,linearSelectLangRight;
    private Context mContext;
    private static final String SAVED_INSTANCE_URI = "uri";
    private static final String SAVED_INSTANCE_RESULT = "result";
    /**
     * Set when a translation is held back for an interstitial; adClosed and AdFailed run that
     * translation only while it is true, then clear it so later ad events start nothing.
     */
    private boolean mOpenActivity = false;
    private int fromImgUri;
    private ImageView imgSwape, btnCamera;
    private TextView txtFrom, txtTo,clrRecent;
    private EditText edInput,edoutput;
    private Button btnTransalate;
    private String output = "";
    private Toolbar toolbar;
    private String flang;
    private String tlang;
    private ImageView btnVolumeFrom, btnVolumeAns;
    private String input;
    /**
     * Request code for speech input; onActivityResult tells it apart from PHOTO_REQUEST (13) and
     * commingfromSelectLang (25).
     */
    private static final int REQ_CODE_SPEECH_INPUT_FROM = 1;
    private String fcode;
    private String tcode;
    /**
     * When isToFlag is true the from and to preference keys are read crosswise, so the stored
     * target language acts as the source; the translate button sets it to false before each run.
     */
    private Boolean flag = true, isToFlag = false, isReturnFromLeft = true, isItMike = false;
    private DBManager dbManager;
    private String fromlocal, tolocale;
    /**
     * Counts translation requests from 1; compared with myvalue, it decides which request is
     * preceded by an interstitial.
     */
    private long addcounter = 1;
    private ArrayAdapter<String> adapter;
    private String toLanguageName, fromLanguageName;
    private TextToSpeech mTextToSpeech;
    private MediaPlayer mMediaPlayer;
    private TextView txtLeftLanguage, txtRightLanguage;
    private FrameLayout adsLayout;
    /**
     * Backs the recent list; showRecent clears and refills this same object rather than replacing
     * it.
     */
    private ArrayList<FavrouitModel> mainlist = new ArrayList<>();

    private static final int PHOTO_REQUEST = 13;
    private TextRecognizer detector;
    /**
     * Content URI of the photo file; set in takePicture, kept across recreation, and read when the
     * camera result arrives.
     */
    private Uri imageUri;
    private static final int REQUEST_WRITE_PERMISSION = 20;

    private String[] permissions = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    private ArrayList<LanguagesModel> languagesList=new ArrayList<>();
    private Dialog process_tts;

    private static final int commingfromSelectLang = 25;
    private int var = 0;
    private ArrayList<String> result = new ArrayList<>();
    private int dbflag = 0;
    private int counter = 0, fcounter = 0;
    private int intertialflag1 = 0, intertialflag2 = 0;
    FrameLayout mAdView;
    AdView adView;
    LinearLayout bannerContainer;
    /**
     * Filled from the language selection result; onResume reloads the language labels when it
     * equals "yes" and then clears it.
     */
    private String commingfrom = "";
    private GoogleAds mGoogleAds;
    private boolean isBreakAd = false;
    /**
     * Alternates between 0 and 1, so the swap icon rotates to 360 on one tap and back to 0 on the
     * next.
     */
    private int swapState=0;
    /**
     * Interval between interstitials, read from the "madcount" preference with 2 when unset.
     */
    long myvalue;

    /**
     * widget needs mContext set first, since the adapter and the toasts in the listeners use it.
     */
    private void widget() {
        detector =  new TextRecognizer.Builder(this).build();
        linearSelectLangLeft = findViewById(R.id.linearSelectLangLeft_home);
        linearSelectLangRight = findViewById(R.id.linearSelectLangRight);
        imgSwape = findViewById(R.id.imgSwape);
        imgTo = findViewById(R.id.imgTo);
        imgFrom = findViewById(R.id.imgFrom);
        btnCamera =findViewById(R.id.btnCamera);
        txtFrom = findViewById(R.id.fromLanguage);
        txtTo = findViewById(R.id.toLanguage);
        edInput = findViewById(R.id.text_keyboard_input);
        btnClearTxt = findViewById(R.id.btnClearTxt);
        imgViewEdCopy = findViewById(R.id.imgViewEdCopy);
        linearBottomTranslation = findViewById(R.id.linearBottomTranslation);
        mainlst_view = findViewById(R.id.mainlst_view);
        linearNoData = findViewById(R.id.linearNoData);
        mainlstAdapter = new MainlstAdapter(mainlist, mContext, 0);
        mainlstAdapter.setClickListener(this);
        mainlst_view.setAdapter(mainlstAdapter);
        // History is loaded right after the adapter is attached, so the empty-state view is right
        // from the first frame.
        showRecent();
        btnTransalate = findViewById(R.id.btnTransalate);
        btnTransalate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // input is kept on the field because getTranslation and the history insert in
                // onGetTranslation read it later, after the asynchronous translation returns.
                input = edInput.getText().toString();
                if (input.equals("")) {
                    Toast.makeText(mContext, "Enter Text", Toast.LENGTH_SHORT).show();
                } else if (Constants.isNetworkConnected(mContext) == false) {
                    Toast.makeText(mContext, "You can not use this feature without Internet, Please Check your Internet", Toast.LENGTH_SHORT).show();
                } else {
                    // The blocking dialog goes up before the language check so it covers the whole
                    // translation; onGetTranslation dismisses it, and the same-language branch
                    // dismisses it at once.
                    process_tts.show();
                    // The displayed names are compared without regard to case, so "English(UK)" on
                    // both sides stops here with a toast.
                    if (txtFrom.getText().toString().equalsIgnoreCase(txtTo.getText().toString())) {
                        process_tts.dismiss();
                        Toast.makeText(mContext, "Please select different Languages", Toast.LENGTH_SHORT).show();
                    } else {
                        // Resets the direction so getTranslation takes the from keys as source and
                        // the to keys as target.
                        isToFlag = false;
                        showAddTransalation();
                    }
                }
            }
        });
        btnCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                opencamera(view);
            }
        });
        linearSelectLangLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funfrom(view);
            }
        });
        linearSelectLangRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funTo(view);
            }
        });
        imgSwape.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swapefun(view);
            }
        });
        btnClearTxt.setOnClickListener((new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edInput.setText("");
                edInput.setHint("Enter Text");
            }
        }));

        imgViewEdCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edCopy();
            }
        });
    }

    // starts speech recognition in the source language
    public void mikeInput() {
        // With isToFlag the locales are read crosswise; fromlocal then holds the language handed
        // to the recognizer, for example "en_GB" with the default pair.
        if (isToFlag) {
            tolocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
            fromlocal = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
        } else {
            fromlocal = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
            tolocale = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, fromlocal);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            // The recognized text returns in onActivityResult under REQ_CODE_SPEECH_INPUT_FROM;
            // when no app handles the intent, only a toast is shown.
            startActivityForResult(intent, REQ_CODE_SPEECH_INPUT_FROM);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(mContext, "Sorry Language Not Supported", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Launch camera to take picture.
     *
     * @param v
     */
    public void opencamera(View v) {
        // checkPermissions returns true when it had to ask; in that case the picture is taken
        // later from onRequestPermissionsResult once the camera is granted.
        final boolean arePermissionsDenied = checkPermissions();
        if (!arePermissionsDenied) {
            takePicture();
        }
    }

    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The same file name is used every time, so each photo overwrites the one before.
        File file = new File(Environment.getExternalStorageDirectory(), "picture.jpg");
        // The authority must match a FileProvider declared for the app, otherwise getUriForFile
        // throws IllegalArgumentException.
        imageUri = FileProvider.getUriForFile(mContext, "com.cytatec.texttospeech.alllanguagesvoicetranslator.provider", file);
        // With EXTRA_OUTPUT the camera app writes the full image to this URI and its result intent
        // carries no image, which is why the URI is kept in imageUri.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, PHOTO_REQUEST);
    }

    private void launchMediaScanIntent() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // Asks the media scanner to index the file behind imageUri.
        mediaScanIntent.setData(imageUri);
        mContext.sendBroadcast(mediaScanIntent);
    }


    // The photo's URI and the input are kept, so a screen recreated while the camera app is in
    // front still finds the photo that comes back.
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // imageUri is null until a photo has been requested, so nothing is stored for it before
        // then.
        if (imageUri != null) {
            outState.putString(SAVED_INSTANCE_URI, imageUri.toString());
        }
        outState.putString(SAVED_INSTANCE_RESULT, edInput.getText().toString());
    }

    /**
     * Permission grant result to OCR
     *
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 matches the one passed in checkPermissions. The camera button comes back
        // whatever the answer; the camera grant alone (index 0) takes the picture, since the photo
        // is written through the app's FileProvider and storage may be refused on newer systems.
        if (requestCode == 0) {
            btnCamera.setEnabled(true);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePicture();
            }
        }
    }

    /**
     * Returns true when camera permission is missing and a request has been started. The camera
     * button stays disabled until the permission callback enables it again.
     */
    private Boolean checkPermissions() {
        // Only the camera grant is checked here, although the request below asks for storage as
        // well.
        final boolean isCameraPermissionDenied = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED;
        if (isCameraPermissionDenied) {
            btnCamera.setEnabled(false);
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                    0
            );
            return true;
        }
        return false;
    }

    /**
     * Decode taken picture of a satisfactory size.
     *
     * @param context
     * @param uri
     * @return Bitmap
     * @throws IOException
     */
    private Bitmap decodeBitmapUri(Context context, Uri uri) throws IOException {
        // Decoding aims at roughly 600 by 600 pixels, enough for recognition while keeping memory
        // small.
        int targetW = 600;
        int targetH = 600;
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        // This first pass fills only outWidth and outHeight and allocates no pixels.
        bmOptions.inJustDecodeBounds = true;
        // The stream is opened twice because the bounds pass consumes the first one.
        try (InputStream bounds = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(bounds, null, bmOptions);
        }
        int photoW = bmOptions.outWidth;
        int photoH = bmOptions.outHeight;

        // Example: a 4000 by 3000 photo gives min(6, 5) = 5; a photo under 600 pixels on either
        // side gives 0, which the decoder treats like 1 and decodes at full size.
        int scaleFactor = Math.min(photoW / targetW, photoH / targetH);

        bmOptions.inJustDecodeBounds = false;
        // BitmapFactory rounds the sample size down to a power of two, so 5 becomes 4 and the 4000
        // by 3000 photo decodes at 1000 by 750.
        bmOptions.inSampleSize = scaleFactor;

        try (InputStream photo = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(photo, null, bmOptions);
        }
    }


    // results from speech input, the camera and the language selection
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQ_CODE_SPEECH_INPUT_FROM:
                if (resultCode == RESULT_OK && null != data) {
                    // requireNonNull throws NullPointerException if the results extra is missing;
                    // the first entry is the recognizer's best match.
                    ArrayList<String> result = Objects.requireNonNull(data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS));
                    input = result.get(0);
                    if (input.equals("")) {
                        process_tts.dismiss();
                        Toast.makeText(mContext, "Enter Text", Toast.LENGTH_SHORT).show();
                    } else {
                        // Spoken input passes through the same ad counter as the translate button.
                        showAddTransalation();
                    }
                    break;
                }
                // without a speech result this is handled like a photo result
            case PHOTO_REQUEST:
                if (resultCode == RESULT_OK) {
                    // The file is handed to the media scanner before it is decoded.
                    launchMediaScanIntent();
                    try {
                        Bitmap bitmap = decodeBitmapUri(this, imageUri);
                        String temph = "";
                        // isOperational reports whether the recognizer's on-device parts are
                        // ready; a null bitmap, from an unreadable file, also takes the else
                        // branch.
                        if (detector.isOperational() && bitmap != null) {
                            Frame frame = new Frame.Builder().setBitmap(bitmap).build();
                            // detect returns the blocks keyed in a SparseArray, and valueAt walks
                            // them in key order.
                            SparseArray<TextBlock> textBlocks = detector.detect(frame);
                            for (int index = 0; index < textBlocks.size(); index++) {
                                //extract scanned text blocks here
                                TextBlock tBlock = textBlocks.valueAt(index);
                                // Each block is followed by a blank line, so blocks "Hello" and
                                // "World" end up as "Hello\n\nWorld\n\n" before the final newline
                                // is added below.
                                temph += tBlock.getValue() + "\n\n";
                                for (Text line : tBlock.getComponents()) {
                                    //extract scanned text lines here
                                    String lines = "";
                                    lines += line.getValue() + "\n";
                                    for (Text element : line.getComponents()) {
                                        //extract scanned text words here
                                        String words = "";
                                        words += element.getValue();
                                    }
                                }
                            }
                            // No blocks means the photo held no readable text; a message replaces
                            // the input instead of leaving it empty.
                            if (textBlocks.size() == 0) {
                                edInput.setText("Scan Failed: Found nothing to scan");
                            } else {
                                edInput.setText(temph + "\n");

                            }
                        } else {
                            edInput.setText("Could not set up the detector!");
                        }
                    } catch (Exception e) {
                        Toast.makeText(this, "Failed to load Image", Toast.LENGTH_SHORT)
                                .show();

                    }
                }
                break;
            case commingfromSelectLang:
                // onActivityResult runs just before onResume on the way back, so the values stored
                // here are already set when onResume checks commingfrom.
                if (resultCode == Activity.RESULT_OK) {
                    commingfrom = data.getStringExtra("selectlangActivity");
                    isReturnFromLeft = data.getBooleanExtra("return",true);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Purchased users get no interstitials; otherwise one is preloaded when none is ready, so
        // showAddTransalation can show it at once.
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {
            if (!mGoogleAds.isInterstitialAdLoaded()) {
                mGoogleAds.callInterstitialAds(false);
            }
        }
        isBreakAd = false;
        // The labels are reloaded only after a selection result, which picks up whatever pair is
        // stored in preferences by then.
        if (commingfrom.equalsIgnoreCase("yes")){
            iniatdefaultlangues();
            commingfrom = "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr);
        // Read before any translation can happen, because showAddTransalation divides by it.
        myvalue = SharedPref.getInstance(this).getLongPref("madcount", 2);
        // mContext must be set before widget, which builds the adapter and listeners with it.
        mContext = this;
        widget();
        // Runs after widget because it writes into txtFrom and txtTo, which widget looks up.
        iniatdefaultlangues();
        bannerContainer = findViewById(R.id.bannerContainer);
        // The banner loads only for users who have not purchased and when the Constants.mbanner
        // switch is on.
        if (!SharedPref.getInstance(this).getBooleanPref("app_purchased", false) && Constants.mbanner) {
            loadBannerAd();
        }

        mToolbar = findViewById(R.id.toolBar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("Text to Speech");
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // Restore state members from saved instance
        if (savedInstanceState != null) {
            try {
                imageUri = Uri.parse(savedInstanceState.getString(SAVED_INSTANCE_URI));
                edInput.setText(savedInstanceState.getString(SAVED_INSTANCE_RESULT));
            } catch (Exception e) {

            }
        }
        // The keyboard covers the layout rather than resizing or panning it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // mGoogleAds must exist before onResume, which runs after onCreate and checks the
        // interstitial.
        mGoogleAds = new GoogleAds(this);
        mGoogleAds.initializeInterstitialAd(getString(R.string.intertialid));
        mGoogleAds.setInterstitialAdListener(this);
        // The dialog cannot be cancelled by the user, so only the translation callbacks dismiss
        // it.
        process_tts = new Dialog(mContext);
        process_tts.setContentView(R.layout.dialog_processing_tts);
        process_tts.setCancelable(false);
        process_tts.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Intent detailsIntent = new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS);
        detailsIntent.setPackage("com.google.android.googlequicksearchbox");
        // An ordered broadcast restricted by setPackage to the Google search app asks for speech
        // language details; the reply goes to LanguageDetailsChecker.
        sendOrderedBroadcast(detailsIntent, null, new LanguageDetailsChecker(), null, Activity.RESULT_OK, null, null);
    }

    private void iniatdefaultlangues() {

        // With nothing stored the screen shows English(UK) to Spanish(ES), with locales en_GB and
        // es_ES.
        String tcountrycode = SharedPref.getInstance(mContext).getStringPref("tocountrycode", "ES");
        String fcountrycode = SharedPref.getInstance(mContext).getStringPref("fromcountrycode", "GB");
        String tolangcode = SharedPref.getInstance(mContext).getStringPref("tolangcodekey", "es");
        String fromlangcode = SharedPref.getInstance(mContext).getStringPref("fromlangcodekey", "en");
        SharedPref.getInstance(mContext).getStringPref("toimgkey", "fl_gb");
        SharedPref.getInstance(mContext).getStringPref("fromimgkey", "fl_es");
        String fromlanguagename = SharedPref.getInstance(mContext).getStringPref("fromlangnamekey", "English(UK)");
        String tlanguagename = SharedPref.getInstance(mContext).getStringPref("tolangnamekey", "Spanish(ES)");
        // Rebuilds the locale strings from the stored codes so they match the current pair.
        iniatlocale(tcountrycode, fcountrycode, tolangcode, fromlangcode);
        txtFrom.setText(fromlanguagename);
        txtTo.setText(tlanguagename);
    }


    private void iniatlocale(String toCountryCode, String fromCountryCode, String toLanguageCode, String fromLanguageCode) {
        // Example: Locale("es", "ES").toString() gives "es_ES"; the saved strings are what
        // mikeInput and onGetTranslation read later.
        Locale toLocale = new Locale(toLanguageCode, toCountryCode);
        Locale fromLocale = new Locale(fromLanguageCode, fromCountryCode);
        tolocale = toLocale.toString();
        fromlocal = fromLocale.toString();
        SharedPref.getInstance(mContext).savePref("tolocalekey", toLocale.toString());
        SharedPref.getInstance(mContext).savePref("fromlocalekey", fromLocale.toString());
    }


    private void getTranslation() {
        // With the default pair and isToFlag false this gives fcode "en" and tcode "es"; tcode
        // stays on the field for the speak button and the audio fallback.
        if (isToFlag) {
            fcode = SharedPref.getInstance(mContext).getStringPref("tolangcodekey", "es");
            tcode = SharedPref.getInstance(mContext).getStringPref("fromlangcodekey", "en");
        } else {
            tcode = SharedPref.getInstance(mContext).getStringPref("tolangcodekey", "es");
            fcode = SharedPref.getInstance(mContext).getStringPref("fromlangcodekey", "en");
        }
        Translator translator = new Translator(mContext, this);
        // Start the translation with the input words, ex. tcode = 'en', fcode ='es' , input = "Hola"
        translator.getTranslation(input, fcode, tcode);
        // This activity was passed in as the listener, and the result is delivered to
        // onGetTranslation below.
        translator.execute("");
    }

    private void showAddTransalation() {
        // With the default myvalue of 2: request 1 gives 1 % 2 = 1 and translates at once, request
        // 2 gives 0 and goes through the ad path, request 3 translates at once again.
        if (addcounter % myvalue == 0) {
            mOpenActivity = true;
            if (SharedPref.getInstance(this).getBooleanPref("app_purchased", false)) {
                getTranslation();
            } else {
                // The translation does not start here; adClosed or AdFailed runs it because
                // mOpenActivity is set.
                mGoogleAds.showInterstitialAds(false);
            }
        } else {
            getTranslation();
        }
        // The counter advances on every request, whichever path was taken.
        addcounter++;
    }

    public void funfrom(View v) {
        // funfrom and funTo differ only in the "val" extra, 2 here and 1 there; both return under
        // commingfromSelectLang.
        Intent intent_from = new Intent(this, SelectLnfFromActivity.class);
        intent_from.putExtra("val", 2);
        intent_from.putExtra("C","H");
        // If the selection screen is already in the task, these flags bring that instance forward
        // instead of stacking a new one.
        intent_from.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent_from,commingfromSelectLang);
    }

    public void funTo(View v) {
        Intent intent_to = new Intent(this, SelectLnfFromActivity.class);
        intent_to.putExtra("val", 1);
        intent_to.putExtra("C","H");
        intent_to.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent_to,commingfromSelectLang);
    }

    // the history, newest first
    private void showRecent() {
        // The list is cleared first so reloading never duplicates rows.
        mainlist.clear();
        mainlist.addAll(DBManager.getInstance(this).showRecentData());
        mainlstAdapter.notifyDataSetChanged();
        // The empty-state view shows only when the database returned no rows.
        linearNoData.setVisibility(mainlist.size() == 0 ? View.VISIBLE : View.GONE);
    }

    public void edCopy() {
        // Empty input shows a toast instead of putting an empty string on the clipboard.
        if (edInput.getText().toString().equals("")) {
            Toast.makeText(mContext, "No text to copy", Toast.LENGTH_SHORT).show();
        } else {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(edInput.getText().toString());
            Toast.makeText(mContext, "Text Copied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onclick(View view, int position, String type, int index) {
        // The position is kept on the field because the delete and scroll branches read it as
        // dbflag.
        dbflag = position;
        switch (type) {
            case "speakS":
                // Any speech still running is cut off before the tapped item is spoken.
                if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
                    mTextToSpeech.stop();
                }
                final int value1 = position;
                intertialflag2++;
                if (Constants.isNetworkConnected(mContext) == false) {
                    Toast.makeText(mContext, "No internet connection", Toast.LENGTH_SHORT).show();
                } else {

                    if (mainlist.size() > 0) {
                        String slocalel = mainlist.get(value1).getSlocale();
                        // Stored locales use underscores, and forLanguageTag needs hyphens:
                        // "es_ES" becomes "es-ES", a Spanish locale for Spain.
                        Locale l = Locale.forLanguageTag(slocalel.replace('_', '-'));
                        speakData(l, mainlist.get(value1).getScode(), mainlist.get(value1).getMeaning());
                    }
                }
                break;
            case "DeleteS":
                if (mainlist.size() > 0) {
                    // The database row is matched by its translated text, then the same position
                    // is removed from the in-memory list.
                    DBManager.getInstance(this).deleteRecent(mainlist.get(dbflag).getMeaning());
                    mainlist.remove(dbflag);
                    mainlstAdapter.notifyItemRemoved(dbflag);
                    // Rebinds the rows after the removed one, so their shown positions match the
                    // shortened list.
                    mainlstAdapter.notifyItemRangeChanged(dbflag, mainlist.size());
                    if (mainlist.size() == 0) {
                        linearNoData.setVisibility(View.VISIBLE);
                    } else linearNoData.setVisibility(View.GONE);
                }
                break;
            case "StarS":
                final ImageView starbtn = (ImageView) view;
                // Favourite state is looked up by the row id, while removal from favourites
                // matches by the translated text.
                if ((DBManager.getInstance(this).isFavouriteWord(mainlist.get(position).getId()))) {
                    if (mainlist.size() > 0) {
                        starbtn.setImageResource(R.drawable.star_empty_white);
                        DBManager.getInstance(this).deleteFvrt(mainlist.get(position).getMeaning());
                    }
                } else {
                    // Every column of the recent row is copied into the favourites table, so the
                    // favourite holds its own copy of the data.
                    DBManager.getInstance(this).insertFvrt(mainlist.get(position).getFlang(), mainlist.get(position).getSlng(), mainlist.get(position).getWord(), mainlist.get(position).getMeaning(),
                            mainlist.get(position).getFcode(), mainlist.get(position).getScode(), mainlist.get(position).getFlocale(), mainlist.get(position).getSlocale(), mainlist.get(position).getId(), mainlist.get(position).getFimg(), mainlist.get(position).getSimg());
                    starbtn.setImageResource(R.drawable.ic_star_white);
                    linearNoData.setVisibility(View.GONE);
                }
                break;
            case "shareS":
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Translator Text");
                // Only the translation is shared, not the source text.
                shareIntent.putExtra(Intent.EXTRA_TEXT, mainlist.get(position).getMeaning());
                startActivity(Intent.createChooser(shareIntent, "Share Text"));
                break;
            case "copyS":
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(mainlist.get(position).getMeaning());
                Toast.makeText(mContext, "Text Copied", Toast.LENGTH_SHORT).show();
                break;
            // Same removal as DeleteS, but the empty-state view is not updated.
            case "DeleteF":
                if (mainlist.size() > 0) {
                    DBManager.getInstance(this).deleteRecent(mainlist.get(dbflag).getMeaning());
                    mainlist.remove(dbflag);
                    mainlstAdapter.notifyItemRemoved(dbflag);
                    mainlstAdapter.notifyItemRangeChanged(dbflag, mainlist.size());
                }
                break;
            case "Scroll":
               viewOnTextTask1();
                break;
        }
    }

    private void viewOnTextTask1() {
        // Example: with 5 rows, a click on position 4 is the last row, and the list scrolls toward
        // position 5 so the item is fully shown.
        if (dbflag == mainlst_view.getAdapter().getItemCount()-1){
            mainlst_view.smoothScrollToPosition(mainlst_view.getAdapter().getItemCount());
        }
    }

    public void swapefun(View v) {
        if (swapState == 0){
            // Rotating to 360 and back to 0 on alternate taps makes every tap animate; rotating to
            // 360 twice would not move.
            imgSwape.animate().rotation(360);
            swapState = 1;
        }else {
            swapState = 0;
            imgSwape.animate().rotation(0);
        }
        // All ten values are read before any is written, so no write overwrites a value that a
        // later swap step still needs.
        String tempfromLocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
        String temptoLocale = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
        String temptoCountryCode = SharedPref.getInstance(mContext).getStringPref("tocountrycode", "ES");
        String tempfromCountryCode = SharedPref.getInstance(mContext).getStringPref("fromcountrycode", "GB");
        String temptoLanguageCode = SharedPref.getInstance(mContext).getStringPref("tolangcodekey", "es");
        String tempfromLanguageCode = SharedPref.getInstance(mContext).getStringPref("fromlangcodekey", "en");
        String temptoImgkey = SharedPref.getInstance(mContext).getStringPref("toimgkey", "fl_es");
        String tempfromImgkey = SharedPref.getInstance(mContext).getStringPref("fromimgkey", "fl_gb");
        String temptolangnamekey = SharedPref.getInstance(mContext).getStringPref("tolangnamekey", "Spanish(ES)");
        String tempfromlangnamekey = SharedPref.getInstance(mContext).getStringPref("fromlangnamekey", "English(UK)");

        // Each from key receives the old to value and the reverse; for example, the default en to
        // es pair becomes es to en.
        SharedPref.getInstance(mContext).savePref("fromlocalekey", temptoLocale);
        SharedPref.getInstance(mContext).savePref("tolocalekey", tempfromLocale);
        SharedPref.getInstance(mContext).savePref("tocountrycode", tempfromCountryCode);
        SharedPref.getInstance(mContext).savePref("fromcountrycode", temptoCountryCode);
        SharedPref.getInstance(mContext).savePref("tolangcodekey", tempfromLanguageCode);
        SharedPref.getInstance(mContext).savePref("fromlangcodekey", temptoLanguageCode);
        SharedPref.getInstance(mContext).savePref("toimgkey", tempfromImgkey);
        SharedPref.getInstance(mContext).savePref("fromimgkey", temptoImgkey);
        SharedPref.getInstance(mContext).savePref("tolangnamekey", tempfromlangnamekey);
        SharedPref.getInstance(mContext).savePref("fromlangnamekey", temptolangnamekey);

        // The labels are updated from the values read before the swap, which are now the new from
        // and to names.
        txtFrom.setText(temptolangnamekey);
        txtTo.setText(tempfromlangnamekey);
    }


    // receives the translated text
    @Override
    public void onGetTranslation(String translatedText) {
        try {
            // An empty result is reported as a network problem, and the dialog is closed so the
            // screen does not stay blocked.
            if (TextUtils.isEmpty(translatedText)) {
                Toast.makeText(mContext, "No internet connection", Toast.LENGTH_SHORT).show();
                process_tts.dismiss();
            } else {
                Log.i("Translation", translatedText);
                // output is kept on the field for the history insert and the output panel below.
                output = translatedText;
                edInput.setText("");
                String fromlanguagename;
                String tolanguagename;
                String fromlangcode;
                String tolangcode;
                String fromimage;
                String toimage;
                // The same direction rule as getTranslation, so names, codes and flag images match
                // the languages actually used.
                if (isToFlag) {
                    SharedPref.getInstance(mContext).getStringPref("fromcountrycode ", "GB");
                    SharedPref.getInstance(mContext).getStringPref("tocountrycode", "ES");
                    tolangcode = SharedPref.getInstance(mContext).getStringPref("fromlangcodekey", "en");
                    fromlangcode = SharedPref.getInstance(mContext).getStringPref("tolangcodekey", "es");
                    toimage = SharedPref.getInstance(mContext).getStringPref("fromimgkey", "fl_gb");
                    fromimage = SharedPref.getInstance(mContext).getStringPref("toimgkey", "fl_es");
                    fromlanguagename = SharedPref.getInstance(mContext).getStringPref("tolangnamekey", "Spanish(ES)");
                    tolanguagename = SharedPref.getInstance(mContext).getStringPref("fromlangnamekey", "English(UK)");
                } else {
                    SharedPref.getInstance(mContext).getStringPref("tocountrycode", "ES");
                    SharedPref.getInstance(mContext).getStringPref("fromcountrycode", "GB");
                    tolangcode = SharedPref.getInstance(mContext).getStringPref("tolangcodekey", "es");
                    fromlangcode = SharedPref.getInstance(mContext).getStringPref("fromlangcodekey", "en");
                    toimage = SharedPref.getInstance(mContext).getStringPref("toimgkey", "fl_es");
                    fromimage = SharedPref.getInstance(mContext).getStringPref("fromimgkey", "fl_gb");
                    tolanguagename = SharedPref.getInstance(mContext).getStringPref("tolangnamekey", "Spanish(ES)");
                    fromlanguagename = SharedPref.getInstance(mContext).getStringPref("fromlangnamekey", "English(UK)");
                }
                // The locales follow the direction too; tolocale then picks the voice for the
                // spoken output.
                if (isToFlag) {
                    tolocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
                    fromlocal = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
                } else {
                    fromlocal = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
                    tolocale = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
                }

                try {
                    process_tts.dismiss();
                    // input is the text that getTranslation sent, so the stored row pairs that
                    // source text with this output.
                    DBManager.getInstance(this).insertRecent(fromlanguagename, tolanguagename, fromlangcode, tolangcode, input,
                            output, fromlocal, tolocale, 1, fromimage, toimage, "no");
                    // The list is reloaded so the new entry appears right away.
                    showRecent();
                    edInput.setText("");
                    setTranslation(output);
                    // Example: tolocale "es_ES" becomes tag "es-ES", and tcode "es" is used if the
                    // engine cannot speak that locale.
                    speakData(Locale.forLanguageTag(tolocale.replace('_', '-')), tcode, output);
                } catch (Exception e) {

                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void adClosed() {
        // Runs the translation that showAddTransalation deferred for the ad, then refreshes the
        // locales for the same direction.
        if (mOpenActivity) {
            getTranslation();
            if (isToFlag) {
                tolocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
                fromlocal = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
            } else {
                fromlocal = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
                tolocale = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
            }
            // Cleared so that later ad events, with no translation pending, start nothing.
            mOpenActivity = false;
        }
    }

    @Override
    public void adLoaded() {

    }


    /**
     * Method to add translation.
     *
     * @param output the translated words.
     */
    public void setTranslation(final String output) {
        // The views are looked up on each call; the panel becomes visible the first time a
        // translation arrives.
        TextView textView = findViewById(R.id.txtOutPut);
        ImageView imgViewSpeak = findViewById(R.id.imgViewSpeak);
        ImageView imgViewCopy = findViewById(R.id.imgViewCopy);
        textView.setText(output);
        linearBottomTranslation.setVisibility(View.VISIBLE);
        // The listener captures this call's output, so copy always copies the translation
        // currently shown.
        imgViewCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(output);
                Toast.makeText(mContext, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });
        imgViewSpeak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tolocale and tcode are read when the button is tapped, so a later translation
                // changes the voice used here.
                Locale l = Locale.forLanguageTag(tolocale.replace('_', '-'));
                speakData(l, tcode, output);
            }
        });
    }

    @Override
    public void AdFailed() {
        // Same handling as adClosed, so a translation held back for an ad still runs when the ad
        // cannot be shown.
        if (mOpenActivity) {
            getTranslation();
            if (isToFlag) {
                tolocale = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
                fromlocal = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
            } else {
                fromlocal = SharedPref.getInstance(mContext).getStringPref("fromlocalekey", "en");
                tolocale = SharedPref.getInstance(mContext).getStringPref("tolocalekey", "es");
            }
            mOpenActivity = false;
        }
    }


    /**
     * The new player is never playing, so the else branch always runs. The previous player in
     * mMediaPlayer is released by stopMediaplayer before it is replaced.
     */
    private void speakData(final Locale locale, String lang, String text) {
        stopMediaplayer();
        mMediaPlayer = new MediaPlayer();
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
            initilizemedia(locale, lang, text);
        } else {
            initilizemedia(locale, lang, text);
        }
    }

    public void initilizemedia(Locale locale, String lang, String text) {
        // The first call only creates the engine; its onInit calls speakData again, which comes
        // back here with the engine set.
        if (mTextToSpeech == null) {
            initializeTts(locale, lang, text);
        } else {
            // setLanguage returns a status code; missing voice data or an unsupported locale sends
            // the text to the streamed-audio fallback.
            int result = mTextToSpeech.setLanguage(locale);
            if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                getAudio(text, lang);
            } else {
                ttsGreater21(text);
            }
        }
    }

    private void initializeTts(final Locale locale, final String lang,
                               final String text) {
        // Engine setup is asynchronous, and onInit reports the outcome later.
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    if (locale != null) {
                        // 0.7 is slower than the normal rate of 1.0.
                        mTextToSpeech.setSpeechRate(0.7f);// Setting speech Rate
                        speakData(locale, lang, text);
                    }
                } else {
                    // The field is cleared so the next speak request tries to create the engine
                    // again.
                    mTextToSpeech = null;
                    Toast.makeText(mContext, "Error", Toast.LENGTH_SHORT).show();

                }
            }
        });
    }


    private void getAudio(final String text, String lcode) {
        try {
            // The URL template is loaded once and cached in Constants.oProvider for later calls.
            if (Constants.oProvider.equals("")) {
                Constants.oProvider = FileIOUtils.getOData(mContext);
            }
            String str_url = Constants.oProvider;
            // The text is URL-encoded first; for example, "hola mundo" becomes "hola+mundo".
            String encodedText = URLEncoder.encode(text, "UTF-8");
            // "**" in the template takes the language code and "##" takes the encoded text.
            str_url = str_url.replace("**", lcode);
            String audioUrl = str_url.replace("##", encodedText);
            // Any earlier player is released before a new one is created, so only one player holds
            // resources.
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
            mMediaPlayer.setDataSource(audioUrl);
            // prepareAsync returns at once; onPrepared starts playback once the stream is ready.
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    if (!mediaPlayer.isPlaying()) {
                        mediaPlayer.start();
                    }
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                    Toast.makeText(mContext, "Audio Comming Soon", Toast.LENGTH_SHORT).show();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mmediaPlayer) {
                    // The finished player itself is released, never a newer one in the field; if
                    // the field still points at it, stopMediaplayer's try swallows the exception.
                    mmediaPlayer.stop();
                    mmediaPlayer.release();
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void ttsUnder20(String text) {
        if (mTextToSpeech != null) {
            HashMap<String, String> map = new HashMap<>();
            // Old-style speak call with the utterance id passed in a parameter map.
            map.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "MessageId");
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, map);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void ttsGreater21(String text) {
        if (mTextToSpeech != null) {
            // The activity's hash code serves as the utterance id; QUEUE_FLUSH drops anything
            // still queued, so only the latest text is spoken.
            String utteranceId = this.hashCode() + "";
            mTextToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        }
    }


    public void stopMediaplayer() {
        try {
            // Both branches release the player and clear the field, so the next caller always
            // starts from null.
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
        } catch (final Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The media player is released first, then speech is stopped.
        stopMediaplayer();
        // Speech is stopped and the engine shut down with the screen; the text recognizer and the
        // banner are released too.
        if (mTextToSpeech != null && mTextToSpeech.isSpeaking()) {
            mTextToSpeech.stop();
        }
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        // detector was built in widget, which onCreate always calls, so it is set by this point.
        detector.release();
        if (adView != null) {
            adView.destroy();
        }
    }

    private void loadBannerAd() {
        // Create a new ad view.
        adView = new AdView(this);
        // The ad unit id comes from string resources, and the size is computed from the container
        // width.
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        // The "collapsible" extra set to "bottom" asks AdMob for a collapsible banner anchored at
        // the bottom.
        extras.putString("collapsible", "bottom");
        // Create an ad request.
        AdRequest adRequest =
                new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                        .build();
        // Add the AdView to the view hierarchy. The view will have no size until the ad is loaded.
        bannerContainer.addView(adView);
        // Start loading the ad in the background.
        adView.loadAd(adRequest);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        DisplayMetrics outMetrics = null;
        WindowMetrics windowMetrics = null;
        // From Android R on, window bounds come from WindowMetrics; older versions fill
        // DisplayMetrics from the default display.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            outMetrics = new DisplayMetrics();
            Display display = getWindowManager().getDefaultDisplay();
            display.getMetrics(outMetrics);
        }

        Rect bound = null;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            bound = windowMetrics.getBounds();
        }

        // The container can still be 0 pixels wide before layout; on R and later the window width
        // is used then, while older versions always use the display width.
        float widthPixels = bannerContainer.getWidth();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (widthPixels == 0) {
                widthPixels = bound.width();
            }
        } else widthPixels = outMetrics.widthPixels;

        float density = getResources().getDisplayMetrics().density;
        // Pixels become density-independent units; for example, 1080 pixels at density 2.75 gives
        // (int) 392.7 = 392.
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onSeletecLanguage(View view, int position, String type, String listnerclick) {
    }

}
