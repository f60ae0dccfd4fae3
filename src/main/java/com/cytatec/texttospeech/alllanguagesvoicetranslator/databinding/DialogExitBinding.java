/*
 * Binds the dialog_exit layout: a LinearLayout root with three text views, a separator view, a
 * ShimmerFrameLayout from the Facebook Shimmer library and a TemplateView from the app's ui.utils
 * package. inflate creates the tree and passes it to bind. bind resolves all six children in a
 * fixed order and returns a binding only when every one exists. The binding holds no state beyond
 * these view references.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.TemplateView;

public final class DialogExitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnRate;

  /**
   * Typed as TemplateView, so the view with this id in the layout must be that class or a
   * subclass, or else the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final View separator;

  /**
   * Resolved by id like the others; a layout lacking it fails bind even when the other five views
   * are present.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textView3;

  private DialogExitBinding(@NonNull LinearLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnRate, @NonNull TemplateView myTemplate, @NonNull View separator,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnRate = btnRate;
    this.myTemplate = myTemplate;
    this.separator = separator;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true the root is added to parent
   * afterwards, so parent must not be null in that case.
   */
  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Checks btn_no, btn_rate, my_template, separator, shimmer_view_container and textView3 in
    // that order. The first absent one decides which id the exception names.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_rate;
      TextView btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root is cast here, after all six lookups, so a root of another type with all children
      // present raises ClassCastException.
      return new DialogExitBinding((LinearLayout) rootView, btnNo, btnRate, myTemplate, separator,
          shimmerViewContainer, textView3);
    }
    // id still holds the failing lookup, for example R.id.separator when the first three views
    // exist but the separator does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
