/*
 * Lets the user pick a language from a searchable list with a flag per row and a radio mark on the
 * current choice. setData loads the rows and keeps a backup copy in the static dummylst, which
 * filter uses to rebuild the visible list from a search query. SelectLnfFromActivity.passedArg
 * chooses the side: 2 means the "from" language, any other value the "to" language, and that
 * decides both which name is marked and which preference file a tap writes. A tap saves the row's
 * language fields, then calls the listener's onclick and onSeletecLanguage in that order.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SelectLnfFromActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;

import java.util.ArrayList;
import java.util.Locale;

public class SelectLangAdapter extends RecyclerView.Adapter<SelectLangAdapter.Holder> {
    Context context;
    ArrayList<LanguagesModel> arrayList;
    ArrayList<LanguagesModel> recentlst;
    int val;
    int recentpos1 = 0;
    SelectLangInterface clickListener;
    /**
     * Static, so every instance shares one backup and the latest setData call replaces it; filter
     * reads it and throws NullPointerException if setData was never called.
     */
    public static ArrayList<LanguagesModel> dummylst;
    String fromlanguageName,TolanguageName;

    public SelectLangAdapter(Context context, int val) {
        this.context = context;
        this.val = val;
        arrayList = new ArrayList<>();
        recentlst = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(ArrayList<LanguagesModel> arrayList,String fromlanguageName,String TolanguageName) {
        this.fromlanguageName = fromlanguageName;
        this.TolanguageName = TolanguageName;
        // arrayList becomes the caller's own list object, so filter's clear and add calls change
        // that list too, while dummylst is a separate copy, which is what lets an empty query
        // bring back every row.
        this.arrayList = arrayList;
        dummylst = new ArrayList<>();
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
        // Rows with no matching drawable (id 0) show no flag, not the recycled view's old one.
        if (imageResource > 0) {
            holder.imageView.setImageResource(imageResource);
        } else {
            holder.imageView.setImageDrawable(null);
        }

        holder.language.setText(arrayList.get(position).getLanguage());

        LanguagesModel languagesModel = new LanguagesModel();
        // getRecent and getRightRecent take the language name from fromlanguageName or
        // TolanguageName given to setData, not from preferences, so only that name decides the
        // mark below, and the comparison is case sensitive.
        if (SelectLnfFromActivity.passedArg == 2) {
            languagesModel = getRecent();

        }
        else
        {
            languagesModel = getRightRecent();
        }

        // only the currently selected language shows its radio button
        if (arrayList.get(position).getLanguage().equals(languagesModel.getLanguage())) {


            holder.radioButton.setVisibility(View.VISIBLE);

        } else {
            holder.radioButton.setVisibility(View.GONE);

        }


        // clickListener is not checked for null here, so setClickListener must be called before
        // any tap.
        holder.linear_customrow.setOnClickListener(view -> {

            {
            if (SelectLnfFromActivity.passedArg == 2){
                // For example, with passedArg 2, tapping row 3 writes row 3's language, country
                // code, language code, flag and id into the "RecentPosition" preference file
                // before the listener is told.
                savePref("RecentPosition", position);
                // imageResource is the id resolved during this bind and is 0 when the row's flag
                // name has no drawable.
                clickListener.onclick(view, position, "rad", imageResource);
                clickListener.onSeletecLanguage(view, position, "rad", arrayList.get(position).getLanguage());
            }
            else
            {
                savePref("RecentRightPosition", position);
                clickListener.onclick(view, position, "rad", imageResource);
                clickListener.onSeletecLanguage(view, position, "rad", arrayList.get(position).getLanguage());



            }

            }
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
            linear_customrow = v.findViewById(R.id.linear_customrow);
        }

    }

    public void setClickListener(SelectLangInterface clickListener) {

        this.clickListener = clickListener;
    }

    /**
     * Lowercases the query with the default locale and rebuilds arrayList from dummylst with every
     * language whose lowercased name contains it; for example "ish" keeps "English" and "Spanish",
     * and an empty query restores all rows. Positions shift after filtering, which is why savePref
     * reads the model from arrayList at the tapped position.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        arrayList.clear();
        if (charText.length() == 0) {
            arrayList.addAll(dummylst);
        } else {
            {
                for (LanguagesModel c : dummylst) {
                    if (c.getLanguage().toLowerCase(Locale.getDefault()).startsWith(charText) || c.getLanguage().toLowerCase(Locale.getDefault()).contains(charText)) {
                        arrayList.add(c);
                        notifyDataSetChanged();
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * prefName names the preference file, and position is an index into the current, possibly
     * filtered, list.
     */
    public void savePref(String prefName, int position) {
        // prefName is used as the preference file name while the keys inside are fixed, so the two
        // sides keep separate records under the same key names.
        SharedPreferences sharedPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        String langName= arrayList.get(position).getLanguage();
        String countrycode= arrayList.get(position).getCountry_code();
        String language_code= arrayList.get(position).getLanguage_code();
        String flag= arrayList.get(position).getFlag();
        int   Id= arrayList.get(position).getId();
        editor.putString("language", langName);
        editor.putString("countrycode", countrycode);
        editor.putString("langcode", language_code);
        editor.putString("flag", flag);
        editor.putInt("id", Id    );
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // getRecent sees the new values on the next bind.
        editor.apply();
    }

    public void savePrefLang(String prefName, int position, String key) {
        // Stores position under the fixed key "position" in the file named by prefName.
        SharedPreferences sharedPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt("position", position);
        editor.apply();
    }

    public int getPref(String prefName, String key) {
        SharedPreferences sharedPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
        // Returns 0 when the key has never been stored.
        return sharedPref.getInt(key, 0);
    }

    /**
     * Builds the "from" side's stored selection: country code, language code, flag and id come
     * from "RecentPosition" with empty or 0 defaults, while the name is the one given to setData.
     */
    public LanguagesModel getRecent() {
        LanguagesModel languagesModel = new LanguagesModel();
        SharedPreferences sharedPref;
        sharedPref = context.getSharedPreferences("RecentPosition", Context.MODE_PRIVATE);

        languagesModel.setLanguage(fromlanguageName);
        languagesModel.setCountry_code(sharedPref.getString("countrycode",""));
        languagesModel.setLanguage_code(sharedPref.getString("langcode",""));
        languagesModel.setFlag(sharedPref.getString("flag",""));
        languagesModel.setId(sharedPref.getInt("id",0));

        return languagesModel;
    }

    /**
     * Mirrors getRecent for the "to" side, reading "RecentRightPosition" and taking TolanguageName
     * as the name.
     */
    public LanguagesModel getRightRecent() {
        LanguagesModel languagesModel = new LanguagesModel();
        SharedPreferences sharedPref;
        sharedPref = context.getSharedPreferences("RecentRightPosition", Context.MODE_PRIVATE);

        languagesModel.setLanguage(TolanguageName);
        languagesModel.setCountry_code(sharedPref.getString("countrycode",""));
        languagesModel.setLanguage_code(sharedPref.getString("langcode",""));
        languagesModel.setFlag(sharedPref.getString("flag",""));
        languagesModel.setId(sharedPref.getInt("id",0));

        return languagesModel;
    }



}
