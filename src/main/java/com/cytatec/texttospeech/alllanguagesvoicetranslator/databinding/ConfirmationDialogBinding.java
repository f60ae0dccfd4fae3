/*
 * Holds typed references to the four views of the confirmation_dialog layout under a
 * RelativeLayout root: two buttons, a LinearLayout message container and a title text. inflate
 * turns the layout into views and passes the root to bind. bind finds each child by id in a fixed
 * order and returns the holder only when all four exist, so every public field is non-null once
 * construction succeeds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class ConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCanel;

  @NonNull
  public final Button btndelete;

  @NonNull
  public final LinearLayout txtMsg;

  @NonNull
  public final TextView txtTitle;

  private ConfirmationDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCanel,
      @NonNull Button btndelete, @NonNull LinearLayout txtMsg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCanel = btnCanel;
    this.btndelete = btndelete;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and never attaches, leaving the caller to
    // place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the inflater uses it only for layout params here; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run btnCanel, btndelete, txtMsg, txtTitle in that order, so when several are absent
    // only the first of them is reported.
    missingId: {
      id = R.id.btnCanel;
      Button btnCanel = ViewBindings.findChildViewById(rootView, id);
      if (btnCanel == null) {
        break missingId;
      }

      id = R.id.btndelete;
      Button btndelete = ViewBindings.findChildViewById(rootView, id);
      if (btndelete == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      LinearLayout txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ConfirmationDialogBinding((RelativeLayout) rootView, btnCanel, btndelete, txtMsg,
          txtTitle);
    }
    // getResourceName yields a "package:type/entry" name, so a missing title gives a message
    // ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
