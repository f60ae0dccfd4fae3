/*
 * Shows a list of languages with flags in a RecyclerView and marks the one currently chosen for
 * one side of a language pair with a visible radio button. The side is read from
 * SelectLnfFromActivity.passedArg at bind time and at click time: 2 means the source side, stored
 * in the RecentPosition preferences file, and any other value means the target side, stored in
 * RecentRightPosition. setData must run before rows bind, since it supplies the list and the two
 * current language names the radio check compares against. A row tap writes that language's fields
 * to the side's preference file, then passes the position and flag resource to the listener set
 * with setClickListenerRecent.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.RecentLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.activities.SelectLnfFromActivity;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.LanguagesModel;

import java.util.ArrayList;

public class SelectRecentLngAdapter extends RecyclerView.Adapter<SelectRecentLngAdapter.Holder> {
    Context context;
    ArrayList<LanguagesModel> arrayList;
    int val;
    RecentLangInterface clickListener;
    int pos;
    /**
     * Current source-side language name from setData; getRecent returns it as the name instead of
     * any stored name.
     */
    String fromlanguageName;
    /**
     * Current target-side language name from setData, used the same way by getRightRecent.
     */
    String TolanguageName;

    ArrayList<LanguagesModel> dummylst;

    /**
     * Starts with an empty list, so no rows appear until setData is called.
     */
    public SelectRecentLngAdapter(Context context, int val) {

        this.context = context;
        this.val = val;
        this.arrayList = new ArrayList<>();

    }

    /**
     * Appends lst to the items already held rather than replacing them, so calling it twice with
     * the same list shows each language twice; it also updates both current names and redraws
     * every row.
     */
    public void setData(ArrayList<LanguagesModel> lst, String from, String to) {
        this.fromlanguageName = from;
        this.TolanguageName = to;
        arrayList.addAll(lst);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custom_row_select_from, parent, false);
        return new Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {

        // The model's flag value is taken as a drawable name, so a flag of "fr" looks up
        // drawable/fr in this app's package.
        String mDrawableName = "drawable/" + arrayList.get(position).getFlag();


        // getIdentifier returns 0 when no drawable has that name.
        final int imageResource = context.getResources().getIdentifier(mDrawableName, null, context.getPackageName());


        // With no match the image view keeps whatever it showed before, which for a recycled row
        // is an earlier row's flag.
        if (imageResource > 0) {
            holder.imageView.setImageResource(imageResource);
        }

        holder.language.setText(arrayList.get(position).getLanguage());

        /////////////////checkforpos///////////////

        LanguagesModel lngmdl = new LanguagesModel();

        // The comparison below uses only the language name, and that name comes from setData
        // rather than from the preference file.
        if (SelectLnfFromActivity.passedArg == 2) {

            lngmdl = getRecent();


        } else {

            lngmdl = getRightRecent();


        }

        // The else branch is needed because holders are recycled and would otherwise keep a radio
        // made visible for an earlier row.
        if (arrayList.get(position).getLanguage().equals(lngmdl.getLanguage())) {

            holder.radioButton.setVisibility(View.VISIBLE);

        } else {

            holder.radioButton.setVisibility(View.GONE);
        }


        // position is the value captured at bind time; if the list changes without a rebind it can
        // refer to a different item.
        holder.linear_customrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no listener set, a tap neither saves the choice nor reports it.
                if (clickListener != null) {

                    if (SelectLnfFromActivity.passedArg == 2) {

                        // Saving comes before the callback, so a listener that reads the
                        // preference file already sees the new choice.
                        savePref("RecentPosition", position);

                        // imageResource is 0 when no flag drawable was found for this row.
                        clickListener.onclickRecent(view, position, "rad", imageResource);

                    } else {

                        savePref("RecentRightPosition", position);

                        clickListener.onclickRecent(view, position, "rad", imageResource);

                    }


                }

            }

        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    /**
     * Caches the row's views, looked up once per inflated custom_row_select_from row.
     */
    public class Holder extends RecyclerView.ViewHolder {

        TextView language;
        ImageView imageView;
        RadioButton radioButton;
        LinearLayout linear_customrow;

        public Holder(View itemView) {
            super(itemView);
            language = itemView.findViewById(R.id.txtlang);
            imageView = itemView.findViewById(R.id.imgFlag);
            radioButton = itemView.findViewById(R.id.radLng);
            linear_customrow = itemView.findViewById(R.id.linear_customrow);

        }
    }

    public void setClickListenerRecent(RecentLangInterface listener) {
        clickListener = listener;
    }


    /**
     * prefName names a whole SharedPreferences file, not an entry; each side keeps one file holding
     * the last chosen language.
     */
    public void savePref(String prefName, int position) {

        SharedPreferences cordinatePreferences = context.getSharedPreferences(prefName, context.MODE_PRIVATE);
        SharedPreferences.Editor myEditor = cordinatePreferences.edit();

        // Throws IndexOutOfBoundsException if position is not a valid index into the current list.
        String language = arrayList.get(position).getLanguage();
        String country_code = arrayList.get(position).getCountry_code();
        String lang_code = arrayList.get(position).getLanguage_code();
        String flag = arrayList.get(position).getFlag();
        int id = arrayList.get(position).getId();

        myEditor.putString("language", language);
        myEditor.putString("countrycode", country_code);
        myEditor.putString("langcode", lang_code);
        myEditor.putString("flag", flag);
        myEditor.putInt("id", id);
        // apply updates the in-memory values at once and writes to disk in the background.
        myEditor.apply();
    }

    /**
     * Builds the source side's current choice: codes, flag and id come from the RecentPosition
     * file, defaulting to empty strings and id 0 when nothing was saved, and the name comes from
     * setData.
     */
    public LanguagesModel getRecent() {
        LanguagesModel lngmdl = new LanguagesModel();
        SharedPreferences cordinatePreferences = context.getSharedPreferences("RecentPosition", Context.MODE_PRIVATE);


        String lang = fromlanguageName;
        String countrycode = cordinatePreferences.getString("countrycode", "");
        String langcode = cordinatePreferences.getString("langcode", "");
        String flag = cordinatePreferences.getString("flag", "");

        int id = cordinatePreferences.getInt("id", 0);


        lngmdl.setLanguage(lang);
        lngmdl.setCountry_code(countrycode);
        lngmdl.setLanguage_code(langcode);
        lngmdl.setFlag(flag);
        lngmdl.setId(id);

        return lngmdl;
    }

    /**
     * Same as getRecent for the target side, reading RecentRightPosition and using the target name
     * given to setData.
     */
    public LanguagesModel getRightRecent() {
        LanguagesModel lngmdl = new LanguagesModel();
        SharedPreferences cordinatePreferences = context.getSharedPreferences("RecentRightPosition", Context.MODE_PRIVATE);

        String lang = TolanguageName;
        String countrycode = cordinatePreferences.getString("countrycode", "");
        String langcode = cordinatePreferences.getString("langcode", "");
        String flag = cordinatePreferences.getString("flag", "");

        int id = cordinatePreferences.getInt("id", 0);


        lngmdl.setLanguage(lang);
        lngmdl.setCountry_code(countrycode);
        lngmdl.setLanguage_code(langcode);
        lngmdl.setFlag(flag);
        lngmdl.setId(id);

        return lngmdl;
    }
}
