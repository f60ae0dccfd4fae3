/*
 * Shows a searchable language list with flags and a radio mark, like SelectLangAdapter, but the
 * marked name depends on the val passed to the constructor: 1 marks fromlanguageName, any other
 * value TolanguageName, matched without regard to case. A tap writes no preferences; it only
 * reports the row's position, flag id and language name to the listener. setData keeps a backup in
 * the static dummylst, from which filter rebuilds the visible rows.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;

import java.util.ArrayList;
import java.util.Locale;

public class SelectLangPhasesAdapter extends RecyclerView.Adapter<SelectLangPhasesAdapter.Holder> {
    Context context;
    ArrayList<LanguagesModel> arrayList;

    int val;
    SelectLangInterface clickListener;
    /**
     * Shared by every instance of this class and replaced by each setData call, so filter needs
     * setData to have run first.
     */
    public static ArrayList<LanguagesModel> dummylst;
    String fromlanguageName,TolanguageName;
    int recentpos1=0;

    ArrayList<LanguagesModel> recentlst;

    public SelectLangPhasesAdapter(Context context, int val) {
        this.context = context;
        this.val=val;
        arrayList = new ArrayList<>();
        recentlst= new ArrayList<>();
    }
    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<LanguagesModel> arrayList, String fromlanguageName, String TolanguageName) {
        this.fromlanguageName = fromlanguageName;
        this.TolanguageName = TolanguageName;
        // Keeps the caller's list object itself, so filter's changes to arrayList show up in that
        // list as well.
        this.arrayList=arrayList;
        dummylst= new ArrayList<>();
        dummylst.addAll(this.arrayList);
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.custom_row_select_from, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, @SuppressLint("RecyclerView") final int position) {

        String drawableName = "drawable/" +arrayList.get(position).getFlag();
        int imageResource = context.getResources().getIdentifier(drawableName, null, context.getPackageName());
        // getIdentifier returns 0 for a flag name with no drawable, and in that case the image is
        // left untouched.
        if (imageResource > 0) {
            holder.imageView.setImageResource(imageResource);
        }
        holder.language.setText(arrayList.get(position).getLanguage());
        // Example: with val 1 and fromlanguageName "english", the row "English" shows its radio
        // button and every other row hides it.
        if(val==1){
            if (arrayList.get(position).getLanguage().equalsIgnoreCase(fromlanguageName)) {
                holder.radioButton.setVisibility(View.VISIBLE);
            } else {
                holder.radioButton.setVisibility(View.GONE);
            }
        }else {
            if (arrayList.get(position).getLanguage().equalsIgnoreCase(TolanguageName)) {
                holder.radioButton.setVisibility(View.VISIBLE);
            } else {
                holder.radioButton.setVisibility(View.GONE);
            }
        }


        // The listener is called without a null check, so setClickListener must come before any
        // tap; position is the index in the current, possibly filtered, list.
        holder.linear_customrow.setOnClickListener(view -> {
                clickListener.onclick(view, position,"rad",imageResource);
                clickListener.onSeletecLanguage(view, position,"rad",arrayList.get(position).getLanguage());
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView language;
        RadioButton radioButton;
        ImageView imageView;
        LinearLayout linear_customrow;

        public Holder(View v) {
            super(v);
            language = v.findViewById(R.id.txtlang);
            imageView = v.findViewById(R.id.imgFlag);
            radioButton = v.findViewById(R.id.radLng);
            linear_customrow= v.findViewById(R.id.linear_customrow);
        }
    }

    public void setClickListener(SelectLangInterface clickListener) {

        this.clickListener=clickListener;
    }

    /**
     * The query and each name are lowercased with the default locale and a name is kept when it
     * contains the query, while an empty query copies every backup row back into arrayList, the
     * list object passed to setData.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        arrayList.clear();
        if (charText.length() == 0) {
            arrayList.addAll(dummylst);
        } else {{
            for (LanguagesModel c : dummylst) {
                if (c.getLanguage().toLowerCase(Locale.getDefault()).startsWith(charText) || c.getLanguage().toLowerCase(Locale.getDefault()).contains(charText)) {
                    arrayList.add(c);
                    notifyDataSetChanged();
                }
            }
        }}
        notifyDataSetChanged();
    }

}
