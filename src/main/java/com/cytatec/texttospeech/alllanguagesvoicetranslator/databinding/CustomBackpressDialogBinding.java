/*
 * Binds the custom_backpress_dialog layout: under a RelativeLayout root sit a TextView btnNo, a
 * Button btnRate, a CardView with a TextView, a LinearLayout and a TemplateView from the app's
 * ui.utils package. inflate creates the views and bind collects all six children by id, returning
 * the holder only if every one is present and otherwise throwing with the missing id's name. The
 * fields are final, so one binding always refers to the views of a single inflation.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.TemplateView;

public final class CustomBackpressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnNo is a TextView, not a Button; if the layout's btn_no element were not a TextView, the
   * typed assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final Button btnRate;

  @NonNull
  public final CardView cardBeginner;

  @NonNull
  public final LinearLayout lineartop;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final TextView tvBeginner;

  private CustomBackpressDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull Button btnRate, @NonNull CardView cardBeginner, @NonNull LinearLayout lineartop,
      @NonNull TemplateView myTemplate, @NonNull TextView tvBeginner) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnRate = btnRate;
    this.cardBeginner = cardBeginner;
    this.lineartop = lineartop;
    this.myTemplate = myTemplate;
    this.tvBeginner = tvBeginner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBackpressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBackpressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null because
    // the view is added to it manually.
    View root = inflater.inflate(R.layout.custom_backpress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBackpressDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Six lookups in order btn_no, btn_rate, card_beginner, lineartop, my_template, tv_beginner;
    // the first absent one ends the block.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      Button btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.card_beginner;
      CardView cardBeginner = ViewBindings.findChildViewById(rootView, id);
      if (cardBeginner == null) {
        break missingId;
      }

      id = R.id.lineartop;
      LinearLayout lineartop = ViewBindings.findChildViewById(rootView, id);
      if (lineartop == null) {
        break missingId;
      }

      id = R.id.my_template;
      // myTemplate is found like any other child; the view with id my_template must be a
      // TemplateView or subclass for this assignment to succeed.
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tv_beginner;
      TextView tvBeginner = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginner == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the root cast requires a
      // RelativeLayout.
      return new CustomBackpressDialogBinding((RelativeLayout) rootView, btnNo, btnRate,
          cardBeginner, lineartop, myTemplate, tvBeginner);
    }
    // If only tv_beginner were missing, id would equal R.id.tv_beginner here and the message would
    // end in id/tv_beginner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
