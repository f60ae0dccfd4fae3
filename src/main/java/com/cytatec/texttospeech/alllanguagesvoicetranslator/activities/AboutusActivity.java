/*
 * Shows the about-us layout and, when it holds a toolbar with id toolBar, installs that toolbar as
 * the action bar titled "About Us", with a back arrow that runs the normal back navigation.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public class AboutusActivity extends AppCompatActivity {
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        mToolbar = findViewById(R.id.toolBar);

        // findViewById returns null if the layout has no toolBar view, and then the screen shows
        // without a toolbar or back arrow.
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            // The action bar title is cleared, and the text is then put on the toolbar itself.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("About Us");
            mToolbar.setNavigationIcon(R.drawable.ic_arrow_back);

            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
    }
}
