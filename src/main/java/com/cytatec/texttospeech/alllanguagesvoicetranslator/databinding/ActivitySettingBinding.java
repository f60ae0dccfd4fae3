/*
 * Binds the activity_setting layout: a RelativeLayout root holding a banner LinearLayout, a
 * RelativeLayout named rel, a ToggleSwitch and a Toolbar. Both inflate overloads funnel into bind,
 * which resolves the four children in declaration order and fails with the id of the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

import com.cytatec.texttospeech.alllanguagesvoicetranslator.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RelativeLayout rel;

  /**
   * The lookup's generic result is cast to ToggleSwitch at the assignment in bind, so the view
   * under R.id.toggle_switche must be that class or a subclass.
   */
  @NonNull
  public final ToggleSwitch toggleSwitche;

  @NonNull
  public final Toolbar toolBar;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull RelativeLayout rel,
      @NonNull ToggleSwitch toggleSwitche, @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.rel = rel;
    this.toggleSwitche = toggleSwitche;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent size the root's layout params, while the
    // actual add is left to the check below.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. The
    // order bannerContainer, rel, toggle_switche, toolBar decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.bannerContainer;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.toggle_switche;
      ToggleSwitch toggleSwitche = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitche == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root itself must be the RelativeLayout the layout declares at its top, otherwise the
      // cast throws ClassCastException.
      return new ActivitySettingBinding((RelativeLayout) rootView, bannerContainer, rel,
          toggleSwitche, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
