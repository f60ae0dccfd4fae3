/*
 * Shows saved translations as a chat list, one custom_row_chat card per FavrouitModel. Each bind
 * fills the texts and two flag images, then asks the DBManager singleton whether the row's id is a
 * favourite to pick the star icon. Button taps are not handled here: each is passed to the
 * SelectLangInterface set through setClickListener, with the row position and an action string.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.FavrouitModel;

import java.util.ArrayList;

public class ConversationalAdapter extends RecyclerView.Adapter<ConversationalAdapter.Holder> {

    /**
     * Rows in display order; the caller's list object is shared, not copied, and a position
     * indexes it directly.
     */
    ArrayList<FavrouitModel> list;
    ArrayList<FavrouitModel> list2;
    Context context;
    int f = 0;
    DBManager dbManager;
    int count = 0;
    int angle = 0;
    int isfavt;
    private AdView adView;
    AdRequest adRequest;

    int pos;
    int tolng;
    int addcounter;
    /**
     * Null until setClickListener is called; while null, every button tap on a row is ignored.
     */
    SelectLangInterface clickListener;

    public ConversationalAdapter(ArrayList<FavrouitModel> list, Context context, int isfavt) {
        this.list = list;
        this.context = context;
        this.isfavt = isfavt;

    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row_chat, parent, false);
        return new Holder(view);
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(Holder holder, int position) {

        // Word goes in the first text view and meaning in the second, and the flags below match,
        // with the Fimg drawable on the input flag and Simg on the translated one.
        holder.txtFirst.setText(list.get(position).getWord());
        holder.txtSecond.setText(list.get(position).getMeaning());

        try {
            // getIdentifier looks up a drawable by its name in this app's package, so the model
            // stores drawable names rather than resource ids.
            int simg = context.getResources().getIdentifier("drawable/" + list.get(position).getSimg(), null, context.getPackageName());
            int fimg = context.getResources().getIdentifier("drawable/" + list.get(position).getFimg(), null, context.getPackageName());

            holder.flag_input.setImageResource(fimg);
            holder.flag_translated.setImageResource(simg);
        } catch (Exception e) {

        }
        // Logs the row id at error level, under the tag "id", on every bind.
        Log.e("id", list.get(position).getId() + "");

        // Both branches set an icon, so a recycled holder never keeps the star of the row it
        // showed before.
        if (DBManager.getInstance(context).isFavouriteWord(list.get(position).getId()) == true) {
            holder.btnStartConversation.setImageResource(R.drawable.ic_star_white);
        } else {
            holder.btnStartConversation.setImageResource(R.drawable.star_empty_white);
        }

        // Each listener captures the bind-time position and sends it with 0 and an action string.
        // The listener must match these exact strings: "Speak", "Start", "share", "copy".
        holder.btnSpeakerSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "Speak", 0);

                }
            }
        });
        // This button shows the favourite star, but its tap is sent as "Start".
        holder.btnStartConversation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "Start", 0);

                }
            }
        });
        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "share", 0);

                }
            }
        });
        holder.copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "copy", 0);

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // One row per list entry; an empty list shows nothing.
        return list.size();
    }

    /**
     * Caches the row's views. onBindViewHolder uses only the views looked up in the constructor.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView btnSpeakerFirst;

        private ImageView btnStarSecond;
        private ImageView btnSpeakerSecond;
        private ImageView btnStartConversation;
        private ImageView copy;
        private ImageView share;

        private ImageView flag_input;
        private ImageView flag_translated;


        private ImageView massenger, whatsapp, speaker, message;

        private TextView txtFirst;
        private TextView txtSecond;


        public Holder(View itemView) {
            super(itemView);

            btnStartConversation = itemView.findViewById(R.id.btnStartConversation);
            btnSpeakerSecond = itemView.findViewById(R.id.btnSpeakerSecond);

            flag_input = itemView.findViewById(R.id.flage_input);
            flag_translated = itemView.findViewById(R.id.flage_translated);


            txtFirst = itemView.findViewById(R.id.txtFirst);
            txtSecond = itemView.findViewById(R.id.txtSecond);

            copy = itemView.findViewById(R.id.copy);
            share = itemView.findViewById(R.id.share);


        }
    }

    /**
     * Replaces any earlier listener. It takes effect for taps made after this call, because the
     * bound listeners read the field when tapped.
     */
    public void setClickListener(SelectLangInterface clickListener) {
        this.clickListener = clickListener;
    }
}
