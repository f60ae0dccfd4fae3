/*
 * Wraps the inflated activity_saved_text_detail layout, holding its RelativeLayout root and seven
 * child views as final typed fields. Callers either inflate the layout through an inflate overload
 * or hand an already inflated root to bind, and both paths end in bind. bind looks up every child
 * id in a fixed order and builds the instance only when all are found. The fields are set once in
 * the private constructor, so a binding stays tied to the one view tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class ActivitySavedTextDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView btnCamera;

  @NonNull
  public final CardView cardSpeaker;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final RelativeLayout relSpeaker;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvBody;

  private ActivitySavedTextDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView btnCamera,
      @NonNull CardView cardSpeaker, @NonNull LinearLayout linearTop,
      @NonNull RelativeLayout relSpeaker, @NonNull Toolbar toolBar, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnCamera = btnCamera;
    this.cardSpeaker = cardSpeaker;
    this.linearTop = linearTop;
    this.relSpeaker = relSpeaker;
    this.toolBar = toolBar;
    this.tvBody = tvBody;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedTextDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's layout params are resolved without any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedTextDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can resolve the root's layout params, and attach is always
    // false. Attaching happens by hand below, so bind gets the layout root itself rather than the
    // parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.activity_saved_text_detail, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedTextDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each step stores id before its lookup, so a break leaves id naming the first view not found.
    // For example, with bannerContainer present and btnCamera absent, id ends as R.id.btnCamera
    // and the later ids are never checked.
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnCamera;
      ImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.card_speaker;
      CardView cardSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (cardSpeaker == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.rel_speaker;
      RelativeLayout relSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (relSpeaker == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivitySavedTextDetailBinding((RelativeLayout) rootView, bannerContainer,
          btnCamera, cardSpeaker, linearTop, relSpeaker, toolBar, tvBody);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing tv_body
    // is reported by the entry id/tv_body.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
