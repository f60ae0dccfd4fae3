/*
 * Binds the activity_textto_speech layout, holding its RelativeLayout root and seventeen child
 * views as final fields. Callers obtain an instance through inflate, which inflates the layout and
 * optionally attaches it before delegating to bind, or through bind directly on a view that was
 * already inflated. bind checks the ids in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. Only after every view is found does it construct the holder, so
 * every field of a returned binding refers to a real view.
 */
package com.cytatec.texttospeech.alllanguagesvoicetranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityTexttoSpeechBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; the same object is the view passed to bind.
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
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPaste;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivSavedText;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout llItemView;

  @NonNull
  public final RelativeLayout relCamera;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final EditText txtSpeechInput;

  /**
   * Private, so bind is the only way to build an instance. Many parameters are ImageViews, so a
   * reordered argument list in bind would compile but attach fields such as ivCopy and ivPaste to
   * the wrong views.
   */
  private ActivityTexttoSpeechBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView btnCamera,
      @NonNull CardView cardSpeaker, @NonNull ImageView ivClear, @NonNull ImageView ivCopy,
      @NonNull ImageView ivFlag, @NonNull ImageView ivMessage, @NonNull ImageView ivPaste,
      @NonNull ImageView ivSave, @NonNull ImageView ivSavedText, @NonNull ImageView ivShare,
      @NonNull LinearLayout linearTop, @NonNull LinearLayout llItemView,
      @NonNull RelativeLayout relCamera, @NonNull Toolbar toolBar, @NonNull TextView tvLang,
      @NonNull EditText txtSpeechInput) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnCamera = btnCamera;
    this.cardSpeaker = cardSpeaker;
    this.ivClear = ivClear;
    this.ivCopy = ivCopy;
    this.ivFlag = ivFlag;
    this.ivMessage = ivMessage;
    this.ivPaste = ivPaste;
    this.ivSave = ivSave;
    this.ivSavedText = ivSavedText;
    this.ivShare = ivShare;
    this.linearTop = linearTop;
    this.llItemView = llItemView;
    this.relCamera = relCamera;
    this.toolBar = toolBar;
    this.tvLang = tvLang;
    this.txtSpeechInput = txtSpeechInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTexttoSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment; the root's own layout attributes are not turned into
    // LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTexttoSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is the layout's own view. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_textto_speech, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTexttoSpeechBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that the failed lookup's id is still known after the
    // break.
    int id;
    // Each step stores the id, searches rootView's descendants with
    // ViewBindings.findChildViewById, and breaks on null. A break skips every later lookup and the
    // constructor call.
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

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      // Field names are camel-case forms of the ids, so this id is written ivPaste, while its
      // neighbours use underscores such as iv_copy. Renaming an id in the layout changes the R
      // constant these lines refer to.
      id = R.id.ivPaste;
      ImageView ivPaste = ViewBindings.findChildViewById(rootView, id);
      if (ivPaste == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_saved_text;
      ImageView ivSavedText = ViewBindings.findChildViewById(rootView, id);
      if (ivSavedText == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.ll_item_view;
      LinearLayout llItemView = ViewBindings.findChildViewById(rootView, id);
      if (llItemView == null) {
        break missingId;
      }

      id = R.id.rel_camera;
      RelativeLayout relCamera = ViewBindings.findChildViewById(rootView, id);
      if (relCamera == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_lang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.txtSpeechInput;
      EditText txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeechInput == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast throws a ClassCastException if
      // the bound view is not a RelativeLayout.
      return new ActivityTexttoSpeechBinding((RelativeLayout) rootView, bannerContainer, btnCamera,
          cardSpeaker, ivClear, ivCopy, ivFlag, ivMessage, ivPaste, ivSave, ivSavedText, ivShare,
          linearTop, llItemView, relCamera, toolBar, tvLang, txtSpeechInput);
    }
    // Example: if rel_camera is absent, id equals R.id.rel_camera, and the message ends with its
    // qualified name in the form package:id/rel_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
