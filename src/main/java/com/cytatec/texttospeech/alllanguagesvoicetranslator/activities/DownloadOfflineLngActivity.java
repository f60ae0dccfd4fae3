/*
 * Lists the languages that TranslateViewModel offers, marks which of their models are already
 * downloaded, and hands row clicks back to the view model to download or delete a model. onCreate
 * asks the view model to fetch the downloaded models. Each emission of availableModels replaces
 * mDownloadedModelsList and rebuilds the adapter data from getAvailableLanguages. The adapter
 * reports clicks through itemClick, because this activity is passed to it as the listener.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.OfflineItemClickListner;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters.OfflineLangAdapter;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ActivityDownloadOfflineLngBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.viewmodel.TranslateViewModel;

import java.util.ArrayList;
import java.util.List;

public class DownloadOfflineLngActivity extends AppCompatActivity implements OfflineItemClickListner {
    private ActivityDownloadOfflineLngBinding binding;
    OfflineLangAdapter mOfflineLangAdapter;
    private TranslateViewModel viewModel;

    List<String> mDownloadedModelsList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityDownloadOfflineLngBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // A lifecycle owner is needed for LiveData bound in the layout to update the views.
        binding.setLifecycleOwner(this);
        // ViewModel setup
        viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

         // The adapter is created before the observer is registered, so setadapter always has an
         // instance when the first emission arrives.
         mOfflineLangAdapter = new OfflineLangAdapter(this,this);
        viewModel.fetchDownloadedModels();
        viewModel.availableModels.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> downloadedModels) {

                // Clearing before addAll makes each emission replace the list, so repeated updates
                // don't duplicate entries.
                mDownloadedModelsList.clear();
                mDownloadedModelsList.addAll(downloadedModels);
                setadapter();
                getString(R.string.downloaded_models_label, downloadedModels);
            }
        });


    }

    /**
     * Pairs every available language with the current downloaded list, then re-attaches the
     * adapter to the RecyclerView.
     */
    public void setadapter() {
        mOfflineLangAdapter.setDataList(viewModel.getAvailableLanguages(),mDownloadedModelsList);
        binding.myrecycler.setAdapter(mOfflineLangAdapter);
    }

    @Override
    public void itemClick(int position, TranslateViewModel.Language mLanguage, String type) {
        // The type is compared ignoring case, and any value other than delete or download does
        // nothing.
        if (type.equalsIgnoreCase("delete")) {

            viewModel.deleteLanguage(mLanguage);
        }
        else if(type.equalsIgnoreCase("download"))
        {
            viewModel.downloadLanguage(mLanguage);
        }
    }
}
