/*
 * Binds the custom_row_select_from layout into typed fields: a LinearLayout root with a flag
 * image, a radio button and a text view. Both inflate overloads create the tree and hand it to
 * bind. bind resolves each child by id and either returns a binding or throws, naming the first id
 * it could not find.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class CustomRowSelectFromBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFlag;

  /**
   * Points at the root itself, cast in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout linearCustomrow;

  @NonNull
  public final RadioButton radLng;

  @NonNull
  public final TextView txtlang;

  private CustomRowSelectFromBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
      @NonNull LinearLayout linearCustomrow, @NonNull RadioButton radLng,
      @NonNull TextView txtlang) {
    this.rootView = rootView;
    this.imgFlag = imgFlag;
    this.linearCustomrow = linearCustomrow;
    this.radLng = radLng;
    this.txtlang = txtlang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowSelectFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater never attaches; the root is added to
   * parent only after inflation.
   */
  @NonNull
  public static CustomRowSelectFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_row_select_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowSelectFromBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imgFlag;
      ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
      if (imgFlag == null) {
        break missingId;
      }

      // The root cast sits after the imgFlag lookup, so a missing imgFlag is reported before a
      // wrong root type would raise ClassCastException. radLng and txtlang are checked only after
      // the cast succeeds.
      LinearLayout linearCustomrow = (LinearLayout) rootView;

      id = R.id.radLng;
      RadioButton radLng = ViewBindings.findChildViewById(rootView, id);
      if (radLng == null) {
        break missingId;
      }

      id = R.id.txtlang;
      TextView txtlang = ViewBindings.findChildViewById(rootView, id);
      if (txtlang == null) {
        break missingId;
      }

      return new CustomRowSelectFromBinding((LinearLayout) rootView, imgFlag, linearCustomrow,
          radLng, txtlang);
    }
    // Reached only through a break, with id set to the first child found missing, for example
    // R.id.radLng when the flag exists but the radio button does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
