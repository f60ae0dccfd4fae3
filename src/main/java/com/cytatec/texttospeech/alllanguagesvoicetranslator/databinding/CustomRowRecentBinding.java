/*
 * Gives typed access to the views of the custom_row_recent layout, whose root is a LinearLayout
 * holding image views, text views and two nested layouts. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind. Both paths end
 * in bind, which looks up each child by id and builds an instance holding fifteen public view
 * references plus the root. Every field is final, so a binding stays tied to the view tree it was
 * made from.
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

public final class CustomRowRecentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object as LinearparentId.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it always equals rootView.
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
   * Private, so instances only come from bind, which has already checked that every argument was
   * found; the constructor stores them without further checks.
   */
  private CustomRowRecentBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static CustomRowRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root's layout params are resolved against it, always
   * with attach set to false; attaching is done here by hand after inflation. When attachToParent
   * is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static CustomRowRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_row_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout lacking one of the required ids throws here rather than
    // later at first use of a field.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches the layout, for example a row view that is reused. The
   * root must be a LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static CustomRowRecentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing child is ever reported.
      LinearLayout LinearparentId = (LinearLayout) rootView;

      // Lookups run in field order. If btnCopySecond is present but btnDeleteSecond is not, id
      // holds R.id.btnDeleteSecond when the block is left, and that name is reported.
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

      return new CustomRowRecentBinding((LinearLayout) rootView, LinearparentId, btnCopySecond,
          btnDeleteSecond, btnShareSecond, btnSpeakerSecond, btnStarSecond, firstImg, imgExpend,
          linearbuttons, relativeUpDown, secondImg, txtFirstLng, txtWord, txtmean, txtsecondLng);
    }
    // Turns the int id into its full resource name so the error names the view.
    // NullPointerException is thrown even though nothing was dereferenced, which keeps the
    // @NonNull promise on the fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
