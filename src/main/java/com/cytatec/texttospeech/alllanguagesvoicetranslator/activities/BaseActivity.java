/*
 * Template base for activities. onCreate sets the layout from getLayoutResource, stores the
 * application context, then calls initData before initViews, so views built in initViews can use
 * data that is already prepared. Subclasses that assign mGoogleAds get ad calls started on resume
 * and stopped on pause. The startActivity and startActivityforResult helpers build an explicit
 * intent to the given class, attach the bundle only when it is non-null, and print any launch
 * exception instead of rethrowing it.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.GoogleAds;

public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;
    /**
     * Stays null unless a subclass assigns it, and then onResume and onPause skip all ad calls.
     */
    protected GoogleAds mGoogleAds;

    protected abstract int getLayoutResource();

    protected abstract void initViews(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        mContext = getApplicationContext();
        // Subclasses rely on this order: data first, then views.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mGoogleAds != null)
            mGoogleAds.startAdsCall();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mGoogleAds != null)
            mGoogleAds.stopAdsCall();
    }

    protected void startActivity(Class clazz, Bundle bundle) {
        try {
            Intent intent = new Intent(BaseActivity.this, clazz);
            if (bundle != null)
                intent.putExtras(bundle);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void startActivity(Class clazz) {
        startActivity(clazz, null);
    }

    /**
     * Works like startActivity(Class, Bundle), but the result comes back through onActivityResult
     * tagged with requestCode.
     */
    protected void startActivityforResult(int requestCode, Class clazz, Bundle bundle) {
        try {
            Intent intent = new Intent(BaseActivity.this, clazz);
            if (bundle != null)
                intent.putExtras(bundle);
            startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void startActivityforResult(int requestCode, Class clazz) {
        startActivityforResult(requestCode, clazz, null);
    }

}
