/*
 * Wraps one custom_row_chat row: a RelativeLayout root holding six image views, a plain View
 * divider and two text views. inflate creates the row, optionally adds it to a parent, and passes
 * it to bind. bind resolves the nine children by id in declaration order and returns a holder
 * whose fields all point into that single row. The first id not found ends the lookups, and its
 * resource name goes into a NullPointerException message, so a partly built binding is never
 * returned.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class CustomRowChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSpeakerSecond;

  @NonNull
  public final ImageView btnStartConversation;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final ImageView flageInput;

  @NonNull
  public final ImageView flageTranslated;

  /**
   * lineview is held as a plain View, so a child of any widget type with that id satisfies the
   * lookup.
   */
  @NonNull
  public final View lineview;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView txtFirst;

  @NonNull
  public final TextView txtSecond;

  /**
   * Private constructor that only stores references; instances come from bind, which has already
   * checked every argument for null.
   */
  private CustomRowChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSpeakerSecond, @NonNull ImageView btnStartConversation,
      @NonNull ImageView copy, @NonNull ImageView flageInput, @NonNull ImageView flageTranslated,
      @NonNull View lineview, @NonNull ImageView share, @NonNull TextView txtFirst,
      @NonNull TextView txtSecond) {
    this.rootView = rootView;
    this.btnSpeakerSecond = btnSpeakerSecond;
    this.btnStartConversation = btnStartConversation;
    this.copy = copy;
    this.flageInput = flageInput;
    this.flageTranslated = flageTranslated;
    this.lineview = lineview;
    this.share = share;
    this.txtFirst = txtFirst;
    this.txtSecond = txtSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRowChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller decides where the row goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRowChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned root is the row itself rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_row_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRowChatBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Lookups run btnSpeakerSecond, btnStartConversation, copy, flage_input, flage_translated,
    // lineview, share, txtFirst, txtSecond; later ones are skipped once one is missing.
    missingId: {
      id = R.id.btnSpeakerSecond;
      ImageView btnSpeakerSecond = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakerSecond == null) {
        break missingId;
      }

      id = R.id.btnStartConversation;
      ImageView btnStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConversation == null) {
        break missingId;
      }

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.flage_input;
      ImageView flageInput = ViewBindings.findChildViewById(rootView, id);
      if (flageInput == null) {
        break missingId;
      }

      id = R.id.flage_translated;
      ImageView flageTranslated = ViewBindings.findChildViewById(rootView, id);
      if (flageTranslated == null) {
        break missingId;
      }

      id = R.id.lineview;
      // The result is assigned to View, so no narrower type is required here.
      View lineview = ViewBindings.findChildViewById(rootView, id);
      if (lineview == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txtFirst;
      TextView txtFirst = ViewBindings.findChildViewById(rootView, id);
      if (txtFirst == null) {
        break missingId;
      }

      id = R.id.txtSecond;
      TextView txtSecond = ViewBindings.findChildViewById(rootView, id);
      if (txtSecond == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; swapping two same-typed ImageViews would
      // still compile but wire the wrong widgets.
      return new CustomRowChatBinding((RelativeLayout) rootView, btnSpeakerSecond,
          btnStartConversation, copy, flageInput, flageTranslated, lineview, share, txtFirst,
          txtSecond);
    }
    // For a row whose copy view is missing, id equals R.id.copy and the message ends in id/copy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
