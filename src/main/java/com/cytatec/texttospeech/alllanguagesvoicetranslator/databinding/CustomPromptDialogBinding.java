/*
 * Gives typed access to the custom_prompt_dialog layout: a GifImageView from the
 * pl.droidsonroids.gif library and a TextView under a RelativeLayout root. inflate builds the
 * views and passes the root to bind, which checks leftMike and then listening_tv and builds the
 * holder only when both exist.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

import pl.droidsonroids.gif.GifImageView;

public final class CustomPromptDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView leftMike;

  @NonNull
  public final TextView listeningTv;

  private CustomPromptDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView leftMike, @NonNull TextView listeningTv) {
    this.rootView = rootView;
    this.leftMike = leftMike;
    this.listeningTv = listeningTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null since the root is added to it directly
    // below.
    View root = inflater.inflate(R.layout.custom_prompt_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPromptDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    // Two lookups only; a missing leftMike stops the search before listening_tv is tried.
    missingId: {
      id = R.id.leftMike;
      GifImageView leftMike = ViewBindings.findChildViewById(rootView, id);
      if (leftMike == null) {
        break missingId;
      }

      id = R.id.listening_tv;
      TextView listeningTv = ViewBindings.findChildViewById(rootView, id);
      if (listeningTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new CustomPromptDialogBinding((RelativeLayout) rootView, leftMike, listeningTv);
    }
    // If leftMike exists but listening_tv does not, id still equals R.id.listening_tv, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
