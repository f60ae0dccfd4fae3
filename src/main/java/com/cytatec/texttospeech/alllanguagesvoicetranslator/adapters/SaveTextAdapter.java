/*
 * Lists saved texts, each row with a title, body and date, and passes two kinds of taps to a
 * SelectLangInterface: a tap on the row's top area and a tap on its delete icon, told apart by the
 * string tag. The adapter keeps a reference to the caller's list and reads the row from it at
 * every bind.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.TextSaveModel;

import java.util.ArrayList;

public class SaveTextAdapter extends RecyclerView.Adapter<SaveTextAdapter.Holder> {

    ArrayList<TextSaveModel> textList = new ArrayList<>();
    Context context;

    SelectLangInterface clickListener;

    public SaveTextAdapter(Context context, ArrayList<TextSaveModel> textList) {
        // The caller's list object is kept as is, so entries it adds or removes change what the
        // rows show once the adapter is notified.
        this.textList = textList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.save_text_recycler, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_note_title.setText(textList.get(position).getTitle());
        holder.tv_text_body.setText(textList.get(position).getText());
        holder.tv_current_date.setText(textList.get(position).getCurrentDate());

        holder.linear_top.setOnClickListener(view -> {

            if (clickListener != null) {
                // The last argument is always 0 here; the listener finds the row only by position
                // and the "parnet" tag.
                clickListener.onclick(view, position, "parnet",  0);
            }


        });

        holder.delete.setOnClickListener(view -> {

            if (clickListener != null) {
                clickListener.onclick(view, position, "delete",  0);
                // Runs after the listener returns, so any change it made to textList, the same
                // list object the constructor received, is redrawn in full.
                notifyDataSetChanged();
            }

        });
    }

    @Override
    public int getItemCount() {
        return textList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView tv_note_title, tv_text_body, tv_current_date;
        private ImageView delete;
        private LinearLayout linear_top;

        public Holder(View v) {
            super(v);

            tv_note_title = v.findViewById(R.id.tv_note_title);
            tv_text_body = v.findViewById(R.id.tv_text_body);
            tv_current_date = v.findViewById(R.id.tv_current_date);
            linear_top = v.findViewById(R.id.linear_top);
            delete = v.findViewById(R.id.delete);
        }
    }

    public void setClickListener(SelectLangInterface clickListener) {

        this.clickListener = clickListener;
    }
}
