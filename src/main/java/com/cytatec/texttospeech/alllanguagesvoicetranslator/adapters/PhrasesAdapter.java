/*
 * Lists phrase categories, one row per PhrasesCatModel with its title and an icon, and reports a
 * tapped row to a SelectLangInterface with its position, title and id. The icon is not taken from
 * the model but from a fixed drawable array, picked by row position. Rows are built from
 * item_phrasecat and the whole row container takes the click.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.PhrasesCatModel;

import java.util.ArrayList;

public class PhrasesAdapter extends RecyclerView.Adapter<PhrasesAdapter.Holder> {
    ArrayList<PhrasesCatModel> list = new ArrayList<>();
    Context context;
    SelectLangInterface clickListener;

    /**
     * Indexed by row position in onBindViewHolder, so row 0 gets greetings, row 1 conversation and
     * so on; the list must hold no more than these 18 entries, or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    Integer[] imagearray = new Integer[]{R.drawable.greetings, R.drawable.conversation, R.drawable.numbers,
            R.drawable.dateandtime, R.drawable.transportation, R.drawable.accommodation, R.drawable.eating, R.drawable.shopping, R.drawable.colors,
            R.drawable.places, R.drawable.traveling, R.drawable.places, R.drawable.family, R.drawable.love, R.drawable.emergency, R.drawable.health,
            R.drawable.emergency, R.drawable.body};

    public PhrasesAdapter(ArrayList<PhrasesCatModel> list, Context context) {
        // Keeps the caller's own list object, so the row count is read from it at each layout
        // pass.
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_phrasecat, parent, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tv_title.setText(list.get(position).getTitle());
        holder.img_icon.setImageResource(imagearray[position]);

        // Clicks are taken on the whole row container, and nothing happens until setClickListener
        // has supplied a listener.
        holder.rlparent.setOnClickListener(view -> {

            if (clickListener != null) {
                // Sends both the row position and the model's own id, so the listener can tell a
                // category apart without relying on its place in the list.
                clickListener.onclick(view, position,
                        list.get(position).getTitle(), list.get(position).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        LinearLayout rlparent;


        ImageView img_icon;
        private TextView tv_title;

        public Holder(@NonNull View itemView) {
            super(itemView);

            rlparent = itemView.findViewById(R.id.rlparent);
            img_icon = itemView.findViewById(R.id.img_icon);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

    public void setClickListener(SelectLangInterface clickListener) {

        this.clickListener = clickListener;
    }
}
