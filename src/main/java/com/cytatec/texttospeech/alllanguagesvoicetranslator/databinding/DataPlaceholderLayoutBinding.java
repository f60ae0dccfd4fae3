/*
 * Binds the data_placeholder_layout layout, whose RelativeLayout root holds four child views:
 * three typed only as View and one TextView. inflate produces the tree and defers to bind, which
 * checks the four ids in order. bind then builds an instance in which adView is the root itself,
 * and callers reach the children through the public fields.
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

public final class DataPlaceholderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Kept as plain View, so any widget type in the layout matches, and callers must cast before
   * using type-specific methods.
   */
  @NonNull
  public final View adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final View adCallToAction1;

  @NonNull
  public final View adMedia1;

  /**
   * Not a child: bind assigns the cast root here, so adView and getRoot return the same object.
   */
  @NonNull
  public final RelativeLayout adView;

  private DataPlaceholderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull View adAdvertiser, @NonNull TextView adBody, @NonNull View adCallToAction1,
      @NonNull View adMedia1, @NonNull RelativeLayout adView) {
    this.rootView = rootView;
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction1 = adCallToAction1;
    this.adMedia1 = adMedia1;
    this.adView = adView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflater is always called with
   * attach false, and the root is added afterwards.
   */
  @NonNull
  public static DataPlaceholderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_placeholder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPlaceholderLayoutBinding bind(@NonNull View rootView) {
    int id;
missingId:
    {
    // Leaves the block with the id of the first missing child view.
      id = R.id.ad_advertiser;
      View adAdvertiser = ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }
  
      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }
  
      id = R.id.ad_call_to_action1;
      View adCallToAction1 = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction1 == null) {
        break missingId;
      }
  
      id = R.id.ad_media1;
      View adMedia1 = ViewBindings.findChildViewById(rootView, id);
      if (adMedia1 == null) {
        break missingId;
      }
  
      // Casting only after the four lookups means a missing child is reported ahead of a wrong
      // root type.
      RelativeLayout adView = (RelativeLayout) rootView;
  
      return new DataPlaceholderLayoutBinding((RelativeLayout) rootView, adAdvertiser, adBody,
          adCallToAction1, adMedia1, adView);
    }
    // id holds the first failing lookup, for example R.id.ad_call_to_action1 when the advertiser
    // and body views exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
