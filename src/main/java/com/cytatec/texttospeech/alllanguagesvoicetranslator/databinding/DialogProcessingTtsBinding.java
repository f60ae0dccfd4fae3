/*
 * Binds the dialog_processing_tts layout, a RelativeLayout root holding a single ProgressBar, so
 * the bar can be reached as a field after inflate or bind.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class DialogProcessingTtsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved by the loading id in bind; never null in a constructed binding.
   */
  @NonNull
  public final ProgressBar loading;

  private DialogProcessingTtsBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessingTtsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag given to the inflater is always false. With attachToParent true the root is
   * added by hand, which requires a non-null parent.
   */
  @NonNull
  public static DialogProcessingTtsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_processing_tts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the loading id if the tree lacks it. Throws
   * ClassCastException if the view with that id is not a ProgressBar or the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static DialogProcessingTtsBinding bind(@NonNull View rootView) {
    int id;
missingId:
    {
    // Leaves the block with the id of the missing child view.
      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
  
      return new DialogProcessingTtsBinding((RelativeLayout) rootView, loading);
    }
    // Only R.id.loading can be held in id at this point, since it is the block's single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
