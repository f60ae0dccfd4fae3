/*
 * Binds the activity_splash layout: a RelativeLayout root plus eight child views, among them a
 * ShimmerFrameLayout from the shimmer library and a TemplateViewnew from the app's ui.utils
 * package. Both inflate overloads end in bind, which resolves each id in turn. bind then either
 * builds the holder or throws a NullPointerException naming the first absent view. The fields are
 * final, so a binding always refers to the views of the one layout it was built from.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;
import com.cytatec.texttospeech.alllanguagesvoicetranslator.ui.utils.TemplateViewnew;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnLetgo;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TemplateViewnew myTemplate;

  @NonNull
  public final ProgressBar pb2;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvAppName;

  /**
   * Private, so bind is the only caller; the argument order in bind must match this parameter
   * list.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull CardView btnLetgo,
      @NonNull ImageView imgLogo, @NonNull LinearLayout llBottom,
      @NonNull TemplateViewnew myTemplate, @NonNull ProgressBar pb2, @NonNull TextView percent,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvAppName) {
    this.rootView = rootView;
    this.btnLetgo = btnLetgo;
    this.imgLogo = imgLogo;
    this.llBottom = llBottom;
    this.myTemplate = myTemplate;
    this.pb2 = pb2;
    this.percent = percent;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the returned root is attached through addView
    // only when asked. A null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which view the error names. If both pb2 and percent are
    // absent, the message names pb2, because its lookup runs first and the break skips the rest.
    missingId: {
      id = R.id.btn_letgo;
      CardView btnLetgo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetgo == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateViewnew myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.pb2;
      ProgressBar pb2 = ViewBindings.findChildViewById(rootView, id);
      if (pb2 == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast requires the given view to be a RelativeLayout; any other type throws a
      // ClassCastException instead of the missing-view error.
      return new ActivitySplashBinding((RelativeLayout) rootView, btnLetgo, imgLogo, llBottom,
          myTemplate, pb2, percent, shimmerViewContainer, tvAppName);
    }
    // id still holds the failed lookup's constant, so getResourceName yields a readable name such
    // as package:id/pb2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
