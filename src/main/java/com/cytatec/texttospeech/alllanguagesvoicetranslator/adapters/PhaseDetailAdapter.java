/*
 * Shows phrase pairs in a RecyclerView, each row holding the source text, its translation and two
 * flag images, and hands taps on the speak, share and copy icons back to a PhaseDetailInterface.
 * onCreateViewHolder inflates item_phasesdetail and Holder looks up its views once, then
 * onBindViewHolder fills them for each position and wires the click handlers. The flags are read
 * from two stored string preferences rather than from the row model, so every row shows the same
 * pair. Taps do nothing until a listener has been registered with setClickListener.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.PhaseDetailInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.PhrasesConversionModel;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.SharedPref;

import java.util.ArrayList;

public class PhaseDetailAdapter extends RecyclerView.Adapter<PhaseDetailAdapter.Holder> {

    /**
     * Replaced by the constructor's argument, so the rows follow whatever the caller later does to
     * that same list object.
     */
    ArrayList<PhrasesConversionModel> list=new ArrayList<>();
    Context context;
    int tolng;
    int pos;
  int flagIndex=0;

    int count=0;
    int angle=0;

    PhaseDetailInterface clickListener;


    public PhaseDetailAdapter(ArrayList<PhrasesConversionModel> list, Context context) {
       this.list=list;
        this.context=context;
    }



    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_phasesdetail, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(Holder holder, @SuppressLint("RecyclerView") final int position) {

        holder.txtFirst.setText(list.get(position).getFromdetail());
        holder.txtSecond.setText(list.get(position).getTodetail());

        // Both keys fall back to "fl_us" when nothing is stored, and each stored value must be a
        // bare drawable name, since "drawable/" is prepended below.
        String lng_flag_from = SharedPref.getInstance(context).getStringPref("lang_Flag_from_ph", "fl_us");
        String lng_flag_to = SharedPref.getInstance(context).getStringPref("lang_Fag_to_ph", "fl_us");
        try {

            String drawableName = "drawable/" + lng_flag_to;
            // getIdentifier resolves "drawable/<name>" in this app's package to a resource id and
            // returns 0 when no drawable has that name.
            int imageResource = context.getResources().getIdentifier(drawableName, null, context.getPackageName());

            String drawableNamefrom = "drawable/" + lng_flag_from;
            int imageReso = context.getResources().getIdentifier(drawableNamefrom, null, context.getPackageName());

            // Any exception from the lookups or setters is caught and ignored, so the texts set
            // above still show.
            holder.flag_input.setImageResource(imageReso);
            holder.flag_translated.setImageResource(imageResource);

        } catch (Exception e) {

        }

        // The lambda captures the position given to this bind, and each tap sends that index, the
        // model at it and an action tag the listener tells apart by its string: "Speak" here, then
        // "share" and "copy".
        holder.btnSpeakerSecond.setOnClickListener(v -> {

            if (clickListener != null) {
                clickListener.onItemClick(position, list.get(position), "Speak");
            }

        });


        holder.share.setOnClickListener(v -> {


            if (clickListener != null) {
                clickListener.onItemClick(position, list.get(position), "share");
            }

        });

        holder.copy.setOnClickListener(v -> {


            if (clickListener != null) {
                clickListener.onItemClick(position, list.get(position), "copy");
            }

        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private ImageView btnStartConversation, btnSpeakerSecond, flag_input, flag_translated,copy,share
                , btnSpeakerFirst, btnStarSecond,speaker,message,whatsapp,massenger;
        private TextView txtFirst, txtSecond;

        public Holder(View itemView) {
            super(itemView);

            btnStartConversation = itemView.findViewById(R.id.btnStartConversation);
            btnSpeakerSecond = itemView.findViewById(R.id.btnSpeakerSecond);
            flag_input = itemView.findViewById(R.id.flage_input);
            flag_translated = itemView.findViewById(R.id.flage_translated);
            txtFirst = itemView.findViewById(R.id.txtFirst);
            txtSecond = itemView.findViewById(R.id.txtSecond);
            copy=itemView.findViewById(R.id.copy);


            share=itemView.findViewById(R.id.share);
        }
    }

    /**
     * Replaces any earlier listener, and passing null makes every tap a no-op through the null
     * checks in onBindViewHolder.
     */
    public void setClickListener(PhaseDetailInterface clickListener) {

        this.clickListener=clickListener;
    }


}
