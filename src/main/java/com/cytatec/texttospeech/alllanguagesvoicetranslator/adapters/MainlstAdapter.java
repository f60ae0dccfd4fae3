/*
 * Shows saved translations as expandable cards, using the favourites layout when isfavt is 1 and
 * the recent layout otherwise. Each bind fills the language labels, word, meaning and flags. It
 * then opens a short-lived DBManager to choose the star icon. Button taps are passed as action
 * strings to a SelectLangInterface. Tapping the word or meaning opens a dialog with that text. An
 * arrow or header tap shows or hides the row's button strip. Rows are bound collapsed except the
 * last one, and opening the last row also reports "Scroll".
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.adapters;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.Interface.SelectLangInterface;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.database.DBManager;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.models.FavrouitModel;

import java.util.ArrayList;

public class MainlstAdapter extends RecyclerView.Adapter<MainlstAdapter.Holder> {

    /**
     * Rows in display order; shared with the caller, and indexed directly by position.
     */
    ArrayList<FavrouitModel> list;
    ArrayList<FavrouitModel> list2;
    Context context;
    DBManager dbManager;
    /**
     * Set to the position of the row whose meaning was tapped last.
     */
    int f = 0;
    /**
     * Set to 1 when a tap collapses a row and to 0 when a tap expands one. It is shared by all
     * rows, so it reflects only the latest tap.
     */
    int count = 0;
    int angle = 0;

    int pos;
    int tolng;
    /**
     * A value of 1 picks the favourites layout and makes the star check use getFvrtid. Any other
     * value picks the recent layout and uses getId.
     */
    int isfavt;
    SelectLangInterface clickListener;

    public MainlstAdapter(ArrayList<FavrouitModel> list, Context context, int isfavt) {
        this.list = list;
        this.context = context;
        this.isfavt = isfavt;

    }


    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Both layouts go through the same Holder, so each must contain every id it looks up.
        // onBindViewHolder dereferences those views without null checks.
        if (isfavt == 1) {
            View view = layoutInflater.inflate(R.layout.custom_row_favrt, parent, false);
            return new Holder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.custom_row_recent, parent, false);
            return new Holder(view);
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onBindViewHolder(Holder holder, int position) {

        holder.txt_first_language.setText(list.get(position).getFlang());
        holder.second_language.setText(list.get(position).getSlng());

        holder.txt_word.setText(list.get(position).getWord());
        holder.txt_meaning.setText(list.get(position).getMeaning());


        // Flags are resolved by drawable name in this app's package, as in the chat adapter.
        int simg = context.getResources().getIdentifier("drawable/" + list.get(position).getSimg(), null, context.getPackageName());
        int fimg = context.getResources().getIdentifier("drawable/" + list.get(position).getFimg(), null, context.getPackageName());
        holder.fimg.setImageResource(fimg);
        holder.simg.setImageResource(simg);


        // Copied from the TextViews just after setText and kept final, so the two dialog listeners
        // show the text this row was bound with.
        final String text = holder.txt_word.getText().toString();
        final String mean = holder.txt_meaning.getText().toString();

        // A new DBManager is built and opened on every bind and closed again once the star is read.
        dbManager = new DBManager(context);
        dbManager.open();
        // With isfavt 1, the favourite id of the row is checked; otherwise its plain id is. A true
        // result gives the filled star and false the empty one, and both set an icon for recycled
        // holders.
        Boolean flage = dbManager.isFavouriteWord(isfavt == 1 ? list.get(position).getFvrtid() : list.get(position).getId());
        dbManager.close();
        if (flage == true) {
            holder.btnStarSecond.setImageResource(R.drawable.ic_star_white);
        } else {
            holder.btnStarSecond.setImageResource(R.drawable.star_empty_white);
        }

        // Every listener sends the bind-time position and 0. The listener must recognise these
        // exact strings: "parnet", "copyS", "shareS", "DeleteS", "StarS", "speakS" and "Scroll".
        holder.LinearparentId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "parnet", 0);
                }

            }
        });
        holder.btnCopyS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "copyS", 0);
                }

            }
        });
        holder.btnShareS.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "shareS", 0);
                }

            }
        });

        holder.btnDeleteSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "DeleteS", 0);
                }

            }
        });
        holder.btnStarSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "StarS", 0);
                }

            }
        });
        holder.btnSpeakerSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onclick(v, position, "speakS", 0);
                }

            }
        });

        // The meaning tap records the position in f and opens the dialog in mode 2. The word tap
        // below uses mode 1 and leaves f alone.
        holder.txt_meaning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                f = position;
                txtfun(2, mean);
            }
        });
        holder.txt_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtfun(1, text);

            }
        });
        // the last row starts expanded; every other row, recycled or not, starts collapsed
        if (position == getItemCount() - 1) {
            holder.imgExpend.setImageResource(R.drawable.ic_arrow_up);
            holder.linearbuttons.setVisibility(View.VISIBLE);

        } else {
            holder.imgExpend.setImageResource(R.drawable.ic_down);
            holder.linearbuttons.setVisibility(View.GONE);
        }

        // The arrow and relativeUpDown run the same toggle, so a change to one needs the same
        // change in the other.
        holder.imgExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles this row from its own shown state; count only follows the last
                // tap.
                if (holder.linearbuttons.getVisibility() == View.VISIBLE) {
                    count = 1;
                    holder.linearbuttons.setVisibility(View.GONE);
                    holder.imgExpend.setImageResource(R.drawable.ic_down);
                } else {
                    holder.imgExpend.setImageResource(R.drawable.ic_arrow_up);
                    count = 0;
                    holder.linearbuttons.setVisibility(View.VISIBLE);
                    // getItemCount is read at tap time. With 5 rows, only position 4 sends
                    // "Scroll"; if rows were added after binding, that row no longer qualifies.
                    if (position == getItemCount() - 1) {
                        if (clickListener != null) {
                            clickListener.onclick(v, position, "Scroll", 0);
                        }
                    }

                }
            }
        });
        // Same toggle as the arrow, so tapping the header area works like tapping the arrow.
        holder.relativeUpDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (holder.linearbuttons.getVisibility() == View.VISIBLE) {
                    count = 1;
                    holder.linearbuttons.setVisibility(View.GONE);
                    holder.imgExpend.setImageResource(R.drawable.ic_down);
                } else {
                    holder.imgExpend.setImageResource(R.drawable.ic_arrow_up);
                    count = 0;
                    holder.linearbuttons.setVisibility(View.VISIBLE);
                    if (position == getItemCount() - 1) {
                        if (clickListener != null) {
                            clickListener.onclick(v, position, "Scroll", 0);
                        }
                    }

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        // One card per list entry.
        return list.size();
    }

    /**
     * Serves both layouts. Fields without a findViewById call below are never assigned and stay
     * null.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView txt_first_language;
        private TextView second_language;


        private ImageView btnShareF;
        private ImageView btnSpeakerFirst;
        private ImageView btnCopyF;
        private ImageView btnDeleteFirst;
        private ImageView btnStarFirst;

        private ImageView btnShareS;
        private ImageView btnSpeakerSecond;
        private ImageView btnCopyS;
        private ImageView btnDeleteSecond;
        private ImageView btnStarSecond;

        private TextView txt_word;
        private TextView txt_meaning;
        private ImageView fimg;
        private ImageView simg;

        private RelativeLayout relativeUpDown;
        private LinearLayout linearbuttons;
        private ImageView imgExpend;
        private CardView relativeLayout;
        private TextView textView;
        private LinearLayout LinearparentId;

        ImageButton btn_favrouit, btnSpeakFirst;
        ImageButton speechBtnSecond, btnDelete;

        public Holder(View itemView) {
            super(itemView);
            relativeUpDown = itemView.findViewById(R.id.relativeUpDown);
            linearbuttons = itemView.findViewById(R.id.linearbuttons);
            imgExpend = itemView.findViewById(R.id.imgExpend);
            txt_first_language = itemView.findViewById(R.id.txtFirstLng);

            btnShareS = itemView.findViewById(R.id.btnShareSecond);
            btnSpeakerSecond = itemView.findViewById(R.id.btnSpeakerSecond);
            btnCopyS = itemView.findViewById(R.id.btnCopySecond);
            btnDeleteSecond = itemView.findViewById(R.id.btnDeleteSecond);
            btnStarSecond = itemView.findViewById(R.id.btnStarSecond);
            txt_word = itemView.findViewById(R.id.txtWord);
            second_language = itemView.findViewById(R.id.txtsecondLng);
            txt_meaning = itemView.findViewById(R.id.txtmean);
            LinearparentId = itemView.findViewById(R.id.LinearparentId);
            fimg = itemView.findViewById(R.id.firstImg);
            simg = itemView.findViewById(R.id.secondImg);


        }
    }

    /**
     * Replaces any earlier listener. Bound rows use the new one for their next tap, because the
     * field is read when tapped.
     */
    public void setClickListener(SelectLangInterface clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Builds a new dialog on each call. For val 1 or 2 the text goes into txtmean; any other val
     * shows the dialog with the layout's default text.
     */
    public void txtfun(int val, String text) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.customtxt);
        TextView txtmean = dialog.findViewById(R.id.txtmean);
        if (val == 1) {
            txtmean.setText(text);
        }
        if (val == 2) {
            txtmean.setText(text);
        }

        dialog.show();
    }
}
