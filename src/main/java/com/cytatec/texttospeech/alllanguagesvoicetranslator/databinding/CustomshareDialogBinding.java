/*
 * Binds the customshare_dialog layout, a RelativeLayout root holding four image views, so callers
 * can reach them as fields instead of searching by id. inflate builds the tree and passes it to
 * bind. bind checks the four ids in a fixed order and throws on the first one absent, so a
 * returned binding always holds all four.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class CustomshareDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView message;

  @NonNull
  public final ImageView messanger;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView whatsapp;

  /**
   * Reached only from bind, after all four lookups returned non-null views.
   */
  private CustomshareDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView message,
      @NonNull ImageView messanger, @NonNull ImageView more, @NonNull ImageView whatsapp) {
    this.rootView = rootView;
    this.message = message;
    this.messanger = messanger;
    this.more = more;
    this.whatsapp = whatsapp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomshareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater for layout params only. When attachToParent is true it
   * must be non-null, because the root is then added to it with addView.
   */
  @NonNull
  public static CustomshareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customshare_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomshareDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The order is message, messanger, more, whatsapp. When several are absent, only the first of
    // them in this order is named.
    missingId: {
      id = R.id.message;
      ImageView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.messanger;
      ImageView messanger = ViewBindings.findChildViewById(rootView, id);
      if (messanger == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.whatsapp;
      ImageView whatsapp = ViewBindings.findChildViewById(rootView, id);
      if (whatsapp == null) {
        break missingId;
      }

      // The root is cast only here, after all children were found. A non-RelativeLayout root
      // holding all four ids therefore fails with ClassCastException instead of the missing-view
      // error.
      return new CustomshareDialogBinding((RelativeLayout) rootView, message, messanger, more,
          whatsapp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
