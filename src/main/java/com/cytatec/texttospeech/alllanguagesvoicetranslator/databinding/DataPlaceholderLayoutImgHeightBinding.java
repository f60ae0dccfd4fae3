/*
 * Gives typed access to the data_placeholder_layout_img_height layout. It has the same four child
 * ids and the same RelativeLayout root as the plain placeholder binding but comes from a separate
 * layout resource. Both inflate overloads end in bind, which resolves ad_advertiser, ad_body,
 * ad_call_to_action1 and ad_media1 in that order. bind stores the root twice, once as rootView and
 * once as adView.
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

public final class DataPlaceholderLayoutImgHeightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View adAdvertiser;

  /**
   * The only child with a concrete widget type. The lookup result is assigned to TextView, so a
   * different widget with this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView adBody;

  @NonNull
  public final View adCallToAction1;

  @NonNull
  public final View adMedia1;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout adView;

  private DataPlaceholderLayoutImgHeightBinding(@NonNull RelativeLayout rootView,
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
  public static DataPlaceholderLayoutImgHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attach flag passed to the inflater is always false. Attaching happens below, and in that
   * case parent must not be null.
   */
  @NonNull
  public static DataPlaceholderLayoutImgHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_placeholder_layout_img_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere, but its root must be a RelativeLayout and it must contain
   * all four ids.
   */
  @NonNull
  public static DataPlaceholderLayoutImgHeightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      RelativeLayout adView = (RelativeLayout) rootView;

      return new DataPlaceholderLayoutImgHeightBinding((RelativeLayout) rootView, adAdvertiser,
          adBody, adCallToAction1, adMedia1, adView);
    }
    // Builds the message from the resource name of the first id found missing, so the exception
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
