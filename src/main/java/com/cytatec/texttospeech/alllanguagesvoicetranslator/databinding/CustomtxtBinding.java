/*
 * Wraps the customtxt layout, a LinearLayout root with a single text view, exposing that text view
 * through a binding that bind builds.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class CustomtxtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtmean;

  private CustomtxtBinding(@NonNull LinearLayout rootView, @NonNull TextView txtmean) {
    this.rootView = rootView;
    this.txtmean = txtmean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomtxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attach false. With attachToParent true the root is added to parent
   * afterwards, so parent may be null only when attachToParent is false.
   */
  @NonNull
  public static CustomtxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customtxt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the txtmean id when the tree lacks it. Throws
   * ClassCastException when the id is present but the root is not a LinearLayout.
   */
  @NonNull
  public static CustomtxtBinding bind(@NonNull View rootView) {
    int id;
missingId:
    {
    // Leaves the block with the id of the missing child view.
      id = R.id.txtmean;
      TextView txtmean = ViewBindings.findChildViewById(rootView, id);
      if (txtmean == null) {
        break missingId;
      }
  
      return new CustomtxtBinding((LinearLayout) rootView, txtmean);
    }
    // id can only be R.id.txtmean here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
