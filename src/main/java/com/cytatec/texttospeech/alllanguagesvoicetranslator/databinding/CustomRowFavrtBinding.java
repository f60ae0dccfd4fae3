/*
 * Binds a custom_row_favrt row whose root is a LinearLayout: fifteen public fields cover the root
 * itself, seven image views, a LinearLayout, a RelativeLayout and four text views. inflate creates
 * the row and passes it to bind. bind takes the root as LinearparentId without a search, then
 * looks up the fourteen children by id in a fixed order. It returns the holder only when every
 * lookup succeeds and otherwise throws with the first missing id's resource name. The same id
 * names, such as btnSpeakerSecond, appear in other layouts, but each binding searches only its own
 * root.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class CustomRowFavrtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * LinearparentId refers to the same object as the root: bind assigns it by cast, with no lookup.
   */
  @NonNull
  public final LinearLayout LinearparentId;

  @NonNull
  public final ImageView btnCopySecond;

  @NonNull
  public final ImageView btnDeleteSecond;

  @NonNull
  public final ImageView btnShareSecond;

  @NonNull
  public final ImageView btnSpeakerSecond;

  @NonNull
  public final ImageView btnStarSecond;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final ImageView imgExpend;

  @NonNull
  public final LinearLayout linearbuttons;

  @NonNull
  public final RelativeLayout relativeUpDown;

  @NonNull
  public final ImageView secondImg;

  @NonNull
  public final TextView txtFirstLng;

  @NonNull
  public final TextView txtWord;

  @NonNull
  public final TextView txtmean;

  @NonNull
  public final TextView txtsecondLng;

  /**
   * Sixteen positional parameters; the root comes first and the rest match the field order, so
   * bind must pass them in this exact sequence.
   */
  private CustomRowFavrtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearparentId, @NonNull ImageView btnCopySecond,
      @NonNull ImageView btnDeleteSecond, @NonNull ImageView btnShareSecond,
      @NonNull ImageView btnSpeakerSecond, @NonNull ImageView btnStarSecond,
      @NonNull ImageView firstImg, @NonNull ImageView imgExpend,
      @NonNull LinearLayout linearbuttons, @NonNull RelativeLayout relativeUpDown,
      @NonNull ImageView secondImg, @NonNull TextView txtFirstLng, @NonNull TextView txtWord,
      @NonNull TextView txtmean, @NonNull TextView txtsecondLng) {
    this.rootView = rootView;
    this.LinearparentId = LinearparentId;
    this.btnCopySecond = btnCopySecond;
    this.btnDeleteSecond = btnDeleteSecond;
    this.btnShareSecond = btnShareSecond;
    this.btnSpeakerSecond = btnSpeakerSecond;
    this.btnStarSecond = btnStarSecond;
    this.firstImg = firstImg;
    this.imgExpend = imgExpend;
    this.linearbuttons = linearbuttons;
    this.relativeUpDown = relativeUpDown;
    this.secondImg = secondImg;
    this.txtFirstLng = txtFirstLng;
    this.txtWord = txtWord;
    this.txtmean = txtmean;
    this.txtsecondLng = txtsecondLng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowFavrtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; callers such as a list adapter would use the three-argument form to
    // get the parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowFavrtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because the view is added to it
    // directly below.
    View root = inflater.inflate(R.layout.custom_row_favrt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowFavrtBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout LinearparentId = (LinearLayout) rootView;

      // Fourteen child lookups follow, from btnCopySecond to txtsecondLng; the first one missing
      // ends the block.
      id = R.id.btnCopySecond;
      ImageView btnCopySecond = ViewBindings.findChildViewById(rootView, id);
      if (btnCopySecond == null) {
        break missingId;
      }

      id = R.id.btnDeleteSecond;
      ImageView btnDeleteSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteSecond == null) {
        break missingId;
      }

      id = R.id.btnShareSecond;
      ImageView btnShareSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSecond == null) {
        break missingId;
      }

      id = R.id.btnSpeakerSecond;
      ImageView btnSpeakerSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerSecond == null) {
        break missingId;
      }

      id = R.id.btnStarSecond;
      ImageView btnStarSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnStarSecond == null) {
        break missingId;
      }

      id = R.id.firstImg;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.imgExpend;
      ImageView imgExpend = ViewBindings.findChildViewById(rootView, id);
      if (imgExpend == null) {
        break missingId;
      }

      // linearbuttons and relativeUpDown are containers, so their ids must sit on a LinearLayout
      // and a RelativeLayout respectively for the typed assignments to succeed.
      id = R.id.linearbuttons;
      LinearLayout linearbuttons = ViewBindings.findChildViewById(rootView, id);
      if (linearbuttons == null) {
        break missingId;
      }

      id = R.id.relativeUpDown;
      RelativeLayout relativeUpDown = ViewBindings.findChildViewById(rootView, id);
      if (relativeUpDown == null) {
        break missingId;
      }

      id = R.id.secondImg;
      ImageView secondImg = ViewBindings.findChildViewById(rootView, id);
      if (secondImg == null) {
        break missingId;
      }

      id = R.id.txtFirstLng;
      TextView txtFirstLng = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstLng == null) {
        break missingId;
      }

      id = R.id.txtWord;
      TextView txtWord = ViewBindings.findChildViewById(rootView, id);
      if (txtWord == null) {
        break missingId;
      }

      id = R.id.txtmean;
      TextView txtmean = ViewBindings.findChildViewById(rootView, id);
      if (txtmean == null) {
        break missingId;
      }

      id = R.id.txtsecondLng;
      TextView txtsecondLng = ViewBindings.findChildViewById(rootView, id);
      if (txtsecondLng == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as LinearparentId, so both fields
      // share one view.
      return new CustomRowFavrtBinding((LinearLayout) rootView, LinearparentId, btnCopySecond,
          btnDeleteSecond, btnShareSecond, btnSpeakerSecond, btnStarSecond, firstImg, imgExpend,
          linearbuttons, relativeUpDown, secondImg, txtFirstLng, txtWord, txtmean, txtsecondLng);
    }
    // If every child but txtmean were present, id would equal R.id.txtmean here and the message
    // would end in id/txtmean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
