/*
 * Lists languages available for offline translation. A row shows a delete control when its code is
 * in the downloaded list, and a download control otherwise. Tapping download checks for a network
 * connection, swaps in a progress spinner and reports "download". Tapping delete reports "delete"
 * right away. setDataList supplies both lists and must be called before the list is shown, because
 * DataList has no value until then and getItemCount reads its size.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding.ItemOfflinelngDwonloadBinding;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.Constants;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.viewmodel.TranslateViewModel;

import java.util.ArrayList;
import java.util.List;

public class OfflineLangAdapter extends RecyclerView.Adapter<OfflineLangAdapter.DataViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * Starts at -1, meaning no position has been set; only setpostion changes it.
     */
    public int currentPosition = -1;

    List<TranslateViewModel.Language> DataList;
    public OfflineItemClickListner onItemClickListener;
    /**
     * Language codes whose models are on the device. Starts empty and is replaced by setDataList.
     */
    List<String> mDownloadedModelsList = new ArrayList<>();

    public OfflineLangAdapter(Context context, OfflineItemClickListner onItemClickListener) {
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public OfflineLangAdapter.DataViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfflinelngDwonloadBinding itemOfflinelngDwonloadBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_offlinelng_dwonload, parent, false);
        return new DataViewHolder(itemOfflinelngDwonloadBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final OfflineLangAdapter.DataViewHolder dataViewHolder, int position) {
        // Kept final so the click listeners report the language this row was bound with.
        final TranslateViewModel.Language language = DataList.get(position);
        dataViewHolder.mItemBinding.tvName.setText(language.getDisplayName());

        // With an empty downloaded list every row shows the download control.
        if (mDownloadedModelsList.size() > 0) {

            // Matches by code string: with downloaded ["en"], a row whose code is "en" shows
            // delete, and any other row shows download. Every branch sets all three views, so a
            // recycled row never keeps a spinner.
            if (mDownloadedModelsList.contains(DataList.get(position).getCode())) {
                dataViewHolder.mItemBinding.imgDelete.setVisibility(View.VISIBLE);
                dataViewHolder.mItemBinding.imgDownload.setVisibility(View.GONE);
                dataViewHolder.mItemBinding.pbLoading.setVisibility(View.GONE);
            } else {
                dataViewHolder.mItemBinding.imgDelete.setVisibility(View.GONE);
                dataViewHolder.mItemBinding.imgDownload.setVisibility(View.VISIBLE);
                dataViewHolder.mItemBinding.pbLoading.setVisibility(View.GONE);
            }
        } else {
            dataViewHolder.mItemBinding.imgDelete.setVisibility(View.GONE);
            dataViewHolder.mItemBinding.imgDownload.setVisibility(View.VISIBLE);
            dataViewHolder.mItemBinding.pbLoading.setVisibility(View.GONE);
        }

        dataViewHolder.mItemBinding.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a connection only a toast appears, and the row keeps its download
                // control.
                if (Constants.isNetworkConnected(context)) {
                    dataViewHolder.mItemBinding.pbLoading.setVisibility(View.VISIBLE);
                    dataViewHolder.mItemBinding.imgDownload.setVisibility(View.GONE);
                    // getAdapterPosition is read at tap time, so the position stays correct if
                    // rows moved after binding. It is RecyclerView.NO_POSITION (-1) if the row is
                    // no longer in the adapter.
                    onItemClickListener.itemClick(dataViewHolder.getAdapterPosition(), language, "download");
                } else
                    Toast.makeText(context, "Check your internet connection for offline downloading", Toast.LENGTH_SHORT).show();


            }
        });
        dataViewHolder.mItemBinding.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Delete has no network check and no spinner; the listener decides what happens
                // next.
                onItemClickListener.itemClick(dataViewHolder.getAdapterPosition(), language, "delete");
            }
        });

    }


    @Override
    public int getItemCount() {
        return DataList.size();
    }


    @Override
    public long getItemId(int position) {
        // Item id equals position, so ids are not tied to a particular language.
        return position;
    }

    public void setpostion(int pos) {
        this.currentPosition = pos;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {
        ItemOfflinelngDwonloadBinding mItemBinding;

        public DataViewHolder(@NonNull ItemOfflinelngDwonloadBinding itemBinding) {
            super(itemBinding.getRoot());
            mItemBinding = itemBinding;
        }
    }

    public void setDataList(List<TranslateViewModel.Language> dataList, List<String> downloadedModelsList) {
        this.DataList = dataList;
        this.mDownloadedModelsList = downloadedModelsList;
        // Stores both lists by reference and asks rows 0 to size-1 of the new list to rebind,
        // which reapplies the download and delete state.
        notifyItemRangeChanged(0, dataList.size());
    }

    @Override
    public void onClick(View v) {

    }
}
