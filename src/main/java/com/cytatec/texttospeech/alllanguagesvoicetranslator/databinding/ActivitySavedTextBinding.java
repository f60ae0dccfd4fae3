/*
 * Wraps the activity_saved_text layout so its three required views are reachable as typed,
 * non-null fields. inflate builds the tree and calls bind. bind looks up bannerContainer,
 * myrecycler and toolBar in that order and either constructs the binding or throws, naming the
 * first absent id. The top view must be a RelativeLayout.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class ActivitySavedTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView myrecycler;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Called only after bind has found all three views, so every argument is non-null.
   */
  private ActivitySavedTextBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull RecyclerView myrecycler,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.myrecycler = myrecycler;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the root is inflated unattached, then
   * added by hand so that bind still receives the layout's own root.
   */
  @NonNull
  public static ActivitySavedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedTextBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each null lookup breaks here with id naming the absent view; for example, without toolBar,
    // id stays R.id.toolBar.
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.myrecycler;
      RecyclerView myrecycler = ViewBindings.findChildViewById(rootView, id);
      if (myrecycler == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivitySavedTextBinding((RelativeLayout) rootView, bannerContainer, myrecycler,
          toolBar);
    }
    // Turns the failed id into its full resource name, which ends the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
